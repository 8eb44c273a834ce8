/*
 * Binds the meta_empty_view layout, the panel that MetaActivityVodListBinding wraps as its empty
 * view. bind treats the root LinearLayout itself as emptyView and looks up only the title TextView
 * inside it. It throws if that TextView is absent.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MetaEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewTitle;

  private MetaEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is set. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.emptyViewTitle;
      TextView emptyViewTitle = (TextView) rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      return new MetaEmptyViewBinding((LinearLayout) rootView, emptyView, emptyViewTitle);
    }
    // Only emptyViewTitle can lead to this path, so id is always R.id.emptyViewTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

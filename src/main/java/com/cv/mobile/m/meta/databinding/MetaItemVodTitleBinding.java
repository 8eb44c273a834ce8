/*
 * Binds a title row layout whose only child is one text view. Every inflate path ends in bind,
 * which fails with a NullPointerException naming the id if that view is absent.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MetaItemVodTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metaTitleTextView;

  private MetaItemVodTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metaTitleTextView) {
    this.rootView = rootView;
    this.metaTitleTextView = metaTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemVodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemVodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached. That way the row is
    // returned and reaches bind; attachment follows only when asked for.
    View root = inflater.inflate(R.layout.meta_item_vod_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemVodTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block early is a missing metaTitleTextView,
    // so the error always names that id.
    missingId: {
      id = R.id.metaTitleTextView;
      TextView metaTitleTextView = rootView.findViewById(id);
      if (metaTitleTextView == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a LinearLayout.
      return new MetaItemVodTitleBinding((LinearLayout) rootView, metaTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

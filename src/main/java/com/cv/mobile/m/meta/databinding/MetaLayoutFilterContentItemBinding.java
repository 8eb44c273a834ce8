/*
 * Binds one filter option row consisting of a LinearLayout root and one text view. Inflation goes
 * through the three-argument inflate into bind, which finds the text view by id. bind returns a
 * holder or throws when the view is missing.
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

public final class MetaLayoutFilterContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metaFilterContent;

  private MetaLayoutFilterContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metaFilterContent) {
    this.rootView = rootView;
    this.metaFilterContent = metaFilterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutFilterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Using false
    // keeps the returned view as the row itself, so bind is handed the row; adding it to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.meta_layout_filter_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutFilterContentItemBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, control skips the constructor and reaches the throw with id
    // set to meta_filter_content.
    missingId: {
      id = R.id.meta_filter_content;
      TextView metaFilterContent = rootView.findViewById(id);
      if (metaFilterContent == null) {
        break missingId;
      }

      // The holder stores the same root instance it searched, cast to LinearLayout.
      return new MetaLayoutFilterContentItemBinding((LinearLayout) rootView, metaFilterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

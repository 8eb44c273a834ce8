/*
 * Wraps meta_item_vod_title: a LinearLayout root with one TextView, metaTitleTextView. Callers
 * inflate or bind once and then reach the TextView through the field rather than searching the
 * tree again.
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

@SuppressWarnings("PMD")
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
    View root = inflater.inflate(R.layout.meta_item_vod_title, parent, false);
    // Attaching separately from inflation keeps the binding's root as the inflated view itself.
    // bind relies on this when it casts to LinearLayout, since inflating with attach set would
    // return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemVodTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so the failure path below can name it.
      id = R.id.metaTitleTextView;
      TextView metaTitleTextView = rootView.findViewById(id);
      if (metaTitleTextView == null) {
        break missingId;
      }

      return new MetaItemVodTitleBinding((LinearLayout) rootView, metaTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking this view is reported with a NullPointerException, never with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

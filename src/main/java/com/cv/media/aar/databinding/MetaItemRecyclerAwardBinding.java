/*
 * Binds the meta_item_recycler_award layout, exposing its awards_name and awards_title
 * MediumTextViews beside the LinearLayout root. bind looks the views up in that order and stops at
 * the first one absent. Callers therefore get either a holder with every field set or an
 * exception.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;

@SuppressWarnings("PMD")
public final class MetaItemRecyclerAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView awardsName;

  @NonNull
  public final MediumTextView awardsTitle;

  private MetaItemRecyclerAwardBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView awardsName, @NonNull MediumTextView awardsTitle) {
    this.rootView = rootView;
    this.awardsName = awardsName;
    this.awardsTitle = awardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemRecyclerAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemRecyclerAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so the root is added to the parent at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.meta_item_recycler_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemRecyclerAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awards_name;
      MediumTextView awardsName = rootView.findViewById(id);
      if (awardsName == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if this one fails the message reports awards_title
      // rather than awards_name.
      id = R.id.awards_title;
      MediumTextView awardsTitle = rootView.findViewById(id);
      if (awardsTitle == null) {
        break missingId;
      }

      // The fields are final and set only here, so a holder never changes which views it points
      // at.
      return new MetaItemRecyclerAwardBinding((LinearLayout) rootView, awardsName, awardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

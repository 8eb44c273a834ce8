/*
 * Binds the meta_filter_pop layout: a FilterView with clear and done buttons under a
 * RelativeLayout root. inflate produces the root and delegates to bind. bind resolves the three
 * children in order and constructs the binding only when all are present. Otherwise it throws with
 * the name of the first missing id.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.m.meta.vod.widget.FilterView;

public final class MetaFilterPopBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout. bind casts the root it receives, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView filterBtnClear;

  @NonNull
  public final MediumTextView filterBtnDone;

  @NonNull
  public final FilterView filterView;

  private MetaFilterPopBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView filterBtnClear, @NonNull MediumTextView filterBtnDone,
      @NonNull FilterView filterView) {
    this.rootView = rootView;
    this.filterBtnClear = filterBtnClear;
    this.filterBtnDone = filterBtnDone;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. attachToParent then adds it, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.meta_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFilterPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clear button, done button, then FilterView. If both buttons are absent, only
    // filterBtnClear is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.filterBtnClear;
      MediumTextView filterBtnClear = (MediumTextView) rootView.findViewById(id);
      if (filterBtnClear == null) {
        break missingId;
      }

      id = R.id.filterBtnDone;
      MediumTextView filterBtnDone = (MediumTextView) rootView.findViewById(id);
      if (filterBtnDone == null) {
        break missingId;
      }

      id = R.id.filterView;
      FilterView filterView = (FilterView) rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      return new MetaFilterPopBinding((RelativeLayout) rootView, filterBtnClear, filterBtnDone,
          filterView);
    }
    // id holds the failing lookup here, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

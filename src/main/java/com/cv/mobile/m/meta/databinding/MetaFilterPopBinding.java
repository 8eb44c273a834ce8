/*
 * Binds the filter popup layout: a RelativeLayout root with a clear button, a done button and a
 * FilterView. bind looks the three children up in a fixed order and stops at the first one
 * missing, naming it in a NullPointerException. Both inflate overloads inflate without attaching,
 * attach by hand if asked, and then go through bind.
 */
package com.cv.mobile.m.meta.databinding;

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
    View root = inflater.inflate(R.layout.meta_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFilterPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Lookups run clear, then done, then filter. If several are missing, the message names only
      // the first, because the block exits at that point.
      id = R.id.filterBtnClear;
      MediumTextView filterBtnClear = rootView.findViewById(id);
      if (filterBtnClear == null) {
        break missingId;
      }

      id = R.id.filterBtnDone;
      MediumTextView filterBtnDone = rootView.findViewById(id);
      if (filterBtnDone == null) {
        break missingId;
      }

      id = R.id.filterView;
      FilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a root of the wrong type
      // shows up as ClassCastException, not as a missing-id error.
      return new MetaFilterPopBinding((RelativeLayout) rootView, filterBtnClear, filterBtnDone,
          filterView);
    }
    // id still holds the failed lookup. For example, if the clear button was found but the done
    // button was not, the message names filterBtnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

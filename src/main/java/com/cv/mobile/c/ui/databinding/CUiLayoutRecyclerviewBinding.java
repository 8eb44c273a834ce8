/*
 * Binds a layout whose root is a RecyclerView and exposes that single view both as the root and as
 * recycleView. Both inflate overloads inflate the layout without attaching it and then call bind.
 * bind only null-checks and casts the root; it looks up no ids.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class CUiLayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private; bind passes the same RecyclerView for both arguments, so the two fields always hold
   * one object.
   */
  private CUiLayoutRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens by hand. If attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.c_ui_layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // This check rejects a null view before the cast below, which would let null through without
    // failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a RecyclerView, for
    // example a view inflated from some other layout.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new CUiLayoutRecyclerviewBinding((RecyclerView) rootView, recycleView);
  }
}

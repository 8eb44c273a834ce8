/*
 * Binds c_ui_layout_recyclerview, whose root is a RecyclerView and is the only view the binding
 * exposes. Callers inflate through either inflate overload or wrap an existing root with bind, and
 * both paths end in one constructor call.
 */
package com.cv.media.aar.databinding;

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
    View root = inflater.inflate(R.layout.c_ui_layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, before any cast, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycleView and the root are the same object. Both casts throw ClassCastException if the
    // supplied view is not a RecyclerView.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new CUiLayoutRecyclerviewBinding((RecyclerView) rootView, recycleView);
  }
}

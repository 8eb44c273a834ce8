/*
 * View binding for the home_v_homesub layout, which has one required child, the
 * ColumnsVerticalListView vLv, under a RelativeLayout root; inflate loads the layout and bind
 * looks the list up.
 */
package com.cv.mobile.m.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ColumnsVerticalListView;

public final class HomeVHomesubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColumnsVerticalListView vLv;

  private HomeVHomesubBinding(@NonNull RelativeLayout rootView,
      @NonNull ColumnsVerticalListView vLv) {
    this.rootView = rootView;
    this.vLv = vLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVHomesubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVHomesubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_v_homesub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labelled block: a missing vLv throws a NullPointerException
   * with its resource name at once, and otherwise the root is cast to RelativeLayout.
   */
  @NonNull
  public static HomeVHomesubBinding bind(@NonNull View rootView) {
    int id = R.id.vLv;
    ColumnsVerticalListView vLv = rootView.findViewById(id);
    if (vLv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HomeVHomesubBinding((RelativeLayout) rootView, vLv);
  }
}

/*
 * Binds the home_v_homesub layout, whose RelativeLayout root holds one required
 * ColumnsVerticalListView. inflate builds the tree, and bind looks the list up by ID, throwing if
 * it is absent.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVHomesubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's LayoutParams.
    // addView then does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_v_homesub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVHomesubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vLv;
      // findViewById searches rootView and all its descendants, so vLv may sit at any depth.
      ColumnsVerticalListView vLv = rootView.findViewById(id);
      if (vLv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new HomeVHomesubBinding((RelativeLayout) rootView, vLv);
    }
    // Reached only when vLv is missing, so id here is always R.id.vLv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

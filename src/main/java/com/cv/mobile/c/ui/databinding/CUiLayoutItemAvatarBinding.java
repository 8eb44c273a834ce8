/*
 * Binds an avatar item layout with a LinearLayout root and three views found by id: two ImageViews
 * and a FrameLayout. Both inflate overloads funnel into bind, which looks up iv_avatar, iv_select
 * and layout_avatar in that order. bind fails on the first of them that is absent. Once built, an
 * instance only hands out these references and the root.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class CUiLayoutItemAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layoutAvatar;

  /**
   * Private; bind builds an instance only after all three lookups have returned non-null views.
   */
  private CUiLayoutItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSelect, @NonNull FrameLayout layoutAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.layoutAvatar = layoutAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiLayoutItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiLayoutItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.c_ui_layout_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutItemAvatarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A labeled block used as an early exit: a null lookup breaks out with id set to the failing
    // id, and the constructor is skipped.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // views were found.
      return new CUiLayoutItemAvatarBinding((LinearLayout) rootView, ivAvatar, ivSelect,
          layoutAvatar);
    }
    // The failing id is turned into a readable resource name for the message. For example, a
    // layout lacking iv_select fails here naming iv_select, after iv_avatar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

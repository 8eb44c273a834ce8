/*
 * Binds c_ui_layout_item_avatar, a LinearLayout root holding two image views and a frame layout.
 * inflate creates the tree, and bind looks up each required child by id in a fixed order,
 * returning a binding only when every one is found.
 */
package com.cv.media.aar.databinding;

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
    View root = inflater.inflate(R.layout.c_ui_layout_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiLayoutItemAvatarBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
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

      // The root is cast, not searched, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new CUiLayoutItemAvatarBinding((LinearLayout) rootView, ivAvatar, ivSelect,
          layoutAvatar);
    }
    // Example: if iv_avatar and iv_select resolve but layout_avatar does not, id is
    // R.id.layout_avatar and the message ends in id/layout_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

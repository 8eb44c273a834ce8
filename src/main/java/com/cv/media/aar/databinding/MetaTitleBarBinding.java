/*
 * Gives typed access to the views of the meta_title_bar layout: left, center and right titles, up
 * to three icons and a bottom text. inflate builds the tree detached and attaches it by hand if
 * asked, then bind checks seven child ids in a fixed order and throws naming the first one not
 * found. The title bar itself is not looked up by id; bind takes it as the root, so two fields
 * hold the same LinearLayout.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class MetaTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView bottomText;

  @NonNull
  public final RegularTextView centerTitle;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RegularTextView leftTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final RegularTextView rightText;

  /**
   * Set from the root in bind, so titleBar and getRoot() always return the same object.
   */
  @NonNull
  public final LinearLayout titleBar;

  private MetaTitleBarBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView bottomText,
      @NonNull RegularTextView centerTitle, @NonNull ImageView leftIcon,
      @NonNull RegularTextView leftTitle, @NonNull ImageView rightIcon,
      @NonNull ImageView rightIcon2, @NonNull RegularTextView rightText,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.centerTitle = centerTitle;
    this.leftIcon = leftIcon;
    this.leftTitle = leftTitle;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rightText = rightText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root, not parent, is returned; parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.meta_title_bar, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports; with both bottomText and
      // rightText absent, bottomText is named.
      id = R.id.bottomText;
      RegularTextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      RegularTextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      RegularTextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon2;
      ImageView rightIcon2 = rootView.findViewById(id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.rightText;
      RegularTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // No findViewById here: the root view itself is the title bar, so a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout titleBar = (LinearLayout) rootView;

      return new MetaTitleBarBinding((LinearLayout) rootView, bottomText, centerTitle, leftIcon,
          leftTitle, rightIcon, rightIcon2, rightText, titleBar);
    }
    // id holds the value set just before the failing lookup; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

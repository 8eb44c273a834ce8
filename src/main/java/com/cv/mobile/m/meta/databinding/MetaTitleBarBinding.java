/*
 * Holds typed references into the meta_title_bar layout, a LinearLayout bar with left, centre and
 * right text and icon slots plus a bottom text. inflate builds the view tree and hands the root to
 * bind, which finds seven children by id and stops at the first one that is absent, naming it in a
 * NullPointerException. titleBar is not looked up like the other views: it is the root itself, so
 * getRoot and titleBar return the same object.
 */
package com.cv.mobile.m.meta.databinding;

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
    // The call returns the layout root, not parent, because attachment is left to the branch
    // below; parent only supplies layout params.
    View root = inflater.inflate(R.layout.meta_title_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTitleBarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // On a failed lookup, break leaves this block with id set to the missing view's id, which the
    // code after the block turns into the error message.
    missingId: {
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

      // titleBar is the root view rather than a child, so it is taken by a cast instead of a
      // lookup and can never be reported as missing.
      LinearLayout titleBar = (LinearLayout) rootView;

      // rootView and titleBar receive the same LinearLayout instance.
      return new MetaTitleBarBinding((LinearLayout) rootView, bottomText, centerTitle, leftIcon,
          leftTitle, rightIcon, rightIcon2, rightText, titleBar);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

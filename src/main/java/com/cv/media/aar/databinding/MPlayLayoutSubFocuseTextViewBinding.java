/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a RegularTextView. inflate
 * builds the layout unattached, adds it to the parent only when asked, and then calls bind. bind
 * looks up subfocuse_select_image and then subfocuse_text, and throws naming the first one not
 * found. playerRoot is the root itself, so it and getRoot are the same object.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class MPlayLayoutSubFocuseTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout playerRoot;

  @NonNull
  public final ImageView subfocuseSelectImage;

  @NonNull
  public final RegularTextView subfocuseText;

  private MPlayLayoutSubFocuseTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playerRoot, @NonNull ImageView subfocuseSelectImage,
      @NonNull RegularTextView subfocuseText) {
    this.rootView = rootView;
    this.playerRoot = playerRoot;
    this.subfocuseSelectImage = subfocuseSelectImage;
    this.subfocuseText = subfocuseText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSubFocuseTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubFocuseTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.m_play_layout_sub_focuse_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubFocuseTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before either child id is checked.
      RelativeLayout playerRoot = (RelativeLayout) rootView;

      id = R.id.subfocuse_select_image;
      ImageView subfocuseSelectImage = rootView.findViewById(id);
      if (subfocuseSelectImage == null) {
        break missingId;
      }

      // Reached only after the select image was found, so a break here reports subfocuse_text.
      id = R.id.subfocuse_text;
      RegularTextView subfocuseText = rootView.findViewById(id);
      if (subfocuseText == null) {
        break missingId;
      }

      return new MPlayLayoutSubFocuseTextViewBinding((RelativeLayout) rootView, playerRoot,
          subfocuseSelectImage, subfocuseText);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout with an image and a RegularTextView under a RelativeLayout root. inflate builds
 * the tree and passes it to bind, which casts the root, finds the two children by id, and creates
 * the binding only if both are present. Otherwise it throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.cv.mobile.m.play.databinding;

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

  /**
   * Not a child: bind sets this to the root itself, so it is the same object getRoot returns.
   */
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
    // Inflating without attaching makes the returned view the layout root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.m_play_layout_sub_focuse_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubFocuseTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException here, and no missing-id message is possible at this point.
      RelativeLayout playerRoot = (RelativeLayout) rootView;

      id = R.id.subfocuse_select_image;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than taking the missing-id path.
      ImageView subfocuseSelectImage = rootView.findViewById(id);
      if (subfocuseSelectImage == null) {
        break missingId;
      }

      id = R.id.subfocuse_text;
      RegularTextView subfocuseText = rootView.findViewById(id);
      if (subfocuseText == null) {
        break missingId;
      }

      return new MPlayLayoutSubFocuseTextViewBinding((RelativeLayout) rootView, playerRoot,
          subfocuseSelectImage, subfocuseText);
    }
    // id holds whichever lookup failed first; for example, subfocuse_text if the image was found
    // but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

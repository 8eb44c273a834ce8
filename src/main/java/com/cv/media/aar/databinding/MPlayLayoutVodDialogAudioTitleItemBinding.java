/*
 * Binds the audio title item layout to typed fields: a FrameLayout root, a FontTextView label and
 * an ImageView. Each inflate overload inflates detached and passes the root to bind. bind checks
 * the label, takes the root itself as layoutAudioItem, then checks the image. The root is
 * reachable through both getRoot and layoutAudioItem.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutVodDialogAudioTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnText;

  @NonNull
  public final FrameLayout layoutAudioItem;

  @NonNull
  public final ImageView original;

  private MPlayLayoutVodDialogAudioTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnText, @NonNull FrameLayout layoutAudioItem,
      @NonNull ImageView original) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.layoutAudioItem = layoutAudioItem;
    this.original = original;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutVodDialogAudioTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutVodDialogAudioTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects. addView attaches it only on
    // request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.m_play_layout_vod_dialog_audio_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutVodDialogAudioTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_text;
      FontTextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // layoutAudioItem sits between the two lookups but is just the root cast, so it cannot fail
      // the null check. A root that is not a FrameLayout throws ClassCastException here, before
      // original is looked up.
      FrameLayout layoutAudioItem = (FrameLayout) rootView;

      // Checked last, so if only this image is missing, id equals R.id.original when the exception
      // below is built.
      id = R.id.original;
      ImageView original = rootView.findViewById(id);
      if (original == null) {
        break missingId;
      }

      return new MPlayLayoutVodDialogAudioTitleItemBinding((FrameLayout) rootView, btnText,
          layoutAudioItem, original);
    }
    // Maps the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

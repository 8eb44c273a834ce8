/*
 * Binds the audio title item of the VOD dialog, a FrameLayout root holding a FontTextView and an
 * ImageView. inflate creates the tree and calls bind, which resolves the children by id and
 * returns them together with the root. bind works the same on a tree inflated by other code.
 */
package com.cv.mobile.m.play.databinding;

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

  /**
   * Refers to the root view itself, so this field and getRoot return the same FrameLayout.
   */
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
    View root = inflater.inflate(R.layout.m_play_layout_vod_dialog_audio_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutVodDialogAudioTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_text;
      FontTextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so it needs no null check. id stays
      // R.id.btn_text until the next lookup sets R.id.original.
      FrameLayout layoutAudioItem = (FrameLayout) rootView;

      id = R.id.original;
      ImageView original = rootView.findViewById(id);
      if (original == null) {
        break missingId;
      }

      return new MPlayLayoutVodDialogAudioTitleItemBinding((FrameLayout) rootView, btnText,
          layoutAudioItem, original);
    }
    // id still holds the lookup that failed, and its resource name goes into the message. For
    // example, it is R.id.original when btn_text was found but original was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

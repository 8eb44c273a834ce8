/*
 * Binds the resolution title item layout, a LinearLayout root with one FontTextView label, to a
 * final field. Both inflate overloads inflate detached and pass the root to bind. bind throws if
 * the label is missing.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutVodDialogResolutionTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnText;

  private MPlayLayoutVodDialogResolutionTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnText) {
    this.rootView = rootView;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutVodDialogResolutionTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutVodDialogResolutionTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout root, not parent. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.m_play_layout_vod_dialog_resolution_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutVodDialogResolutionTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup searches only this root's subtree, so other layouts that reuse the btn_text id
      // do not interfere.
      id = R.id.btn_text;
      FontTextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another type throws ClassCastException instead of
      // the missing-view exception.
      return new MPlayLayoutVodDialogResolutionTitleItemBinding((LinearLayout) rootView, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

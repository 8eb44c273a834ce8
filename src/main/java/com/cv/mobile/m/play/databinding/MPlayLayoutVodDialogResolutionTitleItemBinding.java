/*
 * Binds the resolution title item of the VOD dialog, a LinearLayout root with one FontTextView
 * exposed through a final field. inflate builds the tree from the layout resource and passes it to
 * bind. bind can be used alone for views inflated elsewhere.
 */
package com.cv.mobile.m.play.databinding;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutVodDialogResolutionTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself. Attaching is done
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.m_play_layout_vod_dialog_resolution_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutVodDialogResolutionTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_text;
      FontTextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // the child is found.
      return new MPlayLayoutVodDialogResolutionTitleItemBinding((LinearLayout) rootView, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mobile-data tips layout, a RelativeLayout root holding a single text view. bind looks
 * that text view up and either returns the binding or throws with the missing id's name.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutMediaControllerMobiledatatipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child looked up, so it is the only view whose absence makes bind fail.
   */
  @NonNull
  public final TextView useMobileDataTxt;

  private MPlayLayoutMediaControllerMobiledatatipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView useMobileDataTxt) {
    this.rootView = rootView;
    this.useMobileDataTxt = useMobileDataTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerMobiledatatipsBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Inflates detached; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerMobiledatatipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_mobiledatatips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerMobiledatatipsBinding bind(@NonNull View rootView) {
    // With one lookup there is no need to break out of a block; the check and the throw sit
    // inline.
    int id = R.id.use_mobile_data_txt;
    TextView useMobileDataTxt = rootView.findViewById(id);
    if (useMobileDataTxt == null) {
      // getResourceName turns the numeric id into its "package:id/entry" name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new MPlayLayoutMediaControllerMobiledatatipsBinding((RelativeLayout) rootView,
        useMobileDataTxt);
  }
}

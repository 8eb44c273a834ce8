/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a RegularTextView. inflate
 * builds it unattached, adds it to the parent only when asked, and passes the root to bind. bind
 * checks img_valor_logo then pure_player_subs_list_item, and throws naming the first one missing.
 * The root is cast rather than looked up, so it must be a RelativeLayout.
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

public final class MPlayLayoutSubListTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgValorLogo;

  @NonNull
  public final RegularTextView purePlayerSubsListItem;

  private MPlayLayoutSubListTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgValorLogo, @NonNull RegularTextView purePlayerSubsListItem) {
    this.rootView = rootView;
    this.imgValorLogo = imgValorLogo;
    this.purePlayerSubsListItem = purePlayerSubsListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSubListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's root instead of the parent; attaching is
    // done below.
    View root = inflater.inflate(R.layout.m_play_layout_sub_list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubListTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the message names img_valor_logo.
      id = R.id.img_valor_logo;
      ImageView imgValorLogo = rootView.findViewById(id);
      if (imgValorLogo == null) {
        break missingId;
      }

      id = R.id.pure_player_subs_list_item;
      RegularTextView purePlayerSubsListItem = rootView.findViewById(id);
      if (purePlayerSubsListItem == null) {
        break missingId;
      }

      // The cast happens only after both children are found; a root of another type throws
      // ClassCastException here.
      return new MPlayLayoutSubListTitleItemBinding((RelativeLayout) rootView, imgValorLogo,
          purePlayerSubsListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

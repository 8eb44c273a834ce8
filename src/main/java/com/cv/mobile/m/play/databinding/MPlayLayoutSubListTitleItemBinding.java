/*
 * Wraps a layout with an ImageView and a RegularTextView under a RelativeLayout root. inflate
 * builds the tree and passes it to bind, which looks up both children in order and creates the
 * binding only when both exist. getRoot then returns that RelativeLayout.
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
    // When given, parent only shapes the layout params. The root is added below only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.m_play_layout_sub_list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubListTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // img_valor_logo is searched first, so if it and pure_player_subs_list_item are both absent,
    // only img_valor_logo is named in the exception.
    missingId: {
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

      // The root is cast only after both lookups succeed, so a wrong root type throws
      // ClassCastException here rather than earlier.
      return new MPlayLayoutSubListTitleItemBinding((RelativeLayout) rootView, imgValorLogo,
          purePlayerSubsListItem);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

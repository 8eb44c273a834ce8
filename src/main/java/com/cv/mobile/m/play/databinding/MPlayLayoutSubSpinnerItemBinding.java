/*
 * Wraps the sub spinner item layout, a RelativeLayout root holding an ImageView and a
 * RegularTextView, so callers reach both children through final fields instead of repeated
 * lookups. inflate builds the view tree and hands it to bind. bind can also be used alone on an
 * existing tree; it resolves each child once and throws if one is absent.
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

public final class MPlayLayoutSubSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgValorLogo;

  @NonNull
  public final RegularTextView subsSpinnerItem;

  private MPlayLayoutSubSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgValorLogo, @NonNull RegularTextView subsSpinnerItem) {
    this.rootView = rootView;
    this.imgValorLogo = imgValorLogo;
    this.subsSpinnerItem = subsSpinnerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSubSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view to it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.m_play_layout_sub_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the first missing child for
    // the error message.
    missingId: {
      id = R.id.img_valor_logo;
      ImageView imgValorLogo = rootView.findViewById(id);
      if (imgValorLogo == null) {
        break missingId;
      }

      id = R.id.subs_spinner_item;
      RegularTextView subsSpinnerItem = rootView.findViewById(id);
      if (subsSpinnerItem == null) {
        break missingId;
      }

      return new MPlayLayoutSubSpinnerItemBinding((RelativeLayout) rootView, imgValorLogo,
          subsSpinnerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

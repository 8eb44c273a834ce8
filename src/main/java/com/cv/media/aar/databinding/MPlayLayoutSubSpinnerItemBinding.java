/*
 * Wraps one inflated spinner-item layout, whose root is a RelativeLayout, and exposes its logo
 * image and label text as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id and builds the instance only when every child is present. Callers then read the
 * fields or getRoot instead of running their own lookups.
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
    // With a null parent the inflated root gets no layout params from a container, so whoever adds
    // it to a view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs; with true it
    // would return the parent instead. Passing parent still lets the inflater build layout params
    // that suit it. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.m_play_layout_sub_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubSpinnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so breaking out leaves the failing id behind. For
    // example, if only the label is absent, id holds R.id.subs_spinner_item when the throw below
    // runs.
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

      // The cast requires the layout root itself to be a RelativeLayout. Any other root type ends
      // in a ClassCastException, not the missing-view exception.
      return new MPlayLayoutSubSpinnerItemBinding((RelativeLayout) rootView, imgValorLogo,
          subsSpinnerItem);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

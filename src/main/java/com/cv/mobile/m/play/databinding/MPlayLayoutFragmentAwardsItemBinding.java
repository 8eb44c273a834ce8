/*
 * Binds the award item layout. inflate inflates it and passes the root to bind, which resolves the
 * persons container and the two aligned text views by id in a fixed order. Only then does bind
 * call the private constructor, so the result holds the root plus three non-null child references.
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
import com.cv.mobile.m.play.view.RegularTextViewAlign;

public final class MPlayLayoutFragmentAwardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAwardPersonsContainer;

  @NonNull
  public final RegularTextViewAlign tvAwardItemDetail;

  @NonNull
  public final RegularTextViewAlign tvAwardItemName;

  /**
   * Private so that the checks in bind cannot be skipped; bind is its sole caller.
   */
  private MPlayLayoutFragmentAwardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAwardPersonsContainer,
      @NonNull RegularTextViewAlign tvAwardItemDetail,
      @NonNull RegularTextViewAlign tvAwardItemName) {
    this.rootView = rootView;
    this.llAwardPersonsContainer = llAwardPersonsContainer;
    this.tvAwardItemDetail = tvAwardItemDetail;
    this.tvAwardItemName = tvAwardItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, so a later addView by the
    // caller falls back to the parent's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_fragment_awards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run container, then detail, then name. If both detail and name are absent, the
      // exception names only tv_award_item_detail, because the block is left at the first miss.
      id = R.id.ll_award_persons_container;
      LinearLayout llAwardPersonsContainer = rootView.findViewById(id);
      if (llAwardPersonsContainer == null) {
        break missingId;
      }

      id = R.id.tv_award_item_detail;
      RegularTextViewAlign tvAwardItemDetail = rootView.findViewById(id);
      if (tvAwardItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_award_item_name;
      RegularTextViewAlign tvAwardItemName = rootView.findViewById(id);
      if (tvAwardItemName == null) {
        break missingId;
      }

      return new MPlayLayoutFragmentAwardsItemBinding((LinearLayout) rootView,
          llAwardPersonsContainer, tvAwardItemDetail, tvAwardItemName);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/ll_award_persons_container when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

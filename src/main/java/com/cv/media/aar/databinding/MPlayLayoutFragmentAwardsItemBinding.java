/*
 * Wraps the awards-item layout, whose root is a LinearLayout, and holds references to one child
 * LinearLayout and two RegularTextViewAlign views. Either inflate overload inflates the layout and
 * passes it to bind. bind checks each child in a fixed order, the persons container first, then
 * the detail text, then the name text, and builds the instance only when all three are present.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the inflater does not attach the view; addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_awards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break carries the id of the first child
    // that is missing, and later children are not searched.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MPlayLayoutFragmentAwardsItemBinding((LinearLayout) rootView,
          llAwardPersonsContainer, tvAwardItemDetail, tvAwardItemName);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one awards layout: a LinearLayout root holding a year text, a name text and a LinearLayout
 * container. inflate leads to bind, which looks up ll_award_event_container, tv_award_year and
 * tv_one_level_award_name in that order. It either builds the binding or throws
 * NullPointerException naming the first id not found.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutAwardsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAwardEventContainer;

  @NonNull
  public final TextView tvAwardYear;

  @NonNull
  public final TextView tvOneLevelAwardName;

  private MPlayLayoutAwardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAwardEventContainer, @NonNull TextView tvAwardYear,
      @NonNull TextView tvOneLevelAwardName) {
    this.rootView = rootView;
    this.llAwardEventContainer = llAwardEventContainer;
    this.tvAwardYear = tvAwardYear;
    this.tvOneLevelAwardName = tvOneLevelAwardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater, so the view returned here
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.m_play_layout_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutAwardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_award_event_container;
      LinearLayout llAwardEventContainer = rootView.findViewById(id);
      if (llAwardEventContainer == null) {
        break missingId;
      }

      id = R.id.tv_award_year;
      TextView tvAwardYear = rootView.findViewById(id);
      if (tvAwardYear == null) {
        break missingId;
      }

      id = R.id.tv_one_level_award_name;
      TextView tvOneLevelAwardName = rootView.findViewById(id);
      if (tvOneLevelAwardName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast comes last, after them.
      return new MPlayLayoutAwardsBinding((LinearLayout) rootView, llAwardEventContainer,
          tvAwardYear, tvOneLevelAwardName);
    }
    // Example: if tv_award_year and tv_one_level_award_name are both missing, id holds
    // R.id.tv_award_year, the first failure, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

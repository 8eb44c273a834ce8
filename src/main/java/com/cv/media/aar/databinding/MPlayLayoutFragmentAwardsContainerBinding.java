/*
 * Wraps the awards-container layout, whose root is a LinearLayout, and keeps direct references to
 * its child LinearLayout and TextView so callers skip repeated lookups. Both inflate overloads end
 * in bind, which finds each child by id and builds the instance through the private constructor.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutFragmentAwardsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAwardDetailContainer;

  @NonNull
  public final TextView tvAwardEventName;

  private MPlayLayoutFragmentAwardsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAwardDetailContainer, @NonNull TextView tvAwardEventName) {
    this.rootView = rootView;
    this.llAwardDetailContainer = llAwardDetailContainer;
    this.tvAwardEventName = tvAwardEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; attaching happens only through the addView call below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_awards_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first child not
    // found; for example, if ll_award_detail_container exists but tv_award_event_name does not,
    // the message names tv_award_event_name.
    missingId: {
      id = R.id.ll_award_detail_container;
      LinearLayout llAwardDetailContainer = rootView.findViewById(id);
      if (llAwardDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_award_event_name;
      TextView tvAwardEventName = rootView.findViewById(id);
      if (tvAwardEventName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MPlayLayoutFragmentAwardsContainerBinding((LinearLayout) rootView,
          llAwardDetailContainer, tvAwardEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

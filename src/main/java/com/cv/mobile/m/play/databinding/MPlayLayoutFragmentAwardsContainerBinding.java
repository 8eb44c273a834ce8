/*
 * Wraps the awards container layout in typed fields. inflate builds the view tree from that layout
 * resource and hands its root to bind. bind finds the container and event-name views by id and
 * throws if either is absent, so the public fields are non-null once an instance exists.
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
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the explicit addView does the
    // attaching. So attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_awards_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentAwardsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The root view itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MPlayLayoutFragmentAwardsContainerBinding((LinearLayout) rootView,
          llAwardDetailContainer, tvAwardEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

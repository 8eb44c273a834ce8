/*
 * Binds the similar section layout: a frame root with a default text view and an
 * ExpandableGridView. bind resolves similar_default_view, then similar_view, and throws a
 * NullPointerException naming the first id it cannot find. inflate runs bind on a new tree,
 * optionally attaching it first.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.view.ExpandableGridView;

public final class MPlayLayoutFragmentSimilarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView similarDefaultView;

  @NonNull
  public final ExpandableGridView similarView;

  /**
   * Private: instances exist only after bind has found both child views, so neither field is null.
   */
  private MPlayLayoutFragmentSimilarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView similarDefaultView, @NonNull ExpandableGridView similarView) {
    this.rootView = rootView;
    this.similarDefaultView = similarDefaultView;
    this.similarView = similarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_fragment_similar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentSimilarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.similar_default_view;
      TextView similarDefaultView = rootView.findViewById(id);
      if (similarDefaultView == null) {
        break missingId;
      }

      id = R.id.similar_view;
      ExpandableGridView similarView = rootView.findViewById(id);
      if (similarView == null) {
        break missingId;
      }

      // bind also accepts trees built by other means, as long as the top view is a FrameLayout;
      // otherwise this cast throws ClassCastException.
      return new MPlayLayoutFragmentSimilarBinding((FrameLayout) rootView, similarDefaultView,
          similarView);
    }
    // Example: a tree with similar_default_view but no similar_view reaches here with id set to
    // similar_view, so the message ends in id/similar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the similar-items layout, whose root is a FrameLayout, and keeps references to a TextView
 * and an ExpandableGridView inside it. Both inflate overloads lead to bind, which resolves the
 * TextView and then the grid. bind builds the instance through the private constructor only when
 * both are present, so a returned binding never holds a null child.
 */
package com.cv.media.aar.databinding;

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
    // Passing the parent with false gives the root layout params without attaching it; the addView
    // call below is the only place it is attached.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentSimilarBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the first child not found; for example, if similar_default_view is
    // present but similar_view is not, the message names similar_view.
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

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new MPlayLayoutFragmentSimilarBinding((FrameLayout) rootView, similarDefaultView,
          similarView);
    }
    // Resolving the numeric id to its resource name makes the NullPointerException message show
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

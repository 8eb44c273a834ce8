/*
 * Binds the plot layout: a frame root holding an aligned content text view and a plain default
 * text view. Both inflate overloads end in bind. bind checks plot_content before plot_default_view
 * and throws, naming the first missing one.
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
import com.cv.mobile.m.play.view.RegularTextViewAlign;

public final class MPlayLayoutFragmentPlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id plot_content must be a RegularTextViewAlign. findViewById's generic return
   * means a mismatch shows up as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RegularTextViewAlign plotContent;

  @NonNull
  public final TextView plotDefaultView;

  private MPlayLayoutFragmentPlotBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextViewAlign plotContent, @NonNull TextView plotDefaultView) {
    this.rootView = rootView;
    this.plotContent = plotContent;
    this.plotDefaultView = plotDefaultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentPlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_fragment_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root is already inside parent when bind runs. bind only reads
    // the tree, so this order does not change the result.
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentPlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.plot_content;
      RegularTextViewAlign plotContent = rootView.findViewById(id);
      if (plotContent == null) {
        break missingId;
      }

      id = R.id.plot_default_view;
      TextView plotDefaultView = rootView.findViewById(id);
      if (plotDefaultView == null) {
        break missingId;
      }

      return new MPlayLayoutFragmentPlotBinding((FrameLayout) rootView, plotContent, plotDefaultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

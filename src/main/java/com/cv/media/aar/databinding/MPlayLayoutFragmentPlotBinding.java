/*
 * Wraps the plot layout, whose root is a FrameLayout, and holds a RegularTextViewAlign and a
 * TextView from it. The inflate overloads inflate the layout and pass it to bind, which resolves
 * the RegularTextViewAlign first and then the TextView. It builds the instance only when both are
 * found, or throws a NullPointerException naming the first one missing.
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
import com.cv.mobile.m.play.view.RegularTextViewAlign;

public final class MPlayLayoutFragmentPlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with false lets the inflater take layout params from it without attaching;
    // attaching happens only in the addView call below.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentPlotBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id that failed, so a missing plot_content is reported even
    // if plot_default_view also exists.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MPlayLayoutFragmentPlotBinding((FrameLayout) rootView, plotContent,
          plotDefaultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

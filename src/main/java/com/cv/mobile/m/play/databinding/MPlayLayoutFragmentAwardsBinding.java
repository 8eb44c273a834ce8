/*
 * Binds the m_play_layout_fragment_awards layout, which has a FrameLayout root, to a default text
 * view and an awards ListView. inflate creates the layout and forwards the root to bind. bind
 * checks both ids in order and throws a NullPointerException naming the first absent one.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutFragmentAwardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final TextView awardsDefaultView;
  @NonNull
  public final ListView awardsListView;
  
  private MPlayLayoutFragmentAwardsBinding(@NonNull FrameLayout rootView, @NonNull TextView awardsDefaultView,
      @NonNull ListView awardsListView) {
    this.rootView = rootView;
    this.awardsDefaultView = awardsDefaultView;
    this.awardsListView = awardsListView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static MPlayLayoutFragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutFragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MPlayLayoutFragmentAwardsBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the absent id out of this block; if both ids are absent, only
    // awards_default_view is reported, since it is checked first.
    missingId: {
      id = R.id.awards_default_view;
      TextView awardsDefaultView = (TextView) rootView.findViewById(id);
      if (awardsDefaultView == null) {
        break missingId;
      }
      id = R.id.awards_list_view;
      ListView awardsListView = (ListView) rootView.findViewById(id);
      if (awardsListView == null) {
        break missingId;
      }
      // Reached only when both views exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new MPlayLayoutFragmentAwardsBinding((FrameLayout) rootView, awardsDefaultView,
          awardsListView);
    }
    // Turns the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

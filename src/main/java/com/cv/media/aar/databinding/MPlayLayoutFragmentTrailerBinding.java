/*
 * Binds the trailer layout, whose root view is itself a TrailerMediaPlayer, so the binding needs
 * no child lookups. inflate builds the layout and passes its root to bind. bind returns a binding
 * whose root and vodMediaPlayer are the same object.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.trailer.TrailerMediaPlayer;

public final class MPlayLayoutFragmentTrailerBinding implements ViewBinding {
  @NonNull
  private final TrailerMediaPlayer rootView;

  @NonNull
  public final TrailerMediaPlayer vodMediaPlayer;

  private MPlayLayoutFragmentTrailerBinding(@NonNull TrailerMediaPlayer rootView,
      @NonNull TrailerMediaPlayer vodMediaPlayer) {
    this.rootView = rootView;
    this.vodMediaPlayer = vodMediaPlayer;
  }

  @Override
  @NonNull
  public TrailerMediaPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_fragment_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentTrailerBinding bind(@NonNull View rootView) {
    // With no id lookups, this check is the only guard against a null root; the exception message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TrailerMediaPlayer.
    TrailerMediaPlayer vodMediaPlayer = (TrailerMediaPlayer) rootView;

    return new MPlayLayoutFragmentTrailerBinding((TrailerMediaPlayer) rootView, vodMediaPlayer);
  }
}

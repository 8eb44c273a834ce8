package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.play.ui.VodMediaPlayer;

/**
 * View holder for m_play_layout_acitivity_trailer_play. It holds only the root and the player
 * view.
 */
public final class MPlayLayoutAcitivityTrailerPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayer;

  @NonNull
  public final VodMediaPlayer vodMediaPlayer;

  private MPlayLayoutAcitivityTrailerPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayer, @NonNull VodMediaPlayer vodMediaPlayer) {
    this.rootView = rootView;
    this.layoutPlayer = layoutPlayer;
    this.vodMediaPlayer = vodMediaPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutAcitivityTrailerPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutAcitivityTrailerPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_acitivity_trailer_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutAcitivityTrailerPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // layoutPlayer is the root view itself, not a child lookup. This cast runs before any id
      // check, so a root that is not a LinearLayout fails with ClassCastException before
      // vod_media_player is looked at.
      LinearLayout layoutPlayer = (LinearLayout) rootView;

      id = R.id.vod_media_player;
      VodMediaPlayer vodMediaPlayer = rootView.findViewById(id);
      if (vodMediaPlayer == null) {
        break missingId;
      }

      // rootView and layoutPlayer end up as the same object.
      return new MPlayLayoutAcitivityTrailerPlayBinding((LinearLayout) rootView, layoutPlayer,
          vodMediaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

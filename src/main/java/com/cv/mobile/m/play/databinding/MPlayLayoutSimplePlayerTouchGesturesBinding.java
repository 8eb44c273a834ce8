/*
 * Wraps the touch-gesture overlay layout so callers can reach its brightness, volume and
 * fast-forward widgets through typed final fields instead of repeated lookups. The two inflate
 * methods build the view tree and pass it to bind, which finds every child by id and checks it
 * before the private constructor runs. Callers can also call bind directly on a tree inflated
 * elsewhere. Once built, the binding keeps fixed references and never looks anything up again.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutSimplePlayerTouchGesturesBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as appVideoCenterBox, because bind takes both from
   * the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  /**
   * Not found by id: bind sets this to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout appVideoCenterBox;

  @NonNull
  public final TextView appVideoFastForward;

  @NonNull
  public final TextView appVideoFastForwardAll;

  @NonNull
  public final LinearLayout appVideoFastForwardBox;

  @NonNull
  public final TextView appVideoFastForwardTarget;

  @NonNull
  public final TextView appVideoVolume;

  @NonNull
  public final LinearLayout appVideoVolumeBox;

  @NonNull
  public final ImageView appVideoVolumeIcon;

  private MPlayLayoutSimplePlayerTouchGesturesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
      @NonNull FrameLayout appVideoCenterBox, @NonNull TextView appVideoFastForward,
      @NonNull TextView appVideoFastForwardAll, @NonNull LinearLayout appVideoFastForwardBox,
      @NonNull TextView appVideoFastForwardTarget, @NonNull TextView appVideoVolume,
      @NonNull LinearLayout appVideoVolumeBox, @NonNull ImageView appVideoVolumeIcon) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoCenterBox = appVideoCenterBox;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSimplePlayerTouchGesturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSimplePlayerTouchGesturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type without adding the view, so bind always gets the layout root. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.m_play_layout_simple_player_touch_gestures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSimplePlayerTouchGesturesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view,
    // and later views are never searched. A view with the right id but another class throws
    // ClassCastException at the assignment instead.
    missingId: {
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = rootView.findViewById(id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_box;
      LinearLayout appVideoBrightnessBox = rootView.findViewById(id);
      if (appVideoBrightnessBox == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-id message.
      FrameLayout appVideoCenterBox = (FrameLayout) rootView;

      id = R.id.app_video_fastForward;
      TextView appVideoFastForward = rootView.findViewById(id);
      if (appVideoFastForward == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_all;
      TextView appVideoFastForwardAll = rootView.findViewById(id);
      if (appVideoFastForwardAll == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayout appVideoFastForwardBox = rootView.findViewById(id);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_target;
      TextView appVideoFastForwardTarget = rootView.findViewById(id);
      if (appVideoFastForwardTarget == null) {
        break missingId;
      }

      id = R.id.app_video_volume;
      TextView appVideoVolume = rootView.findViewById(id);
      if (appVideoVolume == null) {
        break missingId;
      }

      id = R.id.app_video_volume_box;
      LinearLayout appVideoVolumeBox = rootView.findViewById(id);
      if (appVideoVolumeBox == null) {
        break missingId;
      }

      id = R.id.app_video_volume_icon;
      ImageView appVideoVolumeIcon = rootView.findViewById(id);
      if (appVideoVolumeIcon == null) {
        break missingId;
      }

      return new MPlayLayoutSimplePlayerTouchGesturesBinding((FrameLayout) rootView,
          appVideoBrightness, appVideoBrightnessBox, appVideoCenterBox, appVideoFastForward,
          appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget,
          appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon);
    }
    // Reached only through a break. If only app_video_fastForward were absent, getResourceName
    // would give its full package:type/entry name, ending in id/app_video_fastForward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

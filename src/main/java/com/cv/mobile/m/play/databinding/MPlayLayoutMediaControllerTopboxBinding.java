/*
 * Binds the views of the media controller top box layout, whose root is a LinearLayout, to typed
 * public fields. Either inflate overload builds the view tree and hands it to bind, and bind can
 * also wrap a tree that was inflated elsewhere. bind looks up each required child by id, throws if
 * one is absent, and otherwise passes them all to the private constructor, so every field is
 * non-null once an instance exists.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class MPlayLayoutMediaControllerTopboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayTitleHelp;

  @NonNull
  public final LinearLayout layoutTopRight;

  @NonNull
  public final ImageView mediaBackIv;

  @NonNull
  public final RegularTextView vodFreeTrial;

  @NonNull
  public final RegularTextView vodTitle;

  private MPlayLayoutMediaControllerTopboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayTitleHelp, @NonNull LinearLayout layoutTopRight,
      @NonNull ImageView mediaBackIv, @NonNull RegularTextView vodFreeTrial,
      @NonNull RegularTextView vodTitle) {
    this.rootView = rootView;
    this.ivPlayTitleHelp = ivPlayTitleHelp;
    this.layoutTopRight = layoutTopRight;
    this.mediaBackIv = mediaBackIv;
    this.vodFreeTrial = vodFreeTrial;
    this.vodTitle = vodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerTopboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerTopboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is always
    // false here. addView below does the attaching, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_topbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerTopboxBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it naming the
    // first missing view; later views are not checked.
    missingId: {
      id = R.id.iv_play_title_help;
      ImageView ivPlayTitleHelp = rootView.findViewById(id);
      if (ivPlayTitleHelp == null) {
        break missingId;
      }

      id = R.id.layout_top_right;
      LinearLayout layoutTopRight = rootView.findViewById(id);
      if (layoutTopRight == null) {
        break missingId;
      }

      id = R.id.media_back_iv;
      ImageView mediaBackIv = rootView.findViewById(id);
      if (mediaBackIv == null) {
        break missingId;
      }

      id = R.id.vod_free_trial;
      RegularTextView vodFreeTrial = rootView.findViewById(id);
      if (vodFreeTrial == null) {
        break missingId;
      }

      id = R.id.vod_title;
      RegularTextView vodTitle = rootView.findViewById(id);
      if (vodTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails here with a
      // ClassCastException.
      return new MPlayLayoutMediaControllerTopboxBinding((LinearLayout) rootView, ivPlayTitleHelp,
          layoutTopRight, mediaBackIv, vodFreeTrial, vodTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the media controller's top bar layout to typed, final references: a back icon, a help
 * icon, a right-hand container and two text views, under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up every child by ID and throws if one is absent, so a
 * returned binding always holds non-null views from a single tree.
 */
package com.cv.media.aar.databinding;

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
    // Inflation never attaches, so the parent only supplies layout parameters; attaching is done
    // below, and attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_topbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerTopboxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id on the first
    // absent child in check order; for example, if the help icon exists but layout_top_right does
    // not, that ID is the one reported.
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

      // The cast expects the root to be a LinearLayout and throws ClassCastException otherwise.
      return new MPlayLayoutMediaControllerTopboxBinding((LinearLayout) rootView, ivPlayTitleHelp,
          layoutTopRight, mediaBackIv, vodFreeTrial, vodTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to nine child views of a rating dialog layout, all below a LinearLayout root:
 * seven text views, one of them a plain TextView, plus two RatingBarView instances. inflate
 * creates the view tree and passes its root to bind. bind checks the nine ids one by one and only
 * then calls the private constructor, so every public field is non-null once an instance exists. A
 * layout missing any of them makes bind throw a NullPointerException naming that id, and a root of
 * another type makes its final cast fail.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.view.RatingBarView;

/** @noinspection ALL*/
public final class MPlayLayoutDetailRatingDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView detailRateDialogDetailAlias;

  @NonNull
  public final FontTextView detailRateDialogDetailTt;

  @NonNull
  public final FontTextView detailRateDialogTitle;

  /**
   * Typed as a plain TextView rather than FontTextView, so only TextView members are reachable on
   * it without a further cast.
   */
  @NonNull
  public final TextView detailRatingOk;

  @NonNull
  public final FontTextView detailRatingsTv;

  @NonNull
  public final RatingBarView detailVideoRatingBarAfter;

  @NonNull
  public final RatingBarView detailVideoRatingBarFront;

  @NonNull
  public final FontTextView detailVideoRatingScore;

  @NonNull
  public final FontTextView detailVideoRatingTextView;

  private MPlayLayoutDetailRatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView detailRateDialogDetailAlias,
      @NonNull FontTextView detailRateDialogDetailTt, @NonNull FontTextView detailRateDialogTitle,
      @NonNull TextView detailRatingOk, @NonNull FontTextView detailRatingsTv,
      @NonNull RatingBarView detailVideoRatingBarAfter,
      @NonNull RatingBarView detailVideoRatingBarFront,
      @NonNull FontTextView detailVideoRatingScore,
      @NonNull FontTextView detailVideoRatingTextView) {
    this.rootView = rootView;
    this.detailRateDialogDetailAlias = detailRateDialogDetailAlias;
    this.detailRateDialogDetailTt = detailRateDialogDetailTt;
    this.detailRateDialogTitle = detailRateDialogTitle;
    this.detailRatingOk = detailRatingOk;
    this.detailRatingsTv = detailRatingsTv;
    this.detailVideoRatingBarAfter = detailVideoRatingBarAfter;
    this.detailVideoRatingBarFront = detailVideoRatingBarFront;
    this.detailVideoRatingScore = detailVideoRatingScore;
    this.detailVideoRatingTextView = detailVideoRatingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDetailRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent applies no parent layout params and attaches nothing; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent only supplies layout params, and the root,
    // not the parent, is what must reach bind.
    View root = inflater.inflate(R.layout.m_play_layout_detail_rating_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailRatingDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The nine lookups run in this order and the first miss ends them. If only detail_ratings_tv
      // and detail_video_rating_score are absent, the exception names detail_ratings_tv.
      id = R.id.detail_rate_dialog_detail_alias;
      FontTextView detailRateDialogDetailAlias = (FontTextView) rootView.findViewById(id);
      if (detailRateDialogDetailAlias == null) {
        break missingId;
      }

      id = R.id.detail_rate_dialog_detail_tt;
      FontTextView detailRateDialogDetailTt = (FontTextView) rootView.findViewById(id);
      if (detailRateDialogDetailTt == null) {
        break missingId;
      }

      id = R.id.detail_rate_dialog_title;
      FontTextView detailRateDialogTitle = (FontTextView) rootView.findViewById(id);
      if (detailRateDialogTitle == null) {
        break missingId;
      }

      id = R.id.detail_rating_ok;
      TextView detailRatingOk = (TextView) rootView.findViewById(id);
      if (detailRatingOk == null) {
        break missingId;
      }

      id = R.id.detail_ratings_tv;
      FontTextView detailRatingsTv = (FontTextView) rootView.findViewById(id);
      if (detailRatingsTv == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_bar_after;
      RatingBarView detailVideoRatingBarAfter = (RatingBarView) rootView.findViewById(id);
      if (detailVideoRatingBarAfter == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_bar_front;
      RatingBarView detailVideoRatingBarFront = (RatingBarView) rootView.findViewById(id);
      if (detailVideoRatingBarFront == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_score;
      FontTextView detailVideoRatingScore = (FontTextView) rootView.findViewById(id);
      if (detailVideoRatingScore == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_text_view;
      FontTextView detailVideoRatingTextView = (FontTextView) rootView.findViewById(id);
      if (detailVideoRatingTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several parameters share the
      // FontTextView type, so swapping two of them would still compile and bind a field to the
      // wrong view.
      return new MPlayLayoutDetailRatingDialogBinding((LinearLayout) rootView,
          detailRateDialogDetailAlias, detailRateDialogDetailTt, detailRateDialogTitle,
          detailRatingOk, detailRatingsTv, detailVideoRatingBarAfter, detailVideoRatingBarFront,
          detailVideoRatingScore, detailVideoRatingTextView);
    }
    // The resource name gives the id in full package:type/name form, so the message identifies the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a rating dialog layout: title and detail texts, a confirm text, two rating
 * bar views, and score and label texts. The inflate overloads build the layout and pass it to
 * bind, which resolves all nine children by id in a fixed order. It returns a holder whose final
 * fields stay tied to that one view tree, or throws on the first id it cannot find.
 */
package com.cv.media.aar.databinding;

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

public final class MPlayLayoutDetailRatingDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep a LinearLayout as its top
   * element.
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
   * Typed as a plain TextView, so any TextView subclass placed under this id is accepted.
   */
  @NonNull
  public final TextView detailRatingOk;

  @NonNull
  public final FontTextView detailRatingsTv;

  /**
   * Both rating bar fields are required; bind throws if either is absent.
   */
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
      @NonNull FontTextView detailRateDialogDetailTt,
      @NonNull FontTextView detailRateDialogTitle, @NonNull TextView detailRatingOk,
      @NonNull FontTextView detailRatingsTv, @NonNull RatingBarView detailVideoRatingBarAfter,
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
    // Passes a null parent and false, so the root is left detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens in the next step so the value handed to bind
    // stays the layout root.
    View root = inflater.inflate(R.layout.m_play_layout_detail_rating_dialog, parent, false);
    if (attachToParent) {
      // parent is not null-checked, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailRatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in declaration order; with several views missing, only the earliest one in this
    // sequence appears in the message.
    missingId: {
      id = R.id.detail_rate_dialog_detail_alias;
      // A view found under this id but of another type throws ClassCastException here rather than
      // the missing-view exception.
      FontTextView detailRateDialogDetailAlias = rootView.findViewById(id);
      if (detailRateDialogDetailAlias == null) {
        break missingId;
      }

      id = R.id.detail_rate_dialog_detail_tt;
      FontTextView detailRateDialogDetailTt = rootView.findViewById(id);
      if (detailRateDialogDetailTt == null) {
        break missingId;
      }

      id = R.id.detail_rate_dialog_title;
      FontTextView detailRateDialogTitle = rootView.findViewById(id);
      if (detailRateDialogTitle == null) {
        break missingId;
      }

      id = R.id.detail_rating_ok;
      TextView detailRatingOk = rootView.findViewById(id);
      if (detailRatingOk == null) {
        break missingId;
      }

      id = R.id.detail_ratings_tv;
      FontTextView detailRatingsTv = rootView.findViewById(id);
      if (detailRatingsTv == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_bar_after;
      RatingBarView detailVideoRatingBarAfter = rootView.findViewById(id);
      if (detailVideoRatingBarAfter == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_bar_front;
      RatingBarView detailVideoRatingBarFront = rootView.findViewById(id);
      if (detailVideoRatingBarFront == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_score;
      FontTextView detailVideoRatingScore = rootView.findViewById(id);
      if (detailVideoRatingScore == null) {
        break missingId;
      }

      id = R.id.detail_video_rating_text_view;
      FontTextView detailVideoRatingTextView = rootView.findViewById(id);
      if (detailVideoRatingTextView == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups succeed, so a wrong root type shows up only when
      // every child is present.
      return new MPlayLayoutDetailRatingDialogBinding((LinearLayout) rootView,
          detailRateDialogDetailAlias, detailRateDialogDetailTt, detailRateDialogTitle,
          detailRatingOk, detailRatingsTv, detailVideoRatingBarAfter, detailVideoRatingBarFront,
          detailVideoRatingScore, detailVideoRatingTextView);
    }
    // getResourceName gives the package:type/entry form, and it throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the review item layout, a LinearLayout root with author, rating, time and title font text
 * views and a content view of type RegularTextViewAlign. The inflate overloads build the tree and
 * delegate to bind. bind resolves the five children in a fixed order and constructs the binding
 * only when all are present. A missing child aborts with an exception that names its resource id.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.view.RegularTextViewAlign;

public final class MPlayLayoutReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView reviewItemAuthor;

  @NonNull
  public final RegularTextViewAlign reviewItemContent;

  @NonNull
  public final FontTextView reviewItemRating;

  @NonNull
  public final FontTextView reviewItemTime;

  @NonNull
  public final FontTextView reviewItemTitle;

  /**
   * Only bind calls this, so callers always receive fully populated, non-null fields.
   */
  private MPlayLayoutReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView reviewItemAuthor, @NonNull RegularTextViewAlign reviewItemContent,
      @NonNull FontTextView reviewItemRating, @NonNull FontTextView reviewItemTime,
      @NonNull FontTextView reviewItemTitle) {
    this.rootView = rootView;
    this.reviewItemAuthor = reviewItemAuthor;
    this.reviewItemContent = reviewItemContent;
    this.reviewItemRating = reviewItemRating;
    this.reviewItemTime = reviewItemTime;
    this.reviewItemTitle = reviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the inflater uses the parent only for layout params. A
    // true attachToParent therefore needs a real parent.
    View root = inflater.inflate(R.layout.m_play_layout_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run author, content, rating, time, then title. If both author and title are missing,
    // for example, only author is reported, because the first break skips the rest.
    missingId: {
      id = R.id.review_item_author;
      FontTextView reviewItemAuthor = rootView.findViewById(id);
      if (reviewItemAuthor == null) {
        break missingId;
      }

      id = R.id.review_item_content;
      // The found view is assigned straight to a RegularTextViewAlign variable, so a view with
      // this id of another type fails with a ClassCastException instead of being reported as
      // missing.
      RegularTextViewAlign reviewItemContent = rootView.findViewById(id);
      if (reviewItemContent == null) {
        break missingId;
      }

      id = R.id.review_item_rating;
      FontTextView reviewItemRating = rootView.findViewById(id);
      if (reviewItemRating == null) {
        break missingId;
      }

      id = R.id.review_item_time;
      FontTextView reviewItemTime = rootView.findViewById(id);
      if (reviewItemTime == null) {
        break missingId;
      }

      id = R.id.review_item_title;
      FontTextView reviewItemTitle = rootView.findViewById(id);
      if (reviewItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here.
      return new MPlayLayoutReviewItemBinding((LinearLayout) rootView, reviewItemAuthor,
          reviewItemContent, reviewItemRating, reviewItemTime, reviewItemTitle);
    }
    // getResourceName gives the full package:type/name of the id that broke out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

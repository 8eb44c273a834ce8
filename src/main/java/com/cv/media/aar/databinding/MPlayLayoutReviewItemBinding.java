/*
 * Binds a review list item: a LinearLayout root holding author, rating, time and title
 * FontTextViews plus a RegularTextViewAlign for the body text. The inflate overloads create the
 * view tree and hand it to bind, which resolves the five children by ID in alphabetical field
 * order and throws a NullPointerException naming the first that is absent, so a returned binding
 * has every field non-null.
 */
package com.cv.media.aar.databinding;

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
    // With no parent, the root's layout attributes have no container to build layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.m_play_layout_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so that after a break, id identifies the absent child
    // for the message below.
    missingId: {
      id = R.id.review_item_author;
      FontTextView reviewItemAuthor = rootView.findViewById(id);
      if (reviewItemAuthor == null) {
        break missingId;
      }

      id = R.id.review_item_content;
      // findViewById is generic here, so the result is assigned straight to RegularTextViewAlign;
      // a view with this ID of another type fails with ClassCastException at this assignment.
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

      return new MPlayLayoutReviewItemBinding((LinearLayout) rootView, reviewItemAuthor,
          reviewItemContent, reviewItemRating, reviewItemTime, reviewItemTitle);
    }
    // Converts the int ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

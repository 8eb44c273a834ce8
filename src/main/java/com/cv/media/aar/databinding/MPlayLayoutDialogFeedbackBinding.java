/*
 * Holds the views of a feedback dialog layout: a free-text field, a progress bar, a tab strip, a
 * submit text and a paging container. The inflate overloads build the layout and pass it to bind.
 * bind resolves the five children by id in a fixed order, then returns a holder or throws naming
 * the first id it could not find. Unlike the other layouts here, the root is a FrameLayout.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class MPlayLayoutDialogFeedbackBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; a LinearLayout or other root throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etFeedbackOthers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tlPlayFeedbackType;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final ViewPager vpPlayIssueContainer;

  private MPlayLayoutDialogFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etFeedbackOthers, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tlPlayFeedbackType, @NonNull FontTextView tvSubmit,
      @NonNull ViewPager vpPlayIssueContainer) {
    this.rootView = rootView;
    this.etFeedbackOthers = etFeedbackOthers;
    this.progressBar = progressBar;
    this.tlPlayFeedbackType = tlPlayFeedbackType;
    this.tvSubmit = tvSubmit;
    this.vpPlayIssueContainer = vpPlayIssueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root whether or not it is added to
    // parent below.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_feedback, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException, since parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDialogFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run et_feedback_others, progressBar, tl_play_feedback_type, tv_submit,
    // vp_play_issue_container; only the first missing one is reported.
    missingId: {
      id = R.id.et_feedback_others;
      EditText etFeedbackOthers = rootView.findViewById(id);
      if (etFeedbackOthers == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tl_play_feedback_type;
      // If the view under this id is not a TabLayout, the assignment throws ClassCastException
      // instead of the missing-view exception.
      TabLayout tlPlayFeedbackType = rootView.findViewById(id);
      if (tlPlayFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp_play_issue_container;
      ViewPager vpPlayIssueContainer = rootView.findViewById(id);
      if (vpPlayIssueContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found.
      return new MPlayLayoutDialogFeedbackBinding((FrameLayout) rootView, etFeedbackOthers,
          progressBar, tlPlayFeedbackType, tvSubmit, vpPlayIssueContainer);
    }
    // id still holds the value of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

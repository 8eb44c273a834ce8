/*
 * Binds a feedback dialog layout under a FrameLayout root: a TabLayout, a ViewPager, an EditText
 * for free text, a submit text view and a ProgressBar. inflate creates the tree and passes its
 * root to bind. bind looks the five ids up in turn and builds the object only if all are found. A
 * missing view makes bind throw a NullPointerException with that view's resource name, and a root
 * that is not a FrameLayout fails the final cast.
 */
package com.cv.mobile.m.play.databinding;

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

/** @noinspection ALL*/
public final class MPlayLayoutDialogFeedbackBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the unattached root is what bind must receive.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this branch calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDialogFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If the EditText is found but
      // progressBar is not, the exception names progressBar.
      id = R.id.et_feedback_others;
      EditText etFeedbackOthers = (EditText) (Object) rootView.findViewById(id);
      if (etFeedbackOthers == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tl_play_feedback_type;
      TabLayout tlPlayFeedbackType = (TabLayout) (Object) rootView.findViewById(id);
      if (tlPlayFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = (FontTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp_play_issue_container;
      ViewPager vpPlayIssueContainer = (ViewPager) rootView.findViewById(id);
      if (vpPlayIssueContainer == null) {
        break missingId;
      }

      return new MPlayLayoutDialogFeedbackBinding((FrameLayout) rootView, etFeedbackOthers,
          progressBar, tlPlayFeedbackType, tvSubmit, vpPlayIssueContainer);
    }
    // getResourceName resolves the id left from the failed lookup, so the message names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

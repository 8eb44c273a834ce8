/*
 * Binds the meta_fragment_search layout to typed fields under a LinearLayout root. These are a
 * search field with its button, the SwitchButton under meta_btn_switch_kids, a hot-search title,
 * an empty-state text and a recommendation VerticalListView. inflate inflates the layout and calls
 * bind. bind looks up six children by id in a fixed order and reuses the root itself as
 * searchRoot. The result is built only when every lookup succeeds; otherwise an exception names
 * the first id not found.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.suke.widget.SwitchButton;

public final class MetaFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView emptyTextView;

  @NonNull
  public final MediumTextView hotSearchTitle;

  @NonNull
  public final ImageButton metaBtnSearch;

  @NonNull
  public final SwitchButton metaBtnSwitchKids;

  @NonNull
  public final VerticalListView recommendationList;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * Same view as rootView. bind assigns it from the root, not by id, so it can never cause a
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout searchRoot;

  private MetaFragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView emptyTextView, @NonNull MediumTextView hotSearchTitle,
      @NonNull ImageButton metaBtnSearch, @NonNull SwitchButton metaBtnSwitchKids,
      @NonNull VerticalListView recommendationList, @NonNull AppCompatEditText searchEdit,
      @NonNull LinearLayout searchRoot) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.hotSearchTitle = hotSearchTitle;
    this.metaBtnSearch = metaBtnSearch;
    this.metaBtnSwitchKids = metaBtnSwitchKids;
    this.recommendationList = recommendationList;
    this.searchEdit = searchEdit;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. attachToParent adds it afterwards, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.meta_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if emptyTextView and hotSearchTitle are found but
    // meta_btn_search is absent, the block exits with id equal to R.id.meta_btn_search. None of
    // the later views are looked up.
    missingId: {
      id = R.id.emptyTextView;
      BoldTextView emptyTextView = (BoldTextView) rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.hotSearchTitle;
      MediumTextView hotSearchTitle = (MediumTextView) rootView.findViewById(id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.meta_btn_search;
      ImageButton metaBtnSearch = (ImageButton) rootView.findViewById(id);
      if (metaBtnSearch == null) {
        break missingId;
      }

      id = R.id.meta_btn_switch_kids;
      SwitchButton metaBtnSwitchKids = (SwitchButton) rootView.findViewById(id);
      if (metaBtnSwitchKids == null) {
        break missingId;
      }

      id = R.id.recommendation_list;
      VerticalListView recommendationList = (VerticalListView) rootView.findViewById(id);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      // The cast targets AppCompatEditText, so the view under this id must be that class or a
      // subclass. Otherwise ClassCastException is thrown rather than the missing-view exception.
      AppCompatEditText searchEdit = (AppCompatEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // Taken after all lookups. This cast matches the one on the next line, so both fail together
      // on a root that is not a LinearLayout.
      LinearLayout searchRoot = (LinearLayout) rootView;

      return new MetaFragmentSearchBinding((LinearLayout) rootView, emptyTextView, hotSearchTitle,
          metaBtnSearch, metaBtnSwitchKids, recommendationList, searchEdit, searchRoot);
    }
    // The resource name of the failed id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

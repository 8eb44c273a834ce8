/*
 * Holds the single title text of a season select item layout. The inflate overloads build the
 * layout and pass it to bind, which finds the title by id and wraps it with the root.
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

public final class MPlayLayoutDetailSeasonItemSelectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root element type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView seasonTitle;

  private MPlayLayoutDetailSeasonItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView seasonTitle) {
    this.rootView = rootView;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDetailSeasonItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.m_play_layout_detail_season_item_select, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonItemSelectBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check is enough, and no labeled block is needed.
    int id = R.id.season_title;
    FontTextView seasonTitle = rootView.findViewById(id);
    if (seasonTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing title is reported before a wrong root type.
    return new MPlayLayoutDetailSeasonItemSelectBinding((LinearLayout) rootView, seasonTitle);
  }
}

/*
 * Holds the single text view of a season list item layout. The inflate overloads build the layout
 * and hand it to bind, which finds the text by id and wraps it with the root.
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

public final class MPlayLayoutDetailSeasonListItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep that root element type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView seasonListItem;

  private MPlayLayoutDetailSeasonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView seasonListItem) {
    this.rootView = rootView;
    this.seasonListItem = seasonListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDetailSeasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent only controls the separate addView below.
    View root = inflater.inflate(R.layout.m_play_layout_detail_season_list_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonListItemBinding bind(@NonNull View rootView) {
    // The single required id means no labeled break is needed; the failure path is inline.
    int id = R.id.season_list_item;
    FontTextView seasonListItem = rootView.findViewById(id);
    if (seasonListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast follows the lookup, so a missing text is reported ahead of a wrong root type.
    return new MPlayLayoutDetailSeasonListItemBinding((LinearLayout) rootView, seasonListItem);
  }
}

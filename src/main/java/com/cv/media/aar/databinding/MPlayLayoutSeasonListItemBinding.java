/*
 * Binds a season list row, a LinearLayout root containing one FontTextView, to a typed final
 * field. The layout is inflated unattached, optionally added to the parent, and then bind looks up
 * the child and throws naming it if absent.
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

public final class MPlayLayoutSeasonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView seasonListItem;

  private MPlayLayoutSeasonListItemBinding(@NonNull LinearLayout rootView,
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
  public static MPlayLayoutSeasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSeasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.m_play_layout_season_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSeasonListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers rootView and its descendants, so the text view may sit at any depth.
      id = R.id.season_list_item;
      FontTextView seasonListItem = rootView.findViewById(id);
      if (seasonListItem == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other type throws
      // ClassCastException.
      return new MPlayLayoutSeasonListItemBinding((LinearLayout) rootView, seasonListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

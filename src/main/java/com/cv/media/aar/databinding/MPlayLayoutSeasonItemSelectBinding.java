/*
 * Binds the selectable season entry layout, a LinearLayout root wrapping a single FontTextView for
 * the season title. Both inflate paths end in bind, which requires that title view and otherwise
 * throws with its resource name.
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

public final class MPlayLayoutSeasonItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView seasonTitle;

  private MPlayLayoutSeasonItemSelectBinding(@NonNull LinearLayout rootView,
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
  public static MPlayLayoutSeasonItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSeasonItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation; the later addView is what attaches, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.m_play_layout_season_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSeasonItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only ID that can reach the throw below is season_title.
    missingId: {
      id = R.id.season_title;
      FontTextView seasonTitle = rootView.findViewById(id);
      if (seasonTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new MPlayLayoutSeasonItemSelectBinding((LinearLayout) rootView, seasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

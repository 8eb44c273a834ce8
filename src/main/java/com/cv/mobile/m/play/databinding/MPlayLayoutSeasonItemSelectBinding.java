/*
 * Binds the selectable season item layout, a LinearLayout root with a single font text view for
 * the season title. inflate builds the tree and calls bind, which needs only one lookup and so
 * throws directly instead of breaking out of a labeled block.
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
    // Inflating does not attach the root. addView does, so attachToParent set to true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.m_play_layout_season_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSeasonItemSelectBinding bind(@NonNull View rootView) {
    // With a single required child, the check and the throw sit inline, and id always names
    // season_title in the error.
    int id = R.id.season_title;
    FontTextView seasonTitle = rootView.findViewById(id);
    if (seasonTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so a layout with another root type fails with
    // ClassCastException.
    return new MPlayLayoutSeasonItemSelectBinding((LinearLayout) rootView, seasonTitle);
  }
}

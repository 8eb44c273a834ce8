/*
 * Binds the season list item layout, a LinearLayout root with one font text view. The inflate
 * overloads create the tree and delegate to bind, which looks up that single child and throws with
 * its resource name when it is absent.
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
    // The parent lends only layout params during inflation. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_season_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSeasonListItemBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the failure path is inline and the reported id is always
    // season_list_item.
    int id = R.id.season_list_item;
    FontTextView seasonListItem = rootView.findViewById(id);
    if (seasonListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new MPlayLayoutSeasonListItemBinding((LinearLayout) rootView, seasonListItem);
  }
}

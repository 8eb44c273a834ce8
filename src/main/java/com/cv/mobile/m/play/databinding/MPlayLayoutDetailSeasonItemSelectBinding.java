/*
 * Wraps a season selection item layout, binding one looked-up view, a FontTextView title, under a
 * LinearLayout root. inflate builds the view tree and bind resolves the id, throwing when it is
 * absent, so the field is non-null in every instance.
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

/** @noinspection ALL*/
public final class MPlayLayoutDetailSeasonItemSelectBinding implements ViewBinding {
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
  public static MPlayLayoutDetailSeasonItemSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below so that the returned
    // root is the item itself.
    View root = inflater.inflate(R.layout.m_play_layout_detail_season_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonItemSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.season_title;
      // With a single lookup, any failure always names season_title in the exception.
      FontTextView seasonTitle = (FontTextView) rootView.findViewById(id);
      if (seasonTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here instead.
      return new MPlayLayoutDetailSeasonItemSelectBinding((LinearLayout) rootView, seasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a season list item layout: a LinearLayout root with one required FontTextView,
 * seasonListItem. The inflate overloads create the tree and call bind. bind either returns an
 * instance whose field is set or throws a NullPointerException carrying season_list_item's
 * resource name.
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
public final class MPlayLayoutDetailSeasonListItemBinding implements ViewBinding {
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
    // A null parent means the root gets no parent layout params and nothing is attached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_detail_season_list_item, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted whenever
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDetailSeasonListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.season_list_item;
      // The search covers rootView and its descendants. A view found with the id but of another
      // type fails the cast with a ClassCastException, not with the missing-view error.
      FontTextView seasonListItem = (FontTextView) rootView.findViewById(id);
      if (seasonListItem == null) {
        break missingId;
      }

      return new MPlayLayoutDetailSeasonListItemBinding((LinearLayout) rootView, seasonListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

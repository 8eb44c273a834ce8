/*
 * Wraps the genres layout, a LinearLayout with one FontTextView for the genre name. inflate builds
 * the tree and passes it to bind, which checks only genres_name by id. The root itself fills
 * genresRoot, so that field needs no lookup.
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

public final class MPlayLayoutGenresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView genresName;

  /**
   * Same object as rootView. It is exposed publicly with the LinearLayout type, while rootView is
   * private and reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout genresRoot;

  private MPlayLayoutGenresBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView genresName, @NonNull LinearLayout genresRoot) {
    this.rootView = rootView;
    this.genresName = genresName;
    this.genresRoot = genresRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.m_play_layout_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutGenresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.genres_name;
      FontTextView genresName = rootView.findViewById(id);
      if (genresName == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a root that is not a LinearLayout throws
      // ClassCastException here, after the name view was found.
      LinearLayout genresRoot = (LinearLayout) rootView;

      return new MPlayLayoutGenresBinding((LinearLayout) rootView, genresName, genresRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

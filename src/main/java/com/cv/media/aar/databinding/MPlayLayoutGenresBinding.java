/*
 * Binds the genres layout, a LinearLayout root containing a FontTextView for the genre name.
 * Inflation hands the root to bind, which finds the name view by id and exposes the root under two
 * names, getRoot and genresRoot.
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

public final class MPlayLayoutGenresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView genresName;

  @NonNull
  public final LinearLayout genresRoot;

  private MPlayLayoutGenresBinding(@NonNull LinearLayout rootView, @NonNull FontTextView genresName,
      @NonNull LinearLayout genresRoot) {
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
    // Inflating with false returns the layout root, not the parent; the optional addView attaches
    // it afterwards.
    View root = inflater.inflate(R.layout.m_play_layout_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutGenresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only genres_name is looked up; if it is absent the block is left and the
      // NullPointerException below reports that id.
      id = R.id.genres_name;
      FontTextView genresName = rootView.findViewById(id);
      if (genresName == null) {
        break missingId;
      }

      // genresRoot needs no lookup because it is the root view itself, so genresRoot and getRoot()
      // return the same object.
      LinearLayout genresRoot = (LinearLayout) rootView;

      return new MPlayLayoutGenresBinding((LinearLayout) rootView, genresName, genresRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

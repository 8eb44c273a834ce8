/*
 * Binds a similar-title tile: a RelativeLayout root holding a RoundRectangleContainer, an
 * ImageView and a FontTextView. Inflation goes through bind, which resolves the three children by
 * ID and throws naming the first absent one. The root is stored twice, as rootView and as the
 * public similarRoot field, so callers can reach it either way.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutSimilarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectangleContainer similarFl;

  @NonNull
  public final ImageView similarIv;

  @NonNull
  public final FontTextView similarName;

  @NonNull
  public final RelativeLayout similarRoot;

  private MPlayLayoutSimilarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectangleContainer similarFl, @NonNull ImageView similarIv,
      @NonNull FontTextView similarName, @NonNull RelativeLayout similarRoot) {
    this.rootView = rootView;
    this.similarFl = similarFl;
    this.similarIv = similarIv;
    this.similarName = similarName;
    this.similarRoot = similarRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here; the conditional addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSimilarItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID of the first missing child, checked
    // in the order similar_fl, similar_iv, similar_name.
    missingId: {
      id = R.id.similar_fl;
      RoundRectangleContainer similarFl = rootView.findViewById(id);
      if (similarFl == null) {
        break missingId;
      }

      id = R.id.similar_iv;
      ImageView similarIv = rootView.findViewById(id);
      if (similarIv == null) {
        break missingId;
      }

      id = R.id.similar_name;
      FontTextView similarName = rootView.findViewById(id);
      if (similarName == null) {
        break missingId;
      }

      // The root view is reused rather than looked up, so it needs no null check, but the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout similarRoot = (RelativeLayout) rootView;

      return new MPlayLayoutSimilarItemBinding((RelativeLayout) rootView, similarFl, similarIv,
          similarName, similarRoot);
    }
    // Resolves the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

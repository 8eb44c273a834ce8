/*
 * Binds the similar item layout: a RelativeLayout root containing a rounded container, an image
 * and a name text view. The inflate overloads build the tree and call bind, which finds the three
 * children by id and aborts on the first one missing. The root itself is exposed both through
 * getRoot and as similarRoot.
 */
package com.cv.mobile.m.play.databinding;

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
    // Attachment goes through addView rather than the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSimilarItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failing lookup's id, which the code below turns into a
    // readable name.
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

      // similarRoot is the root view itself, so it is cast rather than searched for and cannot be
      // reported missing. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout similarRoot = (RelativeLayout) rootView;

      // rootView and similarRoot therefore refer to the same object.
      return new MPlayLayoutSimilarItemBinding((RelativeLayout) rootView, similarFl, similarIv,
          similarName, similarRoot);
    }
    // The numeric id becomes its package:type/name string so the exception names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

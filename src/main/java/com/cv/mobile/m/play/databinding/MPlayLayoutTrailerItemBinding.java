/*
 * Binds the trailer item layout: a LinearLayout root containing a RoundRectangleContainer, an
 * ImageView and a FontTextView. inflate builds the tree from the layout resource and passes it to
 * bind. bind looks up each child by id and returns one object holding all of them, and it can also
 * be used alone on a view already inflated elsewhere.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutTrailerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectangleContainer trailerFl;

  @NonNull
  public final ImageView trailerIv;

  @NonNull
  public final FontTextView trailerName;

  /**
   * Same object as the root view. bind casts rootView instead of looking up an id, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final LinearLayout trailerRoot;

  private MPlayLayoutTrailerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectangleContainer trailerFl, @NonNull ImageView trailerIv,
      @NonNull FontTextView trailerName, @NonNull LinearLayout trailerRoot) {
    this.rootView = rootView;
    this.trailerFl = trailerFl;
    this.trailerIv = trailerIv;
    this.trailerName = trailerName;
    this.trailerRoot = trailerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutTrailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutTrailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_trailer_item, parent, false);
    // attachToParent requires a non-null parent, because the root is added here by addView rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutTrailerItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order trailer_fl, trailer_iv, trailer_name. The first null
    // breaks out with id still set to that child, so the exception names it; for example, a layout
    // lacking only trailer_name reports trailer_name.
    missingId: {
      id = R.id.trailer_fl;
      RoundRectangleContainer trailerFl = rootView.findViewById(id);
      if (trailerFl == null) {
        break missingId;
      }

      id = R.id.trailer_iv;
      ImageView trailerIv = rootView.findViewById(id);
      if (trailerIv == null) {
        break missingId;
      }

      id = R.id.trailer_name;
      FontTextView trailerName = rootView.findViewById(id);
      if (trailerName == null) {
        break missingId;
      }

      LinearLayout trailerRoot = (LinearLayout) rootView;

      return new MPlayLayoutTrailerItemBinding((LinearLayout) rootView, trailerFl, trailerIv,
          trailerName, trailerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

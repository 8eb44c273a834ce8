/*
 * Binds the trailer-item layout to typed fields: a LinearLayout root holding a rounded container,
 * an image and a name label. Each inflate overload inflates the layout detached and hands its root
 * to bind. bind resolves the three children in field order and fails on the first one missing. The
 * root is exposed twice, once through getRoot and once through trailerRoot, and both refer to one
 * object.
 */
package com.cv.media.aar.databinding;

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
    // Delegates with no parent and no attachment, so the returned root is standalone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutTrailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the LinearLayout root, not the parent.
    // addView then attaches it only on request, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.m_play_layout_trailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutTrailerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when both trailer_iv and trailer_name are absent, only
    // trailer_iv appears in the message.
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

      // trailerRoot needs no lookup or null check because it is the layout root itself. A root
      // that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout trailerRoot = (LinearLayout) rootView;

      return new MPlayLayoutTrailerItemBinding((LinearLayout) rootView, trailerFl, trailerIv,
          trailerName, trailerRoot);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

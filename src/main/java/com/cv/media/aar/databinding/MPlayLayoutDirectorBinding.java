/*
 * Binds the m_play_layout_director layout to a CircleImageView, a logo ImageView and a
 * FontTextView name, all found under a LinearLayout root. The root is also exposed as the public
 * field directorRoot. inflate produces the tree and hands it to bind. bind returns a binding only
 * when every child lookup succeeds, and otherwise throws a NullPointerException naming the missing
 * id.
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
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.view.CircleImageView;

public final class MPlayLayoutDirectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView directorIv;

  @NonNull
  public final ImageView directorLogoIv;

  @NonNull
  public final FontTextView directorName;

  @NonNull
  public final LinearLayout directorRoot;

  private MPlayLayoutDirectorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView directorIv, @NonNull ImageView directorLogoIv,
      @NonNull FontTextView directorName, @NonNull LinearLayout directorRoot) {
    this.rootView = rootView;
    this.directorIv = directorIv;
    this.directorLogoIv = directorLogoIv;
    this.directorName = directorName;
    this.directorRoot = directorRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; the explicit addView below does
    // any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDirectorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // Only the three children are looked up; the first null breaks out with id set to that child's
    // id.
    missingId: {
      id = R.id.director_iv;
      CircleImageView directorIv = rootView.findViewById(id);
      if (directorIv == null) {
        break missingId;
      }

      id = R.id.director_logo_iv;
      ImageView directorLogoIv = rootView.findViewById(id);
      if (directorLogoIv == null) {
        break missingId;
      }

      id = R.id.director_name;
      FontTextView directorName = rootView.findViewById(id);
      if (directorName == null) {
        break missingId;
      }

      // directorRoot is not looked up by id. It is the root itself cast to LinearLayout, so
      // directorRoot and getRoot() return the same object. The cast throws ClassCastException if
      // the root has another type.
      LinearLayout directorRoot = (LinearLayout) rootView;

      return new MPlayLayoutDirectorBinding((LinearLayout) rootView, directorIv, directorLogoIv,
          directorName, directorRoot);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

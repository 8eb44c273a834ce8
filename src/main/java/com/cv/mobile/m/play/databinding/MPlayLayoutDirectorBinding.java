/*
 * Binds the m_play_layout_director layout, which has a LinearLayout root, to an image, a logo, a
 * name text view and the root itself. inflate creates the layout and hands the root to bind. bind
 * looks up three ids and reuses the root for the fourth field, then throws a NullPointerException
 * naming the first id it cannot find.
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
  /**
   * Same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout directorRoot;
  
  private MPlayLayoutDirectorBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView directorIv,
      @NonNull ImageView directorLogoIv, @NonNull FontTextView directorName, @NonNull LinearLayout directorRoot) {
    this.rootView = rootView;
    this.directorIv = directorIv;
    this.directorLogoIv = directorLogoIv;
    this.directorName = directorName;
    this.directorRoot = directorRoot;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static MPlayLayoutDirectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutDirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_play_layout_director, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Only the three child views are looked up; the root is not searched for, because it is the view
   * passed in.
   */
  @NonNull
  public static MPlayLayoutDirectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.director_iv;
      CircleImageView directorIv = (CircleImageView) rootView.findViewById(id);
      if (directorIv == null) {
        break missingId;
      }
      id = R.id.director_logo_iv;
      ImageView directorLogoIv = (ImageView) rootView.findViewById(id);
      if (directorLogoIv == null) {
        break missingId;
      }
      id = R.id.director_name;
      FontTextView directorName = (FontTextView) rootView.findViewById(id);
      if (directorName == null) {
        break missingId;
      }
      // Needs no null check, because rootView is the argument itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout directorRoot = (LinearLayout) rootView;
      return new MPlayLayoutDirectorBinding((LinearLayout) rootView, directorIv, directorLogoIv,
          directorName, directorRoot);
    }
    // id still holds whichever of the three child ids failed, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

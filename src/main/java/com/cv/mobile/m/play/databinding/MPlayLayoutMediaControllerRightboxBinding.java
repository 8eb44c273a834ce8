/*
 * Binds the controller's right box, a LinearLayout root holding a subtitle list. bind takes the
 * root as mediaRightbox and then finds the list by id. If the list is absent, it throws and names
 * its id; otherwise both fields are non-null.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutMediaControllerRightboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mediaRightbox;

  @NonNull
  public final ListView mediaSubtitlesList;

  private MPlayLayoutMediaControllerRightboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediaRightbox, @NonNull ListView mediaSubtitlesList) {
    this.rootView = rootView;
    this.mediaRightbox = mediaRightbox;
    this.mediaSubtitlesList = mediaSubtitlesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerRightboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerRightboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; the parent here only builds layout params.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_rightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerRightboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the list is checked.
      LinearLayout mediaRightbox = (LinearLayout) rootView;

      // The only id assignment, made before the one break, so id is set whenever the throw below
      // is reached.
      id = R.id.media_subtitles_list;
      ListView mediaSubtitlesList = rootView.findViewById(id);
      if (mediaSubtitlesList == null) {
        break missingId;
      }

      return new MPlayLayoutMediaControllerRightboxBinding((LinearLayout) rootView, mediaRightbox,
          mediaSubtitlesList);
    }
    // Reached only when the subtitles list is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

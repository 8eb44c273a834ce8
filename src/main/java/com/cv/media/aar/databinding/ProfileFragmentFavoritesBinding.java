/*
 * Gives typed access to the profile_fragment_favorites layout. Its child with ID refreshLayout is
 * handed to ProfileVodmixLayoutBinding.bind, and the resulting nested binding is exposed in place
 * of the raw view. bind throws a NullPointerException naming refreshLayout when that child is
 * absent. It also requires the root to be a FrameLayout.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class ProfileFragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  private ProfileFragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileVodmixLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams during inflation. Attaching it through addView requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Plain View is enough here, because only the nested binding keeps a typed handle on this
      // subtree.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Errors raised by the nested bind are not caught, so they leave this method unchanged
      // instead of going through the missing-ID message.
      ProfileVodmixLayoutBinding binding_refreshLayout = ProfileVodmixLayoutBinding.bind(refreshLayout);

      return new ProfileFragmentFavoritesBinding((FrameLayout) rootView, binding_refreshLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

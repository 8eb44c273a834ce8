/*
 * Binds the views of the profile_fragment_watchlist layout to typed fields. inflate loads the
 * layout and hands its root to bind. bind finds the single child with id refreshLayout and wraps
 * it in a nested ProfileVodmixLayoutBinding, so that child's own required views are checked as
 * well.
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

public final class ProfileFragmentWatchlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the refreshLayout view; that subtree's views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  private ProfileFragmentWatchlistBinding(@NonNull FrameLayout rootView,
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
  public static ProfileFragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. parent only supplies
    // layout params here, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_fragment_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentWatchlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Throws from the nested bind, before this object is built, if that subtree lacks a required
      // view or its root is not a FrameLayout.
      ProfileVodmixLayoutBinding binding_refreshLayout = ProfileVodmixLayoutBinding.bind(refreshLayout);

      return new ProfileFragmentWatchlistBinding((FrameLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

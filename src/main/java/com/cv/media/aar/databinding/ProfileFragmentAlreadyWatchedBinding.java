/*
 * Gives typed access to the profile_fragment_already_watched layout. Its one child, found by the
 * refreshLayout ID, is wrapped in a nested ProfileVodmixLayoutBinding. bind locates that child,
 * passes it to ProfileVodmixLayoutBinding.bind, and stores the nested binding rather than the raw
 * view. The root must be a FrameLayout.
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

public final class ProfileFragmentAlreadyWatchedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  private ProfileFragmentAlreadyWatchedBinding(@NonNull FrameLayout rootView,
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
  public static ProfileFragmentAlreadyWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentAlreadyWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only. The addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment_already_watched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentAlreadyWatchedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // The lookup is typed as plain View because the field holds the nested binding, not this
      // view.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from this call unchanged. The missing-view
      // message below covers only the refreshLayout ID itself.
      ProfileVodmixLayoutBinding binding_refreshLayout = ProfileVodmixLayoutBinding.bind(refreshLayout);

      return new ProfileFragmentAlreadyWatchedBinding((FrameLayout) rootView, binding_refreshLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the profile_fragment_history layout. Its child with ID refreshLayout is
 * bound through ProfileVodmixLayoutBinding.bind, and only that nested binding is kept. When the
 * child is missing, bind throws a NullPointerException with the resource name of refreshLayout.
 * The root is cast to FrameLayout.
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

public final class ProfileFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileVodmixLayoutBinding refreshLayout;

  private ProfileFragmentHistoryBinding(@NonNull FrameLayout rootView,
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
  public static ProfileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams. The addView step needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // The view is kept untyped since the stored field is the nested binding built from it.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // This call runs only after the null check passes, so the nested bind always receives a
      // non-null view. Any exception it throws propagates as is.
      ProfileVodmixLayoutBinding binding_refreshLayout = ProfileVodmixLayoutBinding.bind(refreshLayout);

      return new ProfileFragmentHistoryBinding((FrameLayout) rootView, binding_refreshLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

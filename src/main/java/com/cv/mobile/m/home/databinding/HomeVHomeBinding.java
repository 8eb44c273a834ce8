/*
 * View binding for the home_v_home layout, whose root is a HomeRootView: bind collects two
 * ImageViews, the HomeTabsView, the FitStatusBarRelativeLayout, the FragmentViewPager and a
 * FrameLayout by ID and returns them together with the root. Both inflate overloads end in bind,
 * and any missing view aborts with a NullPointerException naming its ID.
 */
package com.cv.mobile.m.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.media.lib.ui.viewpager.FragmentViewPager;
import com.cv.mobile.c.ui.appbar.FitStatusBarRelativeLayout;
import com.cv.mobile.m.home.sub.home.ui.HomeRootView;
import com.cv.mobile.m.home.sub.home.ui.HomeTabsView;

public final class HomeVHomeBinding implements ViewBinding {
  @NonNull
  private final HomeRootView rootView;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final HomeTabsView vColumns;

  @NonNull
  public final FitStatusBarRelativeLayout vFSRL;

  @NonNull
  public final FragmentViewPager vFvp;

  /**
   * Same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final HomeRootView vRoot;

  @NonNull
  public final ImageView vSearchTab;

  @NonNull
  public final FrameLayout vTopBar;

  private HomeVHomeBinding(@NonNull HomeRootView rootView, @NonNull ImageView ivFail,
      @NonNull HomeTabsView vColumns, @NonNull FitStatusBarRelativeLayout vFSRL,
      @NonNull FragmentViewPager vFvp, @NonNull HomeRootView vRoot,
      @NonNull ImageView vSearchTab, @NonNull FrameLayout vTopBar) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.vColumns = vColumns;
    this.vFSRL = vFSRL;
    this.vFvp = vFvp;
    this.vRoot = vRoot;
    this.vSearchTab = vSearchTab;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public HomeRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so callers that attach
    // must pass a container.
    View root = inflater.inflate(R.layout.home_v_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id; on a null result the break jumps past the block,
    // where that id becomes the resource name in the exception, so a layout lacking vSearchTab
    // fails with that name after the first four lookups succeed.
    missingId: {
      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.vColumns;
      HomeTabsView vColumns = rootView.findViewById(id);
      if (vColumns == null) {
        break missingId;
      }

      id = R.id.vFSRL;
      FitStatusBarRelativeLayout vFSRL = rootView.findViewById(id);
      if (vFSRL == null) {
        break missingId;
      }

      id = R.id.vFvp;
      FragmentViewPager vFvp = rootView.findViewById(id);
      if (vFvp == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step never reaches the
      // missing-ID path even though it sits between two lookups.
      HomeRootView vRoot = (HomeRootView) rootView;

      id = R.id.vSearchTab;
      ImageView vSearchTab = rootView.findViewById(id);
      if (vSearchTab == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      FrameLayout vTopBar = rootView.findViewById(id);
      if (vTopBar == null) {
        break missingId;
      }

      return new HomeVHomeBinding((HomeRootView) rootView, ivFail, vColumns, vFSRL, vFvp, vRoot,
          vSearchTab, vTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

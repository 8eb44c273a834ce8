/*
 * Wraps the home_v_home layout so callers get typed references to its views. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child by ID, stops
 * at the first one that is absent, and otherwise builds an immutable binding. bind can also be
 * called directly on a tree inflated elsewhere. The root must itself be a HomeRootView, and that
 * same object is exposed both by getRoot and as vRoot.
 */
package com.cv.media.aar.databinding;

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
   * Same instance as rootView: bind takes it by casting the root rather than by an ID lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final HomeRootView vRoot;

  @NonNull
  public final ImageView vSearchTab;

  @NonNull
  public final FrameLayout vTopBar;

  private HomeVHomeBinding(@NonNull HomeRootView rootView, @NonNull ImageView ivFail,
      @NonNull HomeTabsView vColumns, @NonNull FitStatusBarRelativeLayout vFSRL,
      @NonNull FragmentViewPager vFvp, @NonNull HomeRootView vRoot, @NonNull ImageView vSearchTab,
      @NonNull FrameLayout vTopBar) {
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
    // With a null parent, the layout root's own layout_* attributes have no parent to resolve
    // against, so no LayoutParams are produced for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root and
    // not the parent. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_v_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still holding the ID just tried, so only the first
    // missing view in this checking order is reported.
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

      // A root that is not a HomeRootView throws ClassCastException here, not the missing-view
      // exception.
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
    // Example: if ivFail is found but vColumns is absent, id is R.id.vColumns, and getResourceName
    // yields a name of the form package:id/vColumns for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

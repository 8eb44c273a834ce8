/*
 * Binds the home_v_main layout: a MainRootView root holding a tab bar with four FrameLayout tabs,
 * a MainViewPage, a notice view and a nav image. inflate builds the tree and passes it to bind,
 * which checks each required ID in a fixed order and stops at the first absent one. The root is
 * taken by cast and exposed twice, through getRoot and as vFwrt.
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
import com.cv.mobile.c.ui.appbar.FitNavBarRelativeLayout;
import com.cv.mobile.m.home.main.ui.MainRootView;
import com.cv.mobile.m.home.main.ui.MainViewPage;
import com.cv.mobile.m.home.main.ui.NoticeDetailView;

public final class HomeVMainBinding implements ViewBinding {
  @NonNull
  private final MainRootView rootView;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final NoticeDetailView ndvNotice;

  @NonNull
  public final FrameLayout vCloudTab;

  /**
   * Same object as rootView, obtained in bind by casting the root rather than by lookup.
   */
  @NonNull
  public final MainRootView vFwrt;

  @NonNull
  public final FrameLayout vHomeTab;

  @NonNull
  public final FrameLayout vProfileTab;

  @NonNull
  public final FrameLayout vSearchTab;

  @NonNull
  public final FitNavBarRelativeLayout vTabBar;

  @NonNull
  public final MainViewPage vp;

  private HomeVMainBinding(@NonNull MainRootView rootView, @NonNull ImageView ivNav,
      @NonNull NoticeDetailView ndvNotice, @NonNull FrameLayout vCloudTab,
      @NonNull MainRootView vFwrt, @NonNull FrameLayout vHomeTab, @NonNull FrameLayout vProfileTab,
      @NonNull FrameLayout vSearchTab, @NonNull FitNavBarRelativeLayout vTabBar,
      @NonNull MainViewPage vp) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.ndvNotice = ndvNotice;
    this.vCloudTab = vCloudTab;
    this.vFwrt = vFwrt;
    this.vHomeTab = vHomeTab;
    this.vProfileTab = vProfileTab;
    this.vSearchTab = vSearchTab;
    this.vTabBar = vTabBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public MainRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams. Use the three-argument
    // form to have a parent resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the layout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_v_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break exits with id set to the ID just tried, so if several views are absent only the
    // first in this order is named.
    missingId: {
      id = R.id.ivNav;
      ImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.ndvNotice;
      NoticeDetailView ndvNotice = rootView.findViewById(id);
      if (ndvNotice == null) {
        break missingId;
      }

      id = R.id.vCloudTab;
      FrameLayout vCloudTab = rootView.findViewById(id);
      if (vCloudTab == null) {
        break missingId;
      }

      // No null check is needed since rootView itself is used. It throws ClassCastException if the
      // root is not a MainRootView, before the remaining IDs are checked.
      MainRootView vFwrt = (MainRootView) rootView;

      id = R.id.vHomeTab;
      FrameLayout vHomeTab = rootView.findViewById(id);
      if (vHomeTab == null) {
        break missingId;
      }

      id = R.id.vProfileTab;
      FrameLayout vProfileTab = rootView.findViewById(id);
      if (vProfileTab == null) {
        break missingId;
      }

      // HomeVHomeBinding binds this same ID as an ImageView, but here it must resolve to a
      // FrameLayout. The generic findViewById casts at assignment, so another type throws
      // ClassCastException.
      id = R.id.vSearchTab;
      FrameLayout vSearchTab = rootView.findViewById(id);
      if (vSearchTab == null) {
        break missingId;
      }

      id = R.id.vTabBar;
      FitNavBarRelativeLayout vTabBar = rootView.findViewById(id);
      if (vTabBar == null) {
        break missingId;
      }

      id = R.id.vp;
      MainViewPage vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new HomeVMainBinding((MainRootView) rootView, ivNav, ndvNotice, vCloudTab, vFwrt,
          vHomeTab, vProfileTab, vSearchTab, vTabBar, vp);
    }
    // Example: with ivNav present but ndvNotice absent, id is R.id.ndvNotice, and the message ends
    // with a name of the form package:id/ndvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

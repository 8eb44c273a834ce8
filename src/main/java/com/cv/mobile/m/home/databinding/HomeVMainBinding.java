/*
 * View binding for the home_v_main layout, whose root is a MainRootView: bind resolves the
 * ImageView ivNav, the NoticeDetailView, four FrameLayout tabs, the FitNavBarRelativeLayout tab
 * bar and the MainViewPage pager by ID, and returns them with the root, which it also exposes as
 * vFwrt. The inflate overloads load the layout and defer to bind, and a missing ID ends in a
 * NullPointerException naming it.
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
   * Same instance as rootView, taken by cast in bind rather than looked up.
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
      @NonNull MainRootView vFwrt, @NonNull FrameLayout vHomeTab,
      @NonNull FrameLayout vProfileTab, @NonNull FrameLayout vSearchTab,
      @NonNull FitNavBarRelativeLayout vTabBar, @NonNull MainViewPage vp) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attaching off, and addView runs
    // afterwards, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.home_v_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in order, each setting id before findViewById, so when a break leaves the
    // block id names the lookup that returned null, for example vTabBar if every earlier view was
    // found.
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

      // No lookup here, so id still holds vCloudTab's ID, but the block cannot break at this step.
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
    // getResourceName yields the full resource name of the missing ID, which the exception appends
    // to its message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_v_nav layout to typed fields. `inflate` builds the view tree from the layout and
 * passes it to `bind`, which finds the banner pager, the worm indicator and the login and register
 * text views by id, then stores them with the root. `bind` casts the root, so the root must be a
 * `FitWindowRootView`, and binding fails unless all four children exist.
 */
package com.cv.mobile.m.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.appbar.FitWindowRootView;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.m.home.nav.ui.WormIndicator;

public final class HomeVNavBinding implements ViewBinding {
  @NonNull
  private final FitWindowRootView rootView;

  @NonNull
  public final ViewPager2 vBanner;

  @NonNull
  public final WormIndicator vIndicator;

  @NonNull
  public final BoldTextView vLogin;

  @NonNull
  public final BoldTextView vReg;

  private HomeVNavBinding(@NonNull FitWindowRootView rootView, @NonNull ViewPager2 vBanner,
      @NonNull WormIndicator vIndicator, @NonNull BoldTextView vLogin,
      @NonNull BoldTextView vReg) {
    this.rootView = rootView;
    this.vBanner = vBanner;
    this.vIndicator = vIndicator;
    this.vLogin = vLogin;
    this.vReg = vReg;
  }

  @Override
  @NonNull
  public FitWindowRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, though `parent` still supplies layout params when given. The view
    // is added with `addView` only when `attachToParent` is true, and that case needs a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.home_v_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check. After a break, `id` therefore names the
    // first missing view, checked in the order banner, indicator, login, register.
    missingId: {
      id = R.id.vBanner;
      ViewPager2 vBanner = rootView.findViewById(id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      WormIndicator vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLogin;
      BoldTextView vLogin = rootView.findViewById(id);
      if (vLogin == null) {
        break missingId;
      }

      id = R.id.vReg;
      BoldTextView vReg = rootView.findViewById(id);
      if (vReg == null) {
        break missingId;
      }

      return new HomeVNavBinding((FitWindowRootView) rootView, vBanner, vIndicator, vLogin, vReg);
    }
    // Reached only through a break. The stored id is turned into its resource name, so the
    // exception message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_v_nav layout: a FitWindowRootView root containing a ViewPager2 banner, a
 * WormIndicator and two BoldTextViews. inflate builds the tree and calls bind, which looks up the
 * four children in order. bind throws a NullPointerException naming the first child that is
 * absent.
 */
package com.cv.media.aar.databinding;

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
      @NonNull WormIndicator vIndicator, @NonNull BoldTextView vLogin, @NonNull BoldTextView vReg) {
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
    // attachToRoot is false so the layout root is what gets bound. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.home_v_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break carries the ID of the first failed lookup out of the block, for the message
    // below.
    missingId: {
      id = R.id.vBanner;
      // The generic findViewById casts at assignment, so a view with this ID that is not a
      // ViewPager2 throws ClassCastException rather than reaching the null check.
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

      // The root cast throws ClassCastException if bind is given a tree whose root is not a
      // FitWindowRootView.
      return new HomeVNavBinding((FitWindowRootView) rootView, vBanner, vIndicator, vLogin, vReg);
    }
    // Example: if vBanner and vIndicator are found but vLogin is not, id is R.id.vLogin and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search result layout, a LinearLayout root with a TabLayout, a ViewPager2 and a nested
 * title bar, to final fields. Both inflate overloads inflate detached and pass the root to bind.
 * bind checks the tab layout, then the pager, then the title bar root, and throws on the first one
 * missing. The title bar's own children are bound by MetaTitleBarBinding, which is exposed as the
 * titleBar field.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.R;
import com.google.android.material.tabs.TabLayout;

public final class MetaActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout metaSearchTabLayout;

  @NonNull
  public final ViewPager2 metaSearchViewPager2;

  @NonNull
  public final MetaTitleBarBinding titleBar;

  private MetaActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout metaSearchTabLayout, @NonNull ViewPager2 metaSearchViewPager2,
      @NonNull MetaTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.metaSearchTabLayout = metaSearchTabLayout;
    this.metaSearchViewPager2 = metaSearchViewPager2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root that bind needs. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.meta_activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so the earliest missing view is the one reported.
      id = R.id.metaSearchTabLayout;
      TabLayout metaSearchTabLayout = rootView.findViewById(id);
      if (metaSearchTabLayout == null) {
        break missingId;
      }

      id = R.id.metaSearchViewPager2;
      ViewPager2 metaSearchViewPager2 = rootView.findViewById(id);
      if (metaSearchViewPager2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because its children are bound by MetaTitleBarBinding, not here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check passes. Any exception thrown inside
      // MetaTitleBarBinding.bind propagates directly and does not pass through the missing-id
      // handling below.
      MetaTitleBarBinding binding_titleBar = MetaTitleBarBinding.bind(titleBar);

      // The root cast assumes a LinearLayout top element, so another type throws
      // ClassCastException.
      return new MetaActivitySearchResultBinding((LinearLayout) rootView, metaSearchTabLayout,
          metaSearchViewPager2, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

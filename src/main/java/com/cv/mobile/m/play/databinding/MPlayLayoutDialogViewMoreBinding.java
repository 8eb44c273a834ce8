/*
 * Binds the m_play_layout_dialog_view_more layout, which has a RelativeLayout root, to a close
 * button, a TabLayout and a ViewPager2. inflate creates the layout and forwards its root to bind.
 * bind checks the three ids in order and fails with a NullPointerException naming the first absent
 * one.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.R;
import com.google.android.material.tabs.TabLayout;

public final class MPlayLayoutDialogViewMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageView close;
  @NonNull
  public final TabLayout viewMoreTabs;
  @NonNull
  public final ViewPager2 viewMoreTabsPager;
  
  private MPlayLayoutDialogViewMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TabLayout viewMoreTabs, @NonNull ViewPager2 viewMoreTabsPager) {
    this.rootView = rootView;
    this.close = close;
    this.viewMoreTabs = viewMoreTabs;
    this.viewMoreTabsPager = viewMoreTabsPager;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static MPlayLayoutDialogViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutDialogViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MPlayLayoutDialogViewMoreBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one failure path: a break leaves the absent id in id for the message
    // below.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      id = R.id.view_more_tabs;
      TabLayout viewMoreTabs = (TabLayout) rootView.findViewById(id);
      if (viewMoreTabs == null) {
        break missingId;
      }
      id = R.id.view_more_tabs_pager;
      ViewPager2 viewMoreTabsPager = (ViewPager2) rootView.findViewById(id);
      if (viewMoreTabsPager == null) {
        break missingId;
      }
      // Reached only when all three views were found; the root must be a RelativeLayout or the
      // cast throws.
      return new MPlayLayoutDialogViewMoreBinding((RelativeLayout) rootView, close, viewMoreTabs,
          viewMoreTabsPager);
    }
    // Resolves the absent id to its resource name, for example a message ending in
    // view_more_tabs_pager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

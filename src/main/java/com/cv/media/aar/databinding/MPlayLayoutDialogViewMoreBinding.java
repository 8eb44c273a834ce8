/*
 * Binds the m_play_layout_dialog_view_more layout, whose root must be a RelativeLayout, to its
 * close ImageView, a TabLayout and a ViewPager2. inflate builds the tree and passes it to bind.
 * bind finds each child by id and constructs the binding only if all three are present, and
 * otherwise reports the first missing id.
 */
package com.cv.media.aar.databinding;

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

  private MPlayLayoutDialogViewMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TabLayout viewMoreTabs,
      @NonNull ViewPager2 viewMoreTabsPager) {
    this.rootView = rootView;
    this.close = close;
    this.viewMoreTabs = viewMoreTabs;
    this.viewMoreTabsPager = viewMoreTabsPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDialogViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDialogViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; with attachToParent true the parent
    // must be non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDialogViewMoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // The three lookups run in field order, and a null result breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.view_more_tabs;
      TabLayout viewMoreTabs = rootView.findViewById(id);
      if (viewMoreTabs == null) {
        break missingId;
      }

      id = R.id.view_more_tabs_pager;
      ViewPager2 viewMoreTabsPager = rootView.findViewById(id);
      if (viewMoreTabsPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new MPlayLayoutDialogViewMoreBinding((RelativeLayout) rootView, close, viewMoreTabs,
          viewMoreTabsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * Gives typed access to the profile_fragment_cache layout: an app bar, an empty-state group with
 * its content, icon and title, and a RecyclerView. Both inflate overloads end in bind. bind finds
 * all six children by ID in that order, null-checking each one. It returns the binding only when
 * none is missing, with the root cast to LinearLayout; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
public final class ProfileFragmentCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar cacheAppbar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RegularTextView emptyViewContent;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final RegularTextView emptyViewTitle;

  @NonNull
  public final RecyclerView rvContent;

  private ProfileFragmentCacheBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar cacheAppbar, @NonNull LinearLayout emptyView,
      @NonNull RegularTextView emptyViewContent, @NonNull ImageView emptyViewIcon,
      @NonNull RegularTextView emptyViewTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.cacheAppbar = cacheAppbar;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is attached only by the addView below, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.profile_fragment_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentCacheBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.cache_appbar;
      AppBar cacheAppbar = rootView.findViewById(id);
      if (cacheAppbar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree. The empty-state children are found from the root
      // whether or not they sit inside emptyView, and they are checked after emptyView itself.
      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // id is updated before every lookup. For example, if the app bar and emptyView resolve but
      // empty_view_content does not, the error names empty_view_content. The icon, title and
      // RecyclerView are then never looked up.
      id = R.id.empty_view_content;
      RegularTextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      RegularTextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up as ClassCastException only
      // after every child lookup succeeds.
      return new ProfileFragmentCacheBinding((LinearLayout) rootView, cacheAppbar, emptyView,
          emptyViewContent, emptyViewIcon, emptyViewTitle, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

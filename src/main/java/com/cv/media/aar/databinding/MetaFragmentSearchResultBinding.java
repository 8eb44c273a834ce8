/*
 * Binds the meta_fragment_search_result layout: a VerticalListView under searchList and a TextView
 * under searchNoList, both under a RelativeLayout root. inflate passes the new root to bind. bind
 * finds searchList, then searchNoList, and throws with the name of the first one missing.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;

public final class MetaFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalListView searchList;

  @NonNull
  public final TextView searchNoList;

  private MetaFragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalListView searchList, @NonNull TextView searchNoList) {
    this.rootView = rootView;
    this.searchList = searchList;
    this.searchNoList = searchNoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false. When attachToParent is true, the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.meta_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // searchList is looked up first, so when both views are absent the exception names
    // R.id.searchList.
    missingId: {
      id = R.id.searchList;
      VerticalListView searchList = (VerticalListView) rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchNoList;
      TextView searchNoList = (TextView) rootView.findViewById(id);
      if (searchNoList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after both
      // children were found.
      return new MetaFragmentSearchResultBinding((RelativeLayout) rootView, searchList,
          searchNoList);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

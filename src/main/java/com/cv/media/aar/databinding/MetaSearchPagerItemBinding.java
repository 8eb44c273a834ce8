/*
 * Wraps meta_search_pager_item, whose RelativeLayout root doubles as the metaPagerContainer field
 * alongside a VerticalListView, metaPagerList. Only the list needs a lookup in bind. The container
 * comes straight from the root.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;

@SuppressWarnings("PMD")
public final class MetaSearchPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout metaPagerContainer;

  @NonNull
  public final VerticalListView metaPagerList;

  private MetaSearchPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout metaPagerContainer, @NonNull VerticalListView metaPagerList) {
    this.rootView = rootView;
    this.metaPagerContainer = metaPagerContainer;
    this.metaPagerList = metaPagerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_search_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so no lookup is needed. This cast fails only if the root
      // is not a RelativeLayout.
      RelativeLayout metaPagerContainer = (RelativeLayout) rootView;
      id = R.id.meta_pager_list;
      VerticalListView metaPagerList = rootView.findViewById(id);
      if (metaPagerList == null) {
        break missingId;
      }

      // Passing rootView twice makes getRoot and metaPagerContainer return the identical view.
      return new MetaSearchPagerItemBinding((RelativeLayout) rootView, metaPagerContainer,
          metaPagerList);
    }
    // Only metaPagerList can be reported missing, because the container never goes through
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a search pager page: a RelativeLayout root that also serves as the container, holding one
 * vertical list. bind takes the container straight from the root and looks up only the list by id.
 * It throws if the list is missing, so the caller receives a holder whose container and root are
 * the same view.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;

/**
 * Class for inflating each layout files with ViewBinding
 * this class will keep root view instance and the initialized view instances with inflation
 */
public final class MetaSearchPagerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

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
      // The page is inflated for this parent without attaching, so the returned view is the page
      // itself for bind. addView runs only when attachToParent is true.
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
        // No lookup is needed because the container is the root. A non-RelativeLayout root fails
        // on this cast before any id is checked.
        RelativeLayout metaPagerContainer = (RelativeLayout) rootView;

        // meta_pager_list is the one view that can be missing, so it is the only id the error can
        // report.
        id = R.id.meta_pager_list;
        VerticalListView metaPagerList = rootView.findViewById(id);
        if (metaPagerList == null) {
          break missingId;
        }

        // The same root object is passed twice, once as the root and once as the container, so
        // getRoot() and metaPagerContainer refer to one view.
        return new MetaSearchPagerItemBinding((RelativeLayout) rootView, metaPagerContainer,
            metaPagerList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

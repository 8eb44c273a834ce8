/*
 * Binds the meta_activity_vod_list layout to typed fields: a title bar and an empty-state panel,
 * each wrapped in its own nested binding, plus a VerticalListView. inflate creates the root view
 * without attaching it and then delegates to bind. bind resolves the three ids in order and throws
 * if any of them is absent, so the constructor only runs after every lookup found a view.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.list.VerticalListView;

public final class MetaActivityVodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MetaTitleBarBinding titleBar;

  @NonNull
  public final MetaEmptyViewBinding vodEmptyView;

  @NonNull
  public final VerticalListView vodListView;

  private MetaActivityVodListBinding(@NonNull LinearLayout rootView,
      @NonNull MetaTitleBarBinding titleBar, @NonNull MetaEmptyViewBinding vodEmptyView,
      @NonNull VerticalListView vodListView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vodEmptyView = vodEmptyView;
    this.vodListView = vodListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivityVodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivityVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false. attachToParent adds it afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.meta_activity_vod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivityVodListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: titleBar first, then vodEmptyView, then
    // vodListView. The nested binding for a found view is created before the next lookup begins.
    missingId: {
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      MetaTitleBarBinding binding_titleBar = MetaTitleBarBinding.bind(titleBar);

      id = R.id.vodEmptyView;
      View vodEmptyView = rootView.findViewById(id);
      if (vodEmptyView == null) {
        break missingId;
      }
      // The empty view is bound through MetaEmptyViewBinding. Its bind casts the found view to
      // LinearLayout and looks up emptyViewTitle inside it.
      MetaEmptyViewBinding binding_vodEmptyView = MetaEmptyViewBinding.bind(vodEmptyView);

      id = R.id.vodListView;
      VerticalListView vodListView = (VerticalListView) rootView.findViewById(id);
      if (vodListView == null) {
        break missingId;
      }

      return new MetaActivityVodListBinding((LinearLayout) rootView, binding_titleBar,
          binding_vodEmptyView, vodListView);
    }
    // id still holds the lookup that failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

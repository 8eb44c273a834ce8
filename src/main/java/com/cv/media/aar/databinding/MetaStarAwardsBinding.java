/*
 * Binds meta_star_awards, a LinearLayout root holding an EmptyRecyclerView and a nested title bar.
 * bind finds the recycler view, then the title bar's view, and hands that view to
 * MetaTitleBarBinding.bind. The nested result is exposed through titleBar, so the title bar is
 * reached as its own holder rather than a raw view.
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
import com.cv.mobile.m.meta.vod.widget.EmptyRecyclerView;

@SuppressWarnings("PMD")
public final class MetaStarAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView recycleView;

  /**
   * Built by MetaTitleBarBinding.bind from the view found under the titleBar ID.
   */
  @NonNull
  public final MetaTitleBarBinding titleBar;

  private MetaStarAwardsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView recycleView, @NonNull MetaTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaStarAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaStarAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_star_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaStarAwardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleView;
      EmptyRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as a plain View because it is only passed on to the nested bind, not stored.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after both lookups succeed. Any failure inside it comes from
      // MetaTitleBarBinding.bind itself, not from the missing-ID path below.
      MetaTitleBarBinding binding_titleBar = MetaTitleBarBinding.bind(titleBar);

      return new MetaStarAwardsBinding((LinearLayout) rootView, recycleView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one play-source list row, a FrameLayout root with an image view and two FontTextView
 * items, to typed final fields whose capitalized names match the layout's IDs. Both inflate
 * overloads funnel into bind, which requires all three children and throws naming the first absent
 * one.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayLayoutPlaySourceListItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImageManager;

  @NonNull
  public final FontTextView ItemCloud;

  @NonNull
  public final FontTextView ItemFile;

  private MPlayLayoutPlaySourceListItemsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ImageManager, @NonNull FontTextView ItemCloud,
      @NonNull FontTextView ItemFile) {
    this.rootView = rootView;
    this.ImageManager = ImageManager;
    this.ItemCloud = ItemCloud;
    this.ItemFile = ItemFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutPlaySourceListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutPlaySourceListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout parameters only; a true attachToParent then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_play_source_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutPlaySourceListItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ImageManager, ItemCloud, ItemFile; id tracks the current one, so if ItemCloud is
    // absent the block breaks with id still on ItemCloud and ItemFile is never searched.
    missingId: {
      id = R.id.ImageManager;
      ImageView ImageManager = rootView.findViewById(id);
      if (ImageManager == null) {
        break missingId;
      }

      id = R.id.ItemCloud;
      FontTextView ItemCloud = rootView.findViewById(id);
      if (ItemCloud == null) {
        break missingId;
      }

      id = R.id.ItemFile;
      FontTextView ItemFile = rootView.findViewById(id);
      if (ItemFile == null) {
        break missingId;
      }

      // Root is cast to FrameLayout; any other root type throws ClassCastException.
      return new MPlayLayoutPlaySourceListItemsBinding((FrameLayout) rootView, ImageManager,
          ItemCloud, ItemFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the play source list item layout, a FrameLayout root holding one image and two font text
 * views. The inflate overloads create the tree and call bind, which resolves all three children by
 * id and stops at the first that is missing. The private constructor is reached only once all
 * three children are found.
 */
package com.cv.mobile.m.play.databinding;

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

  /**
   * These field names start with a capital letter because they mirror the layout ids ImageManager,
   * ItemCloud and ItemFile exactly.
   */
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
    // The root is never attached by the inflater itself. Only the addView call attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_play_source_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutPlaySourceListItemsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set lets the code after it report which of the
    // three lookups failed.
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

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new MPlayLayoutPlaySourceListItemsBinding((FrameLayout) rootView, ImageManager,
          ItemCloud, ItemFile);
    }
    // The id is converted to its package:type/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps meta_layout_filter_item, pairing a RecyclerView, lvFilterContent, with a TextView,
 * tvFilterTitle, under a LinearLayout root. bind resolves the list first and then the title, and
 * the holder exists only once both are found. The list's adapter and layout manager are not set
 * here and are left to callers.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

@SuppressWarnings("PMD")
public final class MetaLayoutFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvFilterContent;

  @NonNull
  public final TextView tvFilterTitle;

  private MetaLayoutFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvFilterContent, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.lvFilterContent = lvFilterContent;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_layout_filter_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true. The single-argument inflate never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_filter_content;
      RecyclerView lvFilterContent = rootView.findViewById(id);
      if (lvFilterContent == null) {
        break missingId;
      }

      // Reassigning id here means a missing title is reported under tv_filter_title even though
      // the list lookup succeeded.
      id = R.id.tv_filter_title;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, and getRoot returns it with
      // that type.
      return new MetaLayoutFilterItemBinding((LinearLayout) rootView, lvFilterContent, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

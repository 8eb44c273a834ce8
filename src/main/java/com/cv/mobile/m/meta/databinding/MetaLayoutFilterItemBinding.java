/*
 * Binds one filter group layout: a title text view above a RecyclerView listing the group's
 * options. The inflate overloads share one path into bind, which checks both children in turn.
 * bind gives back a holder exposing them with the LinearLayout root, or throws on the first
 * missing one.
 */
package com.cv.mobile.m.meta.databinding;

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
    // The parent supplies layout params without the row being attached here, so the inflated row,
    // not the parent, comes back to be bound. A true attachToParent then adds it manually and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_layout_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the title. If both are missing, the reported id is
      // lv_filter_content.
      id = R.id.lv_filter_content;
      RecyclerView lvFilterContent = rootView.findViewById(id);
      if (lvFilterContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = rootView.findViewById(id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new MetaLayoutFilterItemBinding((LinearLayout) rootView, lvFilterContent,
          tvFilterTitle);
    }
    // Reached only through a break, at which point id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

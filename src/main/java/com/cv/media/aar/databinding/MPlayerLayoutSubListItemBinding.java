/*
 * Binds the subtitle list item layout, a LinearLayout root with a single FontTextView, to a final
 * field. Both inflate overloads inflate detached and hand the root to bind. bind checks the one
 * child and throws if it is absent.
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
import com.cv.mobile.c.ui.textview.FontTextView;

public final class MPlayerLayoutSubListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView subsListItem;

  private MPlayerLayoutSubListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView subsListItem) {
    this.rootView = rootView;
    this.subsListItem = subsListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayerLayoutSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the view is standalone and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayerLayoutSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent. Attachment happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.m_player_layout_sub_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayerLayoutSubListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the id resolves to a view that is not a FontTextView, the assignment throws
      // ClassCastException before the null check.
      id = R.id.subs_list_item;
      FontTextView subsListItem = rootView.findViewById(id);
      if (subsListItem == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element.
      return new MPlayerLayoutSubListItemBinding((LinearLayout) rootView, subsListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id can only be R.id.subs_list_item here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

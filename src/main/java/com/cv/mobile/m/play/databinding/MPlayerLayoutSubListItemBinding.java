/*
 * Binds the subtitle list item layout, a LinearLayout root with one FontTextView exposed through a
 * final field. inflate builds the views from the layout resource and calls bind. bind finds the
 * text view by id and returns it with the root, or throws NullPointerException naming the missing
 * id.
 */
package com.cv.mobile.m.play.databinding;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayerLayoutSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_player_layout_sub_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayerLayoutSubListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup, so a failed lookup leaves it set for the error message
      // built after the labeled block.
      id = R.id.subs_list_item;
      FontTextView subsListItem = rootView.findViewById(id);
      if (subsListItem == null) {
        break missingId;
      }

      return new MPlayerLayoutSubListItemBinding((LinearLayout) rootView, subsListItem);
    }
    // Reached only by the break in the block above, since a successful lookup returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

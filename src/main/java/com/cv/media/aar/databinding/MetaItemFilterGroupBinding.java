/*
 * Wraps the meta_item_filter_group layout: a LinearLayout root whose groupTitle TextView is
 * exposed as a field. inflate creates the view tree and hands it to bind, the single place that
 * finds the child and checks that it exists.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

@SuppressWarnings("PMD")
public final class MetaItemFilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTitle;

  private MetaItemFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemFilterGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupTitle;
      // findViewById searches the root and all its descendants, so groupTitle may sit at any
      // depth.
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      return new MetaItemFilterGroupBinding((LinearLayout) rootView, groupTitle);
    }
    // Reached only through the break above. getResourceName turns the int ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

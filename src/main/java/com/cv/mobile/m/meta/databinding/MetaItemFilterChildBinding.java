/*
 * Binds the filter child row layout: a LinearLayout root with one MediumTextView for the child
 * name. Both inflate overloads inflate detached and go through bind, which finds the name view by
 * id and throws a NullPointerException naming the id if it is absent.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;

public final class MetaItemFilterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView childName;

  private MetaItemFilterChildBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView childName) {
    this.rootView = rootView;
    this.childName = childName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; attachToParent true needs a
    // non-null parent, because the view is added by hand.
    View root = inflater.inflate(R.layout.meta_item_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemFilterChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.childName;
      // This is the only required child, so id holds childName whenever the error path runs.
      MediumTextView childName = rootView.findViewById(id);
      if (childName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; a root of another type
      // throws ClassCastException.
      return new MetaItemFilterChildBinding((LinearLayout) rootView, childName);
    }
    // Reached only through break; getResourceName puts the id's readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the meta_layout_filter_content_item view tree: a LinearLayout root with the
 * meta_filter_content TextView. inflate builds the tree and bind validates it, so a returned
 * instance always has both references non-null.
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
public final class MetaLayoutFilterContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metaFilterContent;

  private MetaLayoutFilterContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metaFilterContent) {
    this.rootView = rootView;
    this.metaFilterContent = metaFilterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutFilterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterward keeps root pointing at the inflated LinearLayout
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.meta_layout_filter_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutFilterContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so the break below is the sole path to the exception.
      id = R.id.meta_filter_content;
      TextView metaFilterContent = rootView.findViewById(id);
      if (metaFilterContent == null) {
        break missingId;
      }

      // rootView is reused as the root field, so getRoot returns the same View that was passed to
      // bind.
      return new MetaLayoutFilterContentItemBinding((LinearLayout) rootView, metaFilterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a person detail section: a title, a "more" image and a RecyclerView of content, under a
 * LinearLayout root. The inflate overloads hand the row to bind. bind resolves the three children
 * in a fixed order and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. Callers get a holder only when all three exist.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MetaPersonDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView personContent;

  @NonNull
  public final ImageView personMore;

  @NonNull
  public final TextView personTitle;

  private MetaPersonDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView personContent, @NonNull ImageView personMore,
      @NonNull TextView personTitle) {
    this.rootView = rootView;
    this.personContent = personContent;
    this.personMore = personMore;
    this.personTitle = personTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPersonDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPersonDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params returns the section itself, which bind needs. The
    // explicit addView that follows is the sole way it joins the parent.
    View root = inflater.inflate(R.layout.meta_person_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPersonDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is personContent, personMore, personTitle. For example, a layout missing personMore
    // and personTitle fails on personMore, because the block breaks there before personTitle is
    // tried.
    missingId: {
      id = R.id.personContent;
      RecyclerView personContent = rootView.findViewById(id);
      if (personContent == null) {
        break missingId;
      }

      id = R.id.personMore;
      ImageView personMore = rootView.findViewById(id);
      if (personMore == null) {
        break missingId;
      }

      id = R.id.personTitle;
      TextView personTitle = rootView.findViewById(id);
      if (personTitle == null) {
        break missingId;
      }

      // All three lookups succeeded here, so each field is non-null as annotated.
      return new MetaPersonDetailItemBinding((LinearLayout) rootView, personContent, personMore,
          personTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

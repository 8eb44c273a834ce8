/*
 * Binds meta_person_detail_item: a LinearLayout root with a RecyclerView of content, an ImageView
 * personMore and a TextView personTitle. bind checks the three IDs in the order personContent,
 * personMore, personTitle. The first one absent ends binding with an exception that names it.
 */
package com.cv.media.aar.databinding;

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

@SuppressWarnings("PMD")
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
    // With a null parent, the root's layout attributes are not applied. This is the case the
    // single-argument inflate produces.
    View root = inflater.inflate(R.layout.meta_person_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPersonDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personContent;
      RecyclerView personContent = rootView.findViewById(id);
      if (personContent == null) {
        break missingId;
      }

      // Example: if personContent exists but personMore does not, id now holds personMore's ID and
      // the message names that one. personTitle is never checked.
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

      // All three views come from lookups under the same root, so the holder and its fields share
      // one view tree.
      return new MetaPersonDetailItemBinding((LinearLayout) rootView, personContent, personMore,
          personTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

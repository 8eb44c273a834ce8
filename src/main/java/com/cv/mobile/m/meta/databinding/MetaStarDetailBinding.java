/*
 * Wraps the meta_star_detail layout, a LinearLayout root with nine typed child views that callers
 * reach through public final fields. Both inflate overloads create the view tree and pass its root
 * to bind; a caller that already has the inflated root can call bind directly. bind looks up each
 * child by id in a fixed order and builds the holder only when every lookup succeeds. The first id
 * that is not found stops the lookups and is reported by its resource name in a
 * NullPointerException. An instance holds no state beyond these view references.
 */
package com.cv.mobile.m.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.MediumTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;
import com.cv.mobile.m.meta.vod.widget.ExpandableTextView;

/**
 * Immutable holder: every field is assigned once in the private constructor, so instances can come
 * only from bind.
 */
public final class MetaStarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView awardsTitle;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageButton metaExpandableCollapse;

  @NonNull
  public final RegularTextView metaExpandableText;

  @NonNull
  public final MediumTextView starAwards;

  @NonNull
  public final MediumTextView starBorn;

  @NonNull
  public final MediumTextView starMeter;

  @NonNull
  public final MediumTextView starName;

  @NonNull
  public final ImageView starPhoto;

  private MetaStarDetailBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView awardsTitle,
      @NonNull ExpandableTextView expandTextView, @NonNull ImageButton metaExpandableCollapse,
      @NonNull RegularTextView metaExpandableText, @NonNull MediumTextView starAwards,
      @NonNull MediumTextView starBorn, @NonNull MediumTextView starMeter,
      @NonNull MediumTextView starName, @NonNull ImageView starPhoto) {
    this.rootView = rootView;
    this.awardsTitle = awardsTitle;
    this.expandTextView = expandTextView;
    this.metaExpandableCollapse = metaExpandableCollapse;
    this.metaExpandableText = metaExpandableText;
    this.starAwards = starAwards;
    this.starBorn = starBorn;
    this.starMeter = starMeter;
    this.starName = starName;
    this.starPhoto = starPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root instead of
    // parent, while parent still supplies the root's layout params; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.meta_star_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaStarDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Lookups follow field order, so if both awards_title and star_photo are absent, only
    // awards_title is reported.
    missingId: {
      id = R.id.awards_title;
      MediumTextView awardsTitle = rootView.findViewById(id);
      if (awardsTitle == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.meta_expandable_collapse;
      ImageButton metaExpandableCollapse = rootView.findViewById(id);
      if (metaExpandableCollapse == null) {
        break missingId;
      }

      id = R.id.meta_expandable_text;
      RegularTextView metaExpandableText = rootView.findViewById(id);
      if (metaExpandableText == null) {
        break missingId;
      }

      id = R.id.star_awards;
      MediumTextView starAwards = rootView.findViewById(id);
      if (starAwards == null) {
        break missingId;
      }

      id = R.id.star_born;
      MediumTextView starBorn = rootView.findViewById(id);
      if (starBorn == null) {
        break missingId;
      }

      id = R.id.star_meter;
      MediumTextView starMeter = rootView.findViewById(id);
      if (starMeter == null) {
        break missingId;
      }

      id = R.id.star_name;
      MediumTextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.star_photo;
      ImageView starPhoto = rootView.findViewById(id);
      if (starPhoto == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new MetaStarDetailBinding((LinearLayout) rootView, awardsTitle, expandTextView,
          metaExpandableCollapse, metaExpandableText, starAwards, starBorn, starMeter, starName,
          starPhoto);
    }
    // getResourceName turns the numeric id into its full resource name, which gives a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

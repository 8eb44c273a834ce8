/*
 * Gives typed access to the views of the meta_star_detail layout, whose top view is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id and stops at the first one that is absent, throwing with that
 * view's resource name; otherwise it hands every view to the private constructor. All fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.cv.media.aar.databinding;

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

public final class MetaStarDetailBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; every public field below was found at or
   * under this view.
   */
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

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout's own top view, not parent; parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.meta_star_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaStarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the message names the
      // first; a layout lacking both expand_text_view and star_photo reports expand_text_view.
      id = R.id.awards_title;
      MediumTextView awardsTitle = rootView.findViewById(id);
      if (awardsTitle == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // findViewById is generic, so a view found under this id but of another class fails with
      // ClassCastException here instead of being reported as missing.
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

      // Assumes the layout's top view is a LinearLayout; any other root class throws
      // ClassCastException.
      return new MetaStarDetailBinding((LinearLayout) rootView, awardsTitle, expandTextView,
          metaExpandableCollapse, metaExpandableText, starAwards, starBorn, starMeter, starName,
          starPhoto);
    }
    // Reached only through a break, with id still holding the absent view's id, which
    // getResourceName turns into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the three aligned text views of a parent guide item: title, level description and
 * content. inflate turns the item layout into a view tree, and bind looks the views up under its
 * root. Lookup order is content, level description, then title; the first one not found ends
 * binding with a NullPointerException.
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
import com.cv.mobile.m.play.view.RegularTextViewAlign;

public final class MPlayLayoutFragmentParentGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextViewAlign tvParentGuideContent;

  @NonNull
  public final RegularTextViewAlign tvParentGuideLevelDesc;

  @NonNull
  public final RegularTextViewAlign tvParentGuideTitle;

  private MPlayLayoutFragmentParentGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextViewAlign tvParentGuideContent,
      @NonNull RegularTextViewAlign tvParentGuideLevelDesc,
      @NonNull RegularTextViewAlign tvParentGuideTitle) {
    this.rootView = rootView;
    this.tvParentGuideContent = tvParentGuideContent;
    this.tvParentGuideLevelDesc = tvParentGuideLevelDesc;
    this.tvParentGuideTitle = tvParentGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params, ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach, so the
    // root is added at most once, by the explicit addView.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_parent_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_parent_guide_content;
      RegularTextViewAlign tvParentGuideContent = rootView.findViewById(id);
      if (tvParentGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_parent_guide_level_desc;
      RegularTextViewAlign tvParentGuideLevelDesc = rootView.findViewById(id);
      if (tvParentGuideLevelDesc == null) {
        break missingId;
      }

      // Reached only when content and level description were both found; a missing title alone
      // gives a message ending in id/tv_parent_guide_title.
      id = R.id.tv_parent_guide_title;
      RegularTextViewAlign tvParentGuideTitle = rootView.findViewById(id);
      if (tvParentGuideTitle == null) {
        break missingId;
      }

      return new MPlayLayoutFragmentParentGuideItemBinding((LinearLayout) rootView,
          tvParentGuideContent, tvParentGuideLevelDesc, tvParentGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the parent-guide item layout, whose root is a LinearLayout, and holds three
 * RegularTextViewAlign children. The inflate overloads inflate the layout, attach it only when
 * asked, and pass it to bind. bind searches for the children in order, content text, then level
 * description, then title, stopping at the first one missing. All three must be present before the
 * private constructor runs, so a built instance never holds a null child.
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
  public static MPlayLayoutFragmentParentGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater its layout params, but the false flag keeps the view detached
    // until the addView call below.
    View root = inflater.inflate(R.layout.m_play_layout_fragment_parent_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutFragmentParentGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // id always records the lookup in progress; if tv_parent_guide_content is found but
    // tv_parent_guide_level_desc is not, the break leaves id on the level-description id and the
    // title is never searched.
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

      id = R.id.tv_parent_guide_title;
      RegularTextViewAlign tvParentGuideTitle = rootView.findViewById(id);
      if (tvParentGuideTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new MPlayLayoutFragmentParentGuideItemBinding((LinearLayout) rootView,
          tvParentGuideContent, tvParentGuideLevelDesc, tvParentGuideTitle);
    }
    // Resolving the id to its resource name makes the message show which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

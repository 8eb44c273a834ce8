/*
 * Binds a layout holding three SubFocuseCircleView items, three FontTextView options, a
 * RecyclerView, a ListView, a SlideSwitch, a ProgressBar, a title text and their container
 * layouts, exposing each as a public field. inflate builds the layout unattached, adds it to the
 * parent only when asked, and passes the root to bind. bind runs sixteen id lookups in a fixed
 * order and throws naming the first one that fails. The root is typed as View, so bind never casts
 * it and any root type is accepted; playerRoot holds that same root.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.subtitle.view.SlideSwitch;
import com.cv.mobile.m.play.subtitle.view.SubFocuseCircleView;

public final class MPlayLayoutSubShiftNewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns a plain View and callers needing
   * ViewGroup methods must cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SubFocuseCircleView fontColor1;

  @NonNull
  public final SubFocuseCircleView fontColor2;

  @NonNull
  public final SubFocuseCircleView fontColor3;

  @NonNull
  public final FontTextView fontSizeLarge;

  @NonNull
  public final FontTextView fontSizeMiddle;

  @NonNull
  public final FontTextView fontSizeSmall;

  @NonNull
  public final RecyclerView languageRecyclerview;

  @NonNull
  public final LinearLayout layoutFontColor;

  @NonNull
  public final LinearLayout layoutFontSize;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutSubtitle;

  @NonNull
  public final RelativeLayout layoutSubtitleTitle;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final View playerRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView subtitleListview;

  @NonNull
  public final SlideSwitch subtitleSwitch;

  @NonNull
  public final FontTextView subtitleTitle;

  private MPlayLayoutSubShiftNewBinding(@NonNull View rootView,
      @NonNull SubFocuseCircleView fontColor1, @NonNull SubFocuseCircleView fontColor2,
      @NonNull SubFocuseCircleView fontColor3, @NonNull FontTextView fontSizeLarge,
      @NonNull FontTextView fontSizeMiddle, @NonNull FontTextView fontSizeSmall,
      @NonNull RecyclerView languageRecyclerview, @NonNull LinearLayout layoutFontColor,
      @NonNull LinearLayout layoutFontSize, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutSubtitle, @NonNull RelativeLayout layoutSubtitleTitle,
      @NonNull View playerRoot, @NonNull ProgressBar progressBar,
      @NonNull ListView subtitleListview, @NonNull SlideSwitch subtitleSwitch,
      @NonNull FontTextView subtitleTitle) {
    this.rootView = rootView;
    this.fontColor1 = fontColor1;
    this.fontColor2 = fontColor2;
    this.fontColor3 = fontColor3;
    this.fontSizeLarge = fontSizeLarge;
    this.fontSizeMiddle = fontSizeMiddle;
    this.fontSizeSmall = fontSizeSmall;
    this.languageRecyclerview = languageRecyclerview;
    this.layoutFontColor = layoutFontColor;
    this.layoutFontSize = layoutFontSize;
    this.layoutLanguage = layoutLanguage;
    this.layoutSubtitle = layoutSubtitle;
    this.layoutSubtitleTitle = layoutSubtitleTitle;
    this.playerRoot = playerRoot;
    this.progressBar = progressBar;
    this.subtitleListview = subtitleListview;
    this.subtitleSwitch = subtitleSwitch;
    this.subtitleTitle = subtitleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutSubShiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutSubShiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, which bind searches; the
    // parent only supplies layout params until the manual add below.
    View root = inflater.inflate(R.layout.m_play_layout_sub_shift_new, parent, false);
    // Adding by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubShiftNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id holding the id just searched. For example, if
    // layout_language is the only view absent, the nine lookups before it pass, id is
    // R.id.layout_language when the break runs, and the six lookups after it never run.
    missingId: {
      id = R.id.font_color_1;
      SubFocuseCircleView fontColor1 = rootView.findViewById(id);
      if (fontColor1 == null) {
        break missingId;
      }

      id = R.id.font_color_2;
      SubFocuseCircleView fontColor2 = rootView.findViewById(id);
      if (fontColor2 == null) {
        break missingId;
      }

      id = R.id.font_color_3;
      SubFocuseCircleView fontColor3 = rootView.findViewById(id);
      if (fontColor3 == null) {
        break missingId;
      }

      id = R.id.font_size_large;
      FontTextView fontSizeLarge = rootView.findViewById(id);
      if (fontSizeLarge == null) {
        break missingId;
      }

      id = R.id.font_size_middle;
      FontTextView fontSizeMiddle = rootView.findViewById(id);
      if (fontSizeMiddle == null) {
        break missingId;
      }

      id = R.id.font_size_small;
      FontTextView fontSizeSmall = rootView.findViewById(id);
      if (fontSizeSmall == null) {
        break missingId;
      }

      // This binding does not set an adapter or layout manager on the RecyclerView; it only finds
      // the view.
      id = R.id.language_recyclerview;
      RecyclerView languageRecyclerview = rootView.findViewById(id);
      if (languageRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_font_color;
      LinearLayout layoutFontColor = rootView.findViewById(id);
      if (layoutFontColor == null) {
        break missingId;
      }

      id = R.id.layout_font_size;
      LinearLayout layoutFontSize = rootView.findViewById(id);
      if (layoutFontSize == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = rootView.findViewById(id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      LinearLayout layoutSubtitle = rootView.findViewById(id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_subtitle_title;
      RelativeLayout layoutSubtitleTitle = rootView.findViewById(id);
      if (layoutSubtitleTitle == null) {
        break missingId;
      }

      // No cast and no lookup: the root is reused as is, so this step cannot fail.
      View playerRoot = rootView;

      // This id is spelled progressBar, unlike the underscore ids around it, and must match the
      // layout exactly for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_listview;
      ListView subtitleListview = rootView.findViewById(id);
      if (subtitleListview == null) {
        break missingId;
      }

      id = R.id.subtitle_switch;
      // findViewById returns the type of the receiving variable, so a view with this id that is
      // not a SlideSwitch throws ClassCastException rather than breaking out.
      SlideSwitch subtitleSwitch = rootView.findViewById(id);
      if (subtitleSwitch == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      FontTextView subtitleTitle = rootView.findViewById(id);
      if (subtitleTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, so every field of the
      // binding is set.
      return new MPlayLayoutSubShiftNewBinding(rootView, fontColor1, fontColor2, fontColor3,
          fontSizeLarge, fontSizeMiddle, fontSizeSmall, languageRecyclerview, layoutFontColor,
          layoutFontSize, layoutLanguage, layoutSubtitle, layoutSubtitleTitle, playerRoot,
          progressBar, subtitleListview, subtitleSwitch, subtitleTitle);
    }
    // Runs only after a break; getResourceName turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

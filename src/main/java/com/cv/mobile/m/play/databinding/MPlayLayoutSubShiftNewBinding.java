/*
 * Wraps the subtitle settings layout: three SubFocuseCircleView font-colour entries, three
 * font-size texts, a language RecyclerView, a subtitle ListView, a SlideSwitch, a title and a
 * progress bar, each exposed as a typed final field. inflate builds the view tree and passes it to
 * bind, which runs sixteen id lookups in a fixed order and creates the binding only if all of them
 * succeed. The first absent view stops the search with a NullPointerException naming its id. The
 * root is kept as a plain View, so no cast limits its type.
 */
package com.cv.mobile.m.play.databinding;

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
   * Held as View rather than a layout class, so getRoot also returns View, and callers that need
   * ViewGroup methods must cast it themselves.
   */
  @NonNull
  private final View rootView;

  /**
   * Three separate ids, font_color_1 to font_color_3, must each resolve to a SubFocuseCircleView,
   * or bind fails.
   */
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
   * Same object as rootView: bind sets it from the root without a lookup, so it can never be
   * missing.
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
    // Inflating without attaching makes the returned view the layout root. With attachToParent
    // true, parent must be non-null or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.m_play_layout_sub_shift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutSubShiftNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before findViewById, so a break leaves id at the failed lookup. For
    // example, if font_color_1 and font_color_2 exist but font_color_3 does not, the message names
    // font_color_3 and the thirteen lookups after it never run. A found view of the wrong class
    // throws ClassCastException at the assignment instead.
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

      // There is no cast here, so any View type is accepted as the root; only the child lookups
      // can fail.
      View playerRoot = rootView;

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
      SlideSwitch subtitleSwitch = rootView.findViewById(id);
      if (subtitleSwitch == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      FontTextView subtitleTitle = rootView.findViewById(id);
      if (subtitleTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so the root and playerRoot fields hold the same reference.
      return new MPlayLayoutSubShiftNewBinding(rootView, fontColor1, fontColor2, fontColor3,
          fontSizeLarge, fontSizeMiddle, fontSizeSmall, languageRecyclerview, layoutFontColor,
          layoutFontSize, layoutLanguage, layoutSubtitle, layoutSubtitleTitle, playerRoot,
          progressBar, subtitleListview, subtitleSwitch, subtitleTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left in id; for example,
    // one ending in id/subtitle_switch if only the switch was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

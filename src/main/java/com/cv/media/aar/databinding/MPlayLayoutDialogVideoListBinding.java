/*
 * Wraps the view tree of the m_play_layout_dialog_video_list layout in an object that holds the
 * root plus a typed reference to each of ten child views. Callers either let inflate build the
 * tree from the layout resource or hand an existing tree to bind. Both routes end in bind, which
 * looks up every child by id and calls the private constructor only when all of them are found, so
 * each field of a returned instance is non-null. The root is kept as a plain View, so this binding
 * accepts any root view type without a cast.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.subtitle.view.SlideSwitch;

public final class MPlayLayoutDialogVideoListBinding implements ViewBinding {
  /**
   * Kept only so getRoot can return it; all child fields below are views found inside this tree.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FontTextView episode;

  @NonNull
  public final RecyclerView episodeNavigationRecyclerview;

  @NonNull
  public final LinearLayout layoutSeason;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llSeasonsTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSpinner season;

  @NonNull
  public final SlideSwitch switchButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MPlayLayoutDialogVideoListBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull FontTextView episode, @NonNull RecyclerView episodeNavigationRecyclerview,
      @NonNull LinearLayout layoutSeason, @NonNull RelativeLayout layoutSwitch,
      @NonNull ListView listView, @NonNull LinearLayout llSeasonsTab,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner season,
      @NonNull SlideSwitch switchButton) {
    this.rootView = rootView;
    this.close = close;
    this.episode = episode;
    this.episodeNavigationRecyclerview = episodeNavigationRecyclerview;
    this.layoutSeason = layoutSeason;
    this.layoutSwitch = layoutSwitch;
    this.listView = listView;
    this.llSeasonsTab = llSeasonsTab;
    this.progressBar = progressBar;
    this.season = season;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutDialogVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutDialogVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the root is added at most once. When attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutDialogVideoListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    // Lookups run in field order and stop at the first null, with id then holding that view's id.
    // For example, if listView is absent, close through layoutSwitch resolve, id is set to
    // R.id.listView, and the break skips the constructor.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.episode;
      FontTextView episode = rootView.findViewById(id);
      if (episode == null) {
        break missingId;
      }

      id = R.id.episode_navigation_recyclerview;
      RecyclerView episodeNavigationRecyclerview = rootView.findViewById(id);
      if (episodeNavigationRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_season;
      LinearLayout layoutSeason = rootView.findViewById(id);
      if (layoutSeason == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_seasons_tab;
      LinearLayout llSeasonsTab = rootView.findViewById(id);
      if (llSeasonsTab == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.season;
      AppCompatSpinner season = rootView.findViewById(id);
      if (season == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SlideSwitch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      return new MPlayLayoutDialogVideoListBinding(rootView, close, episode,
          episodeNavigationRecyclerview, layoutSeason, layoutSwitch, listView, llSeasonsTab,
          progressBar, season, switchButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id that matches no resource would raise Resources.NotFoundException here instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

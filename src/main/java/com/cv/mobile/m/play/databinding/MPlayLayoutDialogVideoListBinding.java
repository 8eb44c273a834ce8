/*
 * Binds the views of the m_play_layout_dialog_video_list layout to typed public fields, so callers
 * reach its ten child views without their own lookups. Callers either inflate the layout through
 * one of the inflate methods, which hand the new root to bind, or call bind on a root they already
 * hold. bind finds each id in a fixed order and, at the first id that is not found, throws a
 * NullPointerException naming that id's resource, so a returned binding has every field set. The
 * root is kept as a plain View and is never cast to a layout class.
 */
package com.cv.mobile.m.play.databinding;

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
   * The view handed to bind; getRoot returns it, and it is never one of the looked-up children.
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
   * Private, so instances come only from bind, after each of the ten views has been checked
   * against null.
   */
  private MPlayLayoutDialogVideoListBinding(@NonNull View rootView, @NonNull ImageView close, @NonNull FontTextView episode, @NonNull RecyclerView episodeNavigationRecyclerview, @NonNull LinearLayout layoutSeason, @NonNull RelativeLayout layoutSwitch, @NonNull ListView listView, @NonNull LinearLayout llSeasonsTab, @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner season, @NonNull SlideSwitch switchButton) {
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
    return this.rootView;
  }
  
  /**
   * Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static MPlayLayoutDialogVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MPlayLayoutDialogVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while the add is left to the next step; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.m_play_layout_dialog_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MPlayLayoutDialogVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the single throw below serves all ten checks. For example, if close is found
    // but R.id.episode is absent, the break happens at the second check and the message names
    // episode.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      id = R.id.episode;
      FontTextView episode = (FontTextView) rootView.findViewById(id);
      if (episode == null) {
        break missingId;
      }
      id = R.id.episode_navigation_recyclerview;
      RecyclerView episodeNavigationRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (episodeNavigationRecyclerview == null) {
        break missingId;
      }
      id = R.id.layout_season;
      LinearLayout layoutSeason = (LinearLayout) rootView.findViewById(id);
      if (layoutSeason == null) {
        break missingId;
      }
      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = (RelativeLayout) rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }
      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.ll_seasons_tab;
      LinearLayout llSeasonsTab = (LinearLayout) rootView.findViewById(id);
      if (llSeasonsTab == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.season;
      AppCompatSpinner season = (AppCompatSpinner) rootView.findViewById(id);
      if (season == null) {
        break missingId;
      }
      id = R.id.switch_button;
      SlideSwitch switchButton = (SlideSwitch) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }
      // Reached only when every lookup above returned a view; a view of the wrong class would
      // already have failed its cast with ClassCastException.
      return new MPlayLayoutDialogVideoListBinding(rootView, close, episode,
          episodeNavigationRecyclerview, layoutSeason, layoutSwitch, listView, llSeasonsTab,
          progressBar, season, switchButton);
    }
    // getResourceName turns the int id into its readable package:type/name form, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

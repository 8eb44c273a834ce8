/*
 * Gives typed, non-null references to the views of the VOD detail layout, whose root is a
 * RelativeLayout, plus a nested binding for the included title bar. Both inflate overloads end in
 * bind. bind looks each id up under the root in a fixed order and, if all are found, hands them to
 * the private constructor. The first id that is absent stops the lookup and becomes a
 * NullPointerException naming that resource. The fields are final and set once, so the binding
 * describes the view tree as it was at bind time and is meant to be held alongside those views.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.c.ui.textview.FontTextView;
import com.cv.mobile.m.play.ui.VodMediaPlayer;
import com.cv.mobile.m.play.view.SpannableFoldTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through inflate or bind; there is no public constructor and no setter, so a
 * caller cannot swap a view after binding.
 */
public final class MPlayActivityVodDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView detailAudioLang;

  @NonNull
  public final HorizontalGridView detailDirectorActor;

  @NonNull
  public final LinearLayout detailDirectorSeeAll;

  @NonNull
  public final FontTextView detailDirectorTitle;

  @NonNull
  public final ImageView detailDownloadIv;

  @NonNull
  public final HorizontalGridView detailEpisodeContent;

  @NonNull
  public final FontTextView detailEpisodeTitle;

  @NonNull
  public final ImageView detailFavoriteIv;

  @NonNull
  public final Button detailPlayButton;

  @NonNull
  public final ImageView detailPoster;

  @NonNull
  public final RoundRectangleContainer detailPosterLayout;

  @NonNull
  public final ImageView detailRatingIv;

  @NonNull
  public final ImageView detailResourcesIv;

  @NonNull
  public final LinearLayout detailSeasonSeeList;

  @NonNull
  public final AppCompatSpinner detailSeasonTitle;

  @NonNull
  public final FontTextView detailSubtitleLang;

  @NonNull
  public final TabLayout detailTabs;

  @NonNull
  public final ViewPager2 detailTabsPager;

  @NonNull
  public final ImageView detailWatchlistIv;

  @NonNull
  public final SpannableFoldTextView detailsIntroduce;

  @NonNull
  public final LinearLayout layoutDetailEpisode;

  @NonNull
  public final LinearLayout layoutDetailLang;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutPlayer;

  /**
   * Not a view but the title bar's own binding, built from the view with id layout_title_bar; that
   * view must itself be a RelativeLayout and contain iv_back and iv_share, or binding the whole
   * screen fails.
   */
  @NonNull
  public final MPlayLayoutActivityCommonTitleBinding layoutTitleBar;

  @NonNull
  public final CoordinatorLayout layoutVodDetail;

  @NonNull
  public final HorizontalGridView vGenres;

  /**
   * Like every field here, its type is checked at the assignment in bind: findViewById returns its
   * generic type unchecked, so a view of another class under this id throws ClassCastException
   * there.
   */
  @NonNull
  public final VodMediaPlayer vodMediaPlayer;

  private MPlayActivityVodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView detailAudioLang, @NonNull HorizontalGridView detailDirectorActor,
      @NonNull LinearLayout detailDirectorSeeAll, @NonNull FontTextView detailDirectorTitle,
      @NonNull ImageView detailDownloadIv, @NonNull HorizontalGridView detailEpisodeContent,
      @NonNull FontTextView detailEpisodeTitle, @NonNull ImageView detailFavoriteIv,
      @NonNull Button detailPlayButton, @NonNull ImageView detailPoster,
      @NonNull RoundRectangleContainer detailPosterLayout, @NonNull ImageView detailRatingIv,
      @NonNull ImageView detailResourcesIv, @NonNull LinearLayout detailSeasonSeeList,
      @NonNull AppCompatSpinner detailSeasonTitle, @NonNull FontTextView detailSubtitleLang,
      @NonNull TabLayout detailTabs, @NonNull ViewPager2 detailTabsPager,
      @NonNull ImageView detailWatchlistIv, @NonNull SpannableFoldTextView detailsIntroduce,
      @NonNull LinearLayout layoutDetailEpisode, @NonNull LinearLayout layoutDetailLang,
      @NonNull LinearLayout layoutOperate, @NonNull LinearLayout layoutPlayer,
      @NonNull MPlayLayoutActivityCommonTitleBinding layoutTitleBar,
      @NonNull CoordinatorLayout layoutVodDetail, @NonNull HorizontalGridView vGenres,
      @NonNull VodMediaPlayer vodMediaPlayer) {
    this.rootView = rootView;
    this.detailAudioLang = detailAudioLang;
    this.detailDirectorActor = detailDirectorActor;
    this.detailDirectorSeeAll = detailDirectorSeeAll;
    this.detailDirectorTitle = detailDirectorTitle;
    this.detailDownloadIv = detailDownloadIv;
    this.detailEpisodeContent = detailEpisodeContent;
    this.detailEpisodeTitle = detailEpisodeTitle;
    this.detailFavoriteIv = detailFavoriteIv;
    this.detailPlayButton = detailPlayButton;
    this.detailPoster = detailPoster;
    this.detailPosterLayout = detailPosterLayout;
    this.detailRatingIv = detailRatingIv;
    this.detailResourcesIv = detailResourcesIv;
    this.detailSeasonSeeList = detailSeasonSeeList;
    this.detailSeasonTitle = detailSeasonTitle;
    this.detailSubtitleLang = detailSubtitleLang;
    this.detailTabs = detailTabs;
    this.detailTabsPager = detailTabsPager;
    this.detailWatchlistIv = detailWatchlistIv;
    this.detailsIntroduce = detailsIntroduce;
    this.layoutDetailEpisode = layoutDetailEpisode;
    this.layoutDetailLang = layoutDetailLang;
    this.layoutOperate = layoutOperate;
    this.layoutPlayer = layoutPlayer;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutVodDetail = layoutVodDetail;
    this.vGenres = vGenres;
    this.vodMediaPlayer = vodMediaPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received, so code holding the binding can pass it to setContentView or
    // add it to a parent.
    return rootView;
  }

  @NonNull
  public static MPlayActivityVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and because the inflater has no
    // parent to build LayoutParams for, the root's own layout attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayActivityVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; a non-null parent is still used to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.m_play_activity_vod_detail, parent, false);
    // Attaching is done by hand instead; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static MPlayActivityVodDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.detail_audio_lang;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match, so a duplicated id binds whichever view the search meets first.
      FontTextView detailAudioLang = rootView.findViewById(id);
      if (detailAudioLang == null) {
        break missingId;
      }

      id = R.id.detail_director_actor;
      HorizontalGridView detailDirectorActor = rootView.findViewById(id);
      if (detailDirectorActor == null) {
        break missingId;
      }

      id = R.id.detail_director_see_all;
      LinearLayout detailDirectorSeeAll = rootView.findViewById(id);
      if (detailDirectorSeeAll == null) {
        break missingId;
      }

      id = R.id.detail_director_title;
      FontTextView detailDirectorTitle = rootView.findViewById(id);
      if (detailDirectorTitle == null) {
        break missingId;
      }

      id = R.id.detail_download_iv;
      ImageView detailDownloadIv = rootView.findViewById(id);
      if (detailDownloadIv == null) {
        break missingId;
      }

      id = R.id.detail_episode_content;
      HorizontalGridView detailEpisodeContent = rootView.findViewById(id);
      if (detailEpisodeContent == null) {
        break missingId;
      }

      id = R.id.detail_episode_title;
      FontTextView detailEpisodeTitle = rootView.findViewById(id);
      if (detailEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.detail_favorite_iv;
      ImageView detailFavoriteIv = rootView.findViewById(id);
      if (detailFavoriteIv == null) {
        break missingId;
      }

      id = R.id.detail_play_button;
      Button detailPlayButton = rootView.findViewById(id);
      if (detailPlayButton == null) {
        break missingId;
      }

      id = R.id.detail_poster;
      ImageView detailPoster = rootView.findViewById(id);
      if (detailPoster == null) {
        break missingId;
      }

      id = R.id.detail_poster_layout;
      RoundRectangleContainer detailPosterLayout = rootView.findViewById(id);
      if (detailPosterLayout == null) {
        break missingId;
      }

      id = R.id.detail_rating_iv;
      ImageView detailRatingIv = rootView.findViewById(id);
      if (detailRatingIv == null) {
        break missingId;
      }

      id = R.id.detail_resources_iv;
      ImageView detailResourcesIv = rootView.findViewById(id);
      if (detailResourcesIv == null) {
        break missingId;
      }

      id = R.id.detail_season_see_list;
      LinearLayout detailSeasonSeeList = rootView.findViewById(id);
      if (detailSeasonSeeList == null) {
        break missingId;
      }

      id = R.id.detail_season_title;
      AppCompatSpinner detailSeasonTitle = rootView.findViewById(id);
      if (detailSeasonTitle == null) {
        break missingId;
      }

      id = R.id.detail_subtitle_lang;
      FontTextView detailSubtitleLang = rootView.findViewById(id);
      if (detailSubtitleLang == null) {
        break missingId;
      }

      id = R.id.detail_tabs;
      TabLayout detailTabs = rootView.findViewById(id);
      if (detailTabs == null) {
        break missingId;
      }

      id = R.id.detail_tabs_pager;
      ViewPager2 detailTabsPager = rootView.findViewById(id);
      if (detailTabsPager == null) {
        break missingId;
      }

      id = R.id.detail_watchlist_iv;
      ImageView detailWatchlistIv = rootView.findViewById(id);
      if (detailWatchlistIv == null) {
        break missingId;
      }

      id = R.id.details_introduce;
      SpannableFoldTextView detailsIntroduce = rootView.findViewById(id);
      if (detailsIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_detail_episode;
      LinearLayout layoutDetailEpisode = rootView.findViewById(id);
      if (layoutDetailEpisode == null) {
        break missingId;
      }

      id = R.id.layout_detail_lang;
      LinearLayout layoutDetailLang = rootView.findViewById(id);
      if (layoutDetailLang == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      LinearLayout layoutOperate = rootView.findViewById(id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.layout_player;
      LinearLayout layoutPlayer = rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Bound right away, before layout_vod_detail and the rest: if iv_back or iv_share is
      // missing, the exception comes from the nested bind and names that child, not
      // layout_title_bar, and the later ids are never checked.
      MPlayLayoutActivityCommonTitleBinding binding_layoutTitleBar = MPlayLayoutActivityCommonTitleBinding.bind(layoutTitleBar);

      id = R.id.layout_vod_detail;
      CoordinatorLayout layoutVodDetail = rootView.findViewById(id);
      if (layoutVodDetail == null) {
        break missingId;
      }

      id = R.id.vGenres;
      HorizontalGridView vGenres = rootView.findViewById(id);
      if (vGenres == null) {
        break missingId;
      }

      id = R.id.vod_media_player;
      VodMediaPlayer vodMediaPlayer = rootView.findViewById(id);
      if (vodMediaPlayer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the RelativeLayout cast happens here, after the
      // lookups, so a wrong root type surfaces only once every id is present.
      return new MPlayActivityVodDetailBinding((RelativeLayout) rootView, detailAudioLang,
          detailDirectorActor, detailDirectorSeeAll, detailDirectorTitle, detailDownloadIv,
          detailEpisodeContent, detailEpisodeTitle, detailFavoriteIv, detailPlayButton, detailPoster,
          detailPosterLayout, detailRatingIv, detailResourcesIv, detailSeasonSeeList,
          detailSeasonTitle, detailSubtitleLang, detailTabs, detailTabsPager, detailWatchlistIv,
          detailsIntroduce, layoutDetailEpisode, layoutDetailLang, layoutOperate, layoutPlayer,
          binding_layoutTitleBar, layoutVodDetail, vGenres, vodMediaPlayer);
    }
    // id still holds the last value assigned before the break. Example: if only vGenres is absent,
    // id is R.id.vGenres, getResourceName yields a name of the form package:id/vGenres, and the
    // message reads Missing required view with ID: package:id/vGenres.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the field annotations stay true; getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

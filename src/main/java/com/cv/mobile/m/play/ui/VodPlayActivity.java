/*
 * Runs the video detail screen around an embedded player. configUI reads the launch extras, passes
 * them to VodPlayViewModel.init, builds the detail widgets and the player's side panels, and
 * subscribes to the view model's LiveData. It calls loadDetail last, so every observer is in place
 * before the first answer arrives. User actions call into the view model, and its answers come
 * back through observe() into the adapters, tab fragments and player. Play always runs startPlay →
 * preparePlay → playUrl observer → player.startPlay. Player events return through mPlayerListener,
 * which drives next-episode play, the Sources and Episodes panels and the pause ad.
 */
package com.cv.mobile.m.play.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.interfaces.service.notify.INotifyService;
import com.cv.media.c.meta.model.Cast;
import com.cv.media.c.meta.model.PersonBase;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.c.server.model.MediaPlaySource;
import com.cv.media.c.server.model.MediaRez;
import com.cv.media.c.tracking.PageBrowseInfoCollector;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.m.play.VodMediaConstant;
import com.cv.mobile.m.play.adapter.AudioLangAdapter;
import com.cv.mobile.m.play.adapter.AudioResolutionAdapter;
import com.cv.mobile.m.play.adapter.DetailSeasonSpinnerAdapter;
import com.cv.mobile.m.play.adapter.TextAdapter;
import com.cv.mobile.m.play.backdrop.BackdropAdServiceEx;
import com.cv.mobile.m.play.backdrop.EnumBackdropType;
import com.cv.mobile.m.play.databinding.MPlayActivityVodDetailBinding;
import com.cv.mobile.m.play.databinding.MPlayLayoutDialogVideoListBinding;
import com.cv.mobile.m.play.databinding.MPlayLayoutDialogVideoResourceListBinding;
import com.cv.mobile.m.play.fragment.DetailTrailerFragment;
import com.cv.mobile.m.play.fragment.RatingDialog;
import com.cv.mobile.m.play.fragment.ReviewFragment;
import com.cv.mobile.m.play.fragment.SimilarFragment;
import com.cv.mobile.m.play.fragment.ViewMoreFragment;
import com.cv.mobile.m.play.listener.ConnectionChangeListener;
import com.cv.mobile.m.play.model.PlayIssueInfo;
import com.cv.mobile.m.play.presenter.DirectorPresenter;
import com.cv.mobile.m.play.presenter.EpisodePresenter;
import com.cv.mobile.m.play.presenter.GenresPresenter;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.sla.VodTrackingImpl;
import com.cv.mobile.m.play.slider.ViewPagerSlideShow;
import com.cv.mobile.m.play.trailer.TrailerPlayActivity;
import com.cv.mobile.m.play.utils.DensityUtil;
import com.cv.mobile.m.play.utils.DetailUtils;
import com.cv.mobile.m.play.utils.ImageUtils;
import com.cv.mobile.m.play.utils.NetworkUtils;
import com.cv.mobile.m.play.view.CommonDialog;
import com.cv.mobile.m.play.viewmodel.VodPlayViewModel;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The video detail page: the video's meta, genres, cast, seasons and episodes, trailers, similar
 * videos and reviews, the "view more" dialog (plot, awards, synopsis, parents guide), rating,
 * favourite / watch list, offline cache, and the player on top. Opened with the extras video_id,
 * is_from_cache, external_video_meta_info (optional), FIRST_CLICK_PLAY_TIME and KEY_PAGE_INFO_FROM;
 * opened from the offline cache it plays the cached file.
 */
@Route(path = "/play/vodPlay")
public class VodPlayActivity extends BaseActivity {
    /**
     * Also sent as the KEY_PAGE_INFO_FROM extra when a similar video opens another instance of
     * this page.
     */
    private static final String TAG = VodPlayActivity.class.getSimpleName();

    private MPlayActivityVodDetailBinding mBinding;
    private VodPlayViewModel mViewModel;

    /**
     * Elapsed-realtime of the click that opened the page, or configUI's own time when the extra is
     * absent. It is read only by the two latency log lines (play URL received, player prepared).
     */
    private long mFirstClickPlayTime;
    /**
     * Leanback row adapters. Each observer clears its adapter before refilling it, so a new
     * LiveData value replaces the rows rather than appending to them.
     */
    private ArrayObjectAdapter mGenresAdapter;
    private ArrayObjectAdapter mCastAdapter;
    private ArrayObjectAdapter mEpisodeAdapter;
    /**
     * One adapter feeds both the detail season spinner and the Episodes panel's spinner, so both
     * always list the same seasons in the same order.
     */
    private DetailSeasonSpinnerAdapter mSeasonAdapter;
    /**
     * Built once in initView and handed to DetailPagerAdapter, which shows these exact instances.
     * That lets the observers push data straight into them.
     */
    private DetailTrailerFragment mTrailerFragment;
    private SimilarFragment mSimilarFragment;
    private ReviewFragment mReviewFragment;
    /**
     * Held only while a rating dialog is open, so a successful rating result can dismiss it. It is
     * set back to null afterwards.
     */
    private RatingDialog mRatingDialog;
    /**
     * Null until the pause-ad notices finish loading. It stays null when the pause-ad view or the
     * notify service is missing, which is why every use checks for null.
     */
    private BackdropAdServiceEx mPauseAdService;
    /** The player's Sources panel (audio, resolution, source) and Episodes panel, shown in its right box. */
    private MPlayLayoutDialogVideoResourceListBinding mSourcesPanel;
    /**
     * Row adapters of the Sources panel. showSources refills them each time the player asks for
     * the panel.
     */
    private AudioLangAdapter mAudioAdapter;
    private AudioResolutionAdapter mResolutionAdapter;
    private ArrayAdapter<CloudPlaySource> mCloudAdapter;
    /**
     * The Episodes panel. mEpisodeListAdapter follows the episodes LiveData, just like the detail
     * page's episode row.
     */
    private MPlayLayoutDialogVideoListBinding mEpisodesPanel;
    private TextAdapter mEpisodeListAdapter;
    /** Where the play of a newly chosen source starts (the position of the source it replaces). */
    private int mResumePosition;
    /** The player's portrait height, from the layout. */
    private int mPlayerHeight;

    @Override
    public int getLayoutID() {
        return R.layout.m_play_activity_vod_detail;
    }

    @Override
    public Long pageIdentifierIndex() {
        return VodMediaConstant.TRACKING_PAGE_ID_VOD_DETAIL;
    }

    @Override
    public void configUI(View root) {
        mBinding = MPlayActivityVodDetailBinding.bind(root);
        // Read once, before any rotation, so onConfigurationChanged can restore the portrait
        // height after landscape has overwritten the layout params.
        mPlayerHeight = mBinding.layoutPlayer.getLayoutParams().height;
        // Must run before anything reads DensityUtil.density. onConfigurationChanged runs it again
        // because density values can change with the configuration.
        DensityUtil.init(this);
        // Scoped to this activity through the Android factory. Adding it as a lifecycle observer
        // lets the view model follow the activity's lifecycle events itself.
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(VodPlayViewModel.class);
        getLifecycle().addObserver(mViewModel);

        Intent intent = getIntent();
        // A missing extra gives video id 0 and a non-cache open.
        long videoId = intent.getLongExtra(VodMediaConstant.KEY_VIDEO_ID, 0);
        boolean isFromCache = intent.getBooleanExtra(VodMediaConstant.KEY_IS_FROM_CACHE, false);
        Serializable external = intent.getSerializableExtra(VodMediaConstant.KEY_EXTERNAL_VIDEO_META_INFO);
        // Anything other than a VideoMeta, including a missing extra, is treated as no external
        // meta.
        VideoMeta externalMeta = external instanceof VideoMeta ? (VideoMeta) external : null;
        mFirstClickPlayTime = intent.getLongExtra(VodMediaConstant.KEY_FIRST_CLICK_PLAY_TIME, SystemClock.elapsedRealtime());
        // Records the referring page for page-browse tracking. The value may be null when the
        // opener did not set it.
        setTag(PageBrowseInfoCollector.KEY_PAGE_INFO_FROM, intent.getStringExtra(PageBrowseInfoCollector.KEY_PAGE_INFO_FROM));
        Logger.i(TAG, "open video %s fromCache %s", videoId, isFromCache);
        // init has to come before the observers and loadDetail, so the view model knows which
        // video and mode it serves.
        mViewModel.init(videoId, externalMeta, isFromCache);

        // Order matters. initView creates mSeasonAdapter and the season listener that initPlayer
        // copies into the Episodes panel. initPlayer creates mEpisodesPanel and
        // mEpisodeListAdapter, which the seasons and episodes observers in observe() write to.
        initView();
        initPlayer();
        observe();
        // Shows the opener's title at once. showDetail overwrites it when the loaded detail
        // arrives.
        if (externalMeta != null && !TextUtils.isEmpty(externalMeta.getTitle())) {
            mBinding.vodMediaPlayer.setVodTitle(externalMeta.getTitle());
        }
        mViewModel.loadDetail();
    }

    private void initView() {
        // The title bar's back arrow finishes at once. The bar is hidden in landscape, where
        // back() handles the return to portrait.
        mBinding.layoutTitleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.layoutTitleBar.ivShare.setVisibility(View.GONE);

        mGenresAdapter = new ArrayObjectAdapter(new GenresPresenter(this));
        mBinding.vGenres.setAdapter(new ItemBridgeAdapter(mGenresAdapter));

        DirectorPresenter directorPresenter = new DirectorPresenter(this);
        // A single person click opens the person page without a list. "See all" passes the whole
        // cast, with the first person as the one opened.
        directorPresenter.setOnItemClickListener((view, personBase) -> openPerson(personBase, null));
        mCastAdapter = new ArrayObjectAdapter(directorPresenter);
        mBinding.detailDirectorActor.setAdapter(new ItemBridgeAdapter(mCastAdapter));
        mBinding.detailDirectorSeeAll.setOnClickListener(v -> {
            Cast cast = mViewModel.cast.getValue();
            if (cast != null && cast.getPersons() != null && !cast.getPersons().isEmpty()) {
                openPerson(cast.getPersons().get(0), new ArrayList<>(cast.getPersons()));
            }
        });

        EpisodePresenter episodePresenter = new EpisodePresenter(this);
        // selectEpisode must run before startPlay, because preparePlay requests the URL of the
        // selected episode.
        episodePresenter.setOnItemClickListener((view, videoMeta) -> {
            mViewModel.selectEpisode(videoMeta);
            startPlay();
        });
        mEpisodeAdapter = new ArrayObjectAdapter(episodePresenter);
        mBinding.detailEpisodeContent.setAdapter(new ItemBridgeAdapter(mEpisodeAdapter));

        mSeasonAdapter = new DetailSeasonSpinnerAdapter(this);
        mBinding.detailSeasonTitle.setAdapter(mSeasonAdapter);
        mBinding.detailSeasonTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SeasonMeta seasonMeta = mSeasonAdapter.getItem(position);
                SeasonMeta current = mViewModel.episodes.getSelectSeasonMeta();
                // Season numbers are compared so that the spinner's own callbacks do not reload
                // the season already shown. For example, when the episodes observer calls
                // setSelection for the current season 2, this listener sees season 2 == 2 and does
                // nothing.
                if (current == null || current.getSeason() != seasonMeta.getSeason()) {
                    mViewModel.selectSeason(seasonMeta);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Hidden until the seasons observer receives a non-empty list.
        mBinding.layoutDetailEpisode.setVisibility(View.GONE);

        // The title extra is empty while the detail has not loaded yet.
        mTrailerFragment = DetailTrailerFragment.newInstance(trailer -> {
            Intent intent = new Intent(this, TrailerPlayActivity.class);
            intent.putExtra(TrailerPlayActivity.KEY_PLAY_URL, trailer.getKey());
            intent.putExtra(TrailerPlayActivity.KEY_PLAY_SOURCE, trailer.getSource());
            VideoMeta meta = mViewModel.detailMeta.getValue();
            intent.putExtra(TrailerPlayActivity.KEY_PLAY_TITLE, meta == null ? "" : meta.getTitle());
            startActivity(intent);
        });
        // Opens a fresh instance of this page for the similar video, with a new click time and
        // this page's TAG as the referrer.
        mSimilarFragment = SimilarFragment.newInstance(videoMeta -> {
            Intent intent = new Intent(this, VodPlayActivity.class);
            intent.putExtra(VodMediaConstant.KEY_VIDEO_ID, videoMeta.getMetaId());
            intent.putExtra(VodMediaConstant.KEY_IS_FROM_CACHE, false);
            intent.putExtra(VodMediaConstant.KEY_FIRST_CLICK_PLAY_TIME, SystemClock.elapsedRealtime());
            intent.putExtra(PageBrowseInfoCollector.KEY_PAGE_INFO_FROM, TAG);
            startActivity(intent);
        });
        mReviewFragment = ReviewFragment.newInstance();
        // The page order must match the titles array, because the mediator looks up a tab's title
        // by its page position.
        List<Fragment> pages = new ArrayList<>();
        pages.add(mTrailerFragment);
        pages.add(mSimilarFragment);
        pages.add(mReviewFragment);
        int[] titles = {R.string.m_play_str_detail_tab_trailers, R.string.m_play_str_detail_tab_similar,
                R.string.m_play_str_detail_tab_reviews};
        mBinding.detailTabsPager.setAdapter(new DetailPagerAdapter(this, pages));
        // The limit equals the page count (3), so once a tab's fragment is created it stays
        // attached rather than being dropped when the user pages away.
        mBinding.detailTabsPager.setOffscreenPageLimit(pages.size());
        new TabLayoutMediator(mBinding.detailTabs, mBinding.detailTabsPager,
                (tab, position) -> tab.setText(titles[position])).attach();

        mBinding.detailPlayButton.setOnClickListener(v -> startPlay());
        mBinding.detailFavoriteIv.setOnClickListener(v -> mViewModel.toggleFavorite());
        mBinding.detailWatchlistIv.setOnClickListener(v -> mViewModel.toggleWatchList());
        mBinding.detailRatingIv.setOnClickListener(v -> showRatingDialog());
        mBinding.detailDownloadIv.setOnClickListener(v -> toggleCache());
        mBinding.detailPosterLayout.setOnClickListener(v -> showViewMore());
    }

    private void initPlayer() {
        // mPlayerListener is initialised with the activity's fields, before configUI runs, so it
        // is never null here.
        mBinding.vodMediaPlayer.setOnEventCallback(mPlayerListener);
        // The next-episode control starts hidden. The playUrl observer turns it on only when
        // nextEpisode() finds one.
        mBinding.vodMediaPlayer.setTrailer(false)
                .hideLoadingBox()
                .setAllowDisplayNextEpisode(false);
        // Pause ads need both the pause-ad view in the player layout and an INotifyService from
        // the router. If either is missing, pause ads are skipped entirely.
        ViewPagerSlideShow pauseAdView = mBinding.vodMediaPlayer.findViewById(R.id.play_pause_show_ad);
        INotifyService notifyService = ARouter.getInstance().navigation(INotifyService.class);
        if (pauseAdView != null && notifyService != null) {
            // on the main thread the service answers only what it has loaded: the first page of a run asks off it
            Observable.fromCallable(notifyService::getPlayAdNotices)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notices -> {
                        // Built on the main thread after the notices arrive. Until then the player
                        // runs with no pause ad set.
                        mPauseAdService = new BackdropAdServiceEx(getSupportFragmentManager(), notices,
                                pauseAdView, EnumBackdropType.PLAY_PAUSE_AD_BACKDROP);
                        // Ad events such as onSkip arrive in the same listener as the player's own
                        // events.
                        mPauseAdService.setEventCallback(mPlayerListener);
                        mBinding.vodMediaPlayer.setPauseAd(mPauseAdService);
                    });
        }

        // Both panels are inflated once without a parent. The player attaches them to its right
        // box on demand.
        mSourcesPanel = MPlayLayoutDialogVideoResourceListBinding.inflate(getLayoutInflater());
        mAudioAdapter = new AudioLangAdapter(this);
        // An audio click passes a null resolution and cloud, so chooseSource takes that audio's
        // first resolution and that resolution's first cloud.
        mAudioAdapter.setOnItemClickLitener((view, audio) -> chooseSource(audio, null, null));
        mSourcesPanel.audioRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSourcesPanel.audioRecyclerview.setAdapter(mAudioAdapter);
        mResolutionAdapter = new AudioResolutionAdapter(this);
        // A resolution click keeps the current audio. The null cloud makes chooseSource use the
        // first cloud of that resolution.
        mResolutionAdapter.setOnItemClickLitener((view, resolution) -> chooseSource(mViewModel.getAudioLang(), resolution, null));
        mSourcesPanel.resolutionRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSourcesPanel.resolutionRecyclerview.setAdapter(mResolutionAdapter);
        // ItemFile is the text view the ArrayAdapter fills from the item. getView then overwrites
        // it with the resource name and sets ItemCloud to the site, so the default item text is
        // never what shows.
        mCloudAdapter = new ArrayAdapter<CloudPlaySource>(this, R.layout.m_play_layout_play_source_list_items, R.id.ItemFile) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                CloudPlaySource cloud = getItem(position);
                ((TextView) row.findViewById(R.id.ItemCloud)).setText(cloud.getSite());
                ((TextView) row.findViewById(R.id.ItemFile)).setText(cloud.getResName());
                return row;
            }
        };
        mSourcesPanel.resourceRecyclerview.setAdapter(mCloudAdapter);
        // A source click keeps the current audio and resolution and switches only the cloud.
        mSourcesPanel.resourceRecyclerview.setOnItemClickListener((parent, view, position, id) ->
                chooseSource(mViewModel.getAudioLang(), mViewModel.getResolution(), mCloudAdapter.getItem(position)));

        mEpisodesPanel = MPlayLayoutDialogVideoListBinding.inflate(getLayoutInflater());
        mEpisodesPanel.close.setOnClickListener(v -> mBinding.vodMediaPlayer.hideRight());
        // The panel's switch bar and season tabs are hidden. Season choice in this panel goes
        // through its spinner only.
        mEpisodesPanel.layoutSwitch.setVisibility(View.GONE);
        mEpisodesPanel.llSeasonsTab.setVisibility(View.GONE);
        mEpisodesPanel.season.setAdapter(mSeasonAdapter);
        // This reuses the exact listener set on the detail spinner in initView, so a pick in
        // either spinner goes through the same season-number check. initView must therefore run
        // first.
        mEpisodesPanel.season.setOnItemSelectedListener(mBinding.detailSeasonTitle.getOnItemSelectedListener());
        mEpisodeListAdapter = new TextAdapter(this);
        mEpisodesPanel.listView.setAdapter(mEpisodeListAdapter);
        // The panel is hidden before the new episode is selected and played.
        mEpisodesPanel.listView.setOnItemClickListener((parent, view, position, id) -> {
            mBinding.vodMediaPlayer.hideRight();
            mViewModel.selectEpisode(mEpisodeListAdapter.getItem(position));
            startPlay();
        });
    }

    private void observe() {
        mViewModel.detailMeta.observe(this, this::showDetail);
        mViewModel.detailError.observe(this, throwable -> {
            // When the page was opened from the offline cache, a detail load failure shows no
            // toast.
            if (throwable != null && !mViewModel.isFromCache()) {
                ToastUtils.showToast(this, R.string.m_play_str_vod_detail_fetch_error);
            }
        });
        mViewModel.genres.observe(this, genres -> {
            mGenresAdapter.clear();
            if (genres != null) {
                mGenresAdapter.addAll(0, genres);
            }
            // A null or empty genre list hides the genre row.
            mBinding.vGenres.setVisibility(genres == null || genres.isEmpty() ? View.GONE : View.VISIBLE);
        });
        mViewModel.cast.observe(this, cast -> {
            mCastAdapter.clear();
            // Cast and "see all" are hidden together when there are no persons, so "see all" is
            // never shown for an empty cast.
            boolean empty = cast == null || cast.getPersons() == null || cast.getPersons().isEmpty();
            if (!empty) {
                mCastAdapter.addAll(0, cast.getPersons());
            }
            mBinding.detailDirectorActor.setVisibility(empty ? View.GONE : View.VISIBLE);
            mBinding.detailDirectorSeeAll.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
        mViewModel.seasons.observe(this, seasons -> {
            mSeasonAdapter.updateDataList(seasons);
            // The Episodes panel's season layout copies this visibility. It must be read after the
            // line above sets it.
            mBinding.layoutDetailEpisode.setVisibility(seasons == null || seasons.isEmpty() ? View.GONE : View.VISIBLE);
            mEpisodesPanel.layoutSeason.setVisibility(mBinding.layoutDetailEpisode.getVisibility());
        });
        // The LiveData value is the selected episode's index in the selected season's list. The
        // list itself is read from getSelectPlayEpisodes.
        mViewModel.episodes.observe(this, index -> {
            mEpisodeAdapter.clear();
            List<VideoMeta> list = mViewModel.episodes.getSelectPlayEpisodes();
            if (list != null) {
                mEpisodeAdapter.addAll(0, list);
            }
            mEpisodeListAdapter.updateDataList(list, mViewModel.getVideoId());
            // The play-issue info depends on the selected episode, so it is refreshed on every
            // episode change.
            mBinding.vodMediaPlayer.setPlayIssueInfo(mViewModel.getPlayIssueInfo());
            SeasonMeta season = mViewModel.episodes.getSelectSeasonMeta();
            List<SeasonMeta> seasons = mViewModel.seasons.getValue();
            // Both spinners are moved to the selected season only when they are elsewhere. Any
            // onItemSelected this triggers is ignored by the season-number check.
            if (season != null && seasons != null) {
                int position = seasons.indexOf(season);
                if (position >= 0 && mBinding.detailSeasonTitle.getSelectedItemPosition() != position) {
                    mBinding.detailSeasonTitle.setSelection(position);
                }
                if (position >= 0 && mEpisodesPanel.season.getSelectedItemPosition() != position) {
                    mEpisodesPanel.season.setSelection(position);
                }
            }
            // A null or negative index leaves the row's selection as it is.
            if (index != null && index >= 0) {
                mBinding.detailEpisodeContent.setSelectedPosition(index);
            }
        });
        mViewModel.trailers.observe(this, trailers -> {
            // Before the trailer tab has a view, the data is left in the LiveData. The
            // fragment-lifecycle callback below hands it over once the view exists.
            if (mTrailerFragment.getView() != null) {
                mTrailerFragment.updateData(trailers);
            }
        });
        // The trailer tab shows only what it is given after its view exists.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // Registered as non-recursive, so only fragments held directly by the activity's
                // manager are reported. That includes the pager's pages.
                if (f == mTrailerFragment) {
                    mTrailerFragment.updateData(mViewModel.trailers.getValue());
                }
            }
        }, false);
        mViewModel.similarVideos.observe(this, videos -> mSimilarFragment.updateData(videos));
        mViewModel.reviews.observe(this, reviews -> mReviewFragment.updateData(reviews));
        mViewModel.favorite.observe(this, isFavorite -> showState(mBinding.detailFavoriteIv, isFavorite));
        mViewModel.watchList.observe(this, inList -> showState(mBinding.detailWatchlistIv, inList));
        mViewModel.cached.observe(this, isCached -> showState(mBinding.detailDownloadIv, isCached));
        mViewModel.operateResult.observe(this, ok -> {
            // Only an explicit false shows a toast. True and null are silent.
            if (Boolean.FALSE.equals(ok)) {
                ToastUtils.showToast(this, R.string.m_play_str_operate_failed);
            }
        });
        mViewModel.ratingResult.observe(this, ok -> {
            // Null is ignored. Success shows a toast and closes the dialog. Failure shows a toast
            // but leaves the dialog open.
            if (ok == null) {
                return;
            }
            ToastUtils.showToast(this, ok ? R.string.m_play_str_rating_success : R.string.m_play_str_rating_failed);
            if (ok && mRatingDialog != null) {
                mRatingDialog.dismissAllowingStateLoss();
                mRatingDialog = null;
            }
        });
        mViewModel.cacheAddResult.observe(this, code -> {
            if (code == null) {
                return;
            }
            // Code 0 shows the added toast, 3 the full toast, CacheManager.CODE_ALREADY_ADDED the
            // already-added toast, and any other code the failed toast. Removal results do not
            // come through here.
            if (code == 0) {
                ToastUtils.showToast(this, R.string.m_play_str_cache_added);
            } else if (code == 3) {
                ToastUtils.showToast(this, R.string.m_play_str_cache_full);
            } else if (code == com.cv.media.m.external.play.cache.CacheManager.CODE_ALREADY_ADDED) {
                ToastUtils.showToast(this, R.string.m_play_str_cache_already_added);
            } else {
                ToastUtils.showToast(this, R.string.m_play_str_cache_failed);
            }
        });
        mViewModel.playUrl.observe(this, url -> {
            // Null or empty URLs are ignored, so an empty value never starts the player.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            VideoMeta video = mViewModel.getCurrentVideo();
            // The title is rebuilt for each play, so a series shows its current "S2E5" suffix.
            mBinding.vodMediaPlayer.setVodTitle(titleOf(video))
                    .setAllowDisplayNextEpisode(nextEpisode() != null)
                    .hideLoadingBox()
                    .setPlaySource(url);
            mBinding.vodMediaPlayer.startPlay();
            // The seek happens only after a source switch stored a position. Resetting it to 0
            // makes the next episode or replay start from the beginning. Example: a switch at
            // 95000 ms stores 95000, this call seeks to it, and the value returns to 0.
            if (mResumePosition > 0) {
                mBinding.vodMediaPlayer.seekTo(mResumePosition);
                mResumePosition = 0;
            }
            PlayIssueInfo issue = mViewModel.getPlayIssueInfo();
            mBinding.vodMediaPlayer.setPlayIssueInfo(issue);
            // Subtitles are keyed by the issue info's ttid, season and episode. Season and episode
            // are narrowed to int for the player.
            mBinding.vodMediaPlayer.setSubtitleVideo(issue.getTtid(), (int) issue.getSeason(), (int) issue.getEpisode(), null);
            Logger.i(TAG, "play %s, %s ms after the first click", url, SystemClock.elapsedRealtime() - mFirstClickPlayTime);
        });
        mViewModel.playUrlError.observe(this, code -> {
            if (code == null) {
                return;
            }
            // Every error code hides the loading box. The tracking call differs by code, and the
            // toast is the expired-service text only for PLAY_ERROR_EXPIRED.
            mBinding.vodMediaPlayer.hideLoadingBox().setPlayIssueInfo(mViewModel.getPlayIssueInfo());
            if (code == VodPlayViewModel.PLAY_ERROR_EXPIRED) {
                VodTrackingImpl.tracking_forbidden();
            } else if (code == VodPlayViewModel.PLAY_ERROR_NO_SOURCE) {
                VodTrackingImpl.tracking_noCloudSource();
            } else {
                VodTrackingImpl.tracking_noRequestPlayUrl();
            }
            ToastUtils.showToast(this, code == VodPlayViewModel.PLAY_ERROR_EXPIRED
                    ? R.string.m_play_str_code_user_service_expired : R.string.m_play_str_pure_play_state_error_url);
        });
    }

    /**
     * Null counts as off. For example, true gives selected at full alpha, while false or null
     * gives unselected at 0.5 alpha.
     */
    private static void showState(View view, Boolean on) {
        boolean active = Boolean.TRUE.equals(on);
        view.setSelected(active);
        view.setAlpha(active ? 1f : 0.5f);
    }

    /**
     * Uses the detail's title, or the episode's own title before the detail loads. A series with
     * both the detail and the video present gets " S<season>E<episode>". Example: detail "Show",
     * season 2, episode 5 gives "Show S2E5". Without the detail there is no suffix.
     */
    private String titleOf(VideoMeta video) {
        VideoMeta detail = mViewModel.detailMeta.getValue();
        String title = detail != null ? detail.getTitle() : (video != null ? video.getTitle() : "");
        if (video != null && detail != null && DetailUtils.isSeries(detail)) {
            title = title + " S" + video.getSeason() + "E" + video.getEpisode();
        }
        return title;
    }

    private void showDetail(VideoMeta meta) {
        if (meta == null) {
            return;
        }
        mBinding.vodMediaPlayer.setVodTitle(meta.getTitle());
        mBinding.vodMediaPlayer.setPlayIssueInfo(mViewModel.getPlayIssueInfo());
        // The poster is loaded only when ImageUtils returns a non-empty W2_H3 URL. Otherwise the
        // view keeps its current image.
        String poster = ImageUtils.getFullUrl(meta.getPoster(), ImageUtils.PicOptions.W2_H3);
        if (!poster.isEmpty()) {
            Glide.with(this).load(poster).placeholder(R.drawable.c_ui_ph_vertical).into(mBinding.detailPoster);
        }
        mBinding.detailAudioLang.setText(meta.getLanguage());
        // detailSubtitleLang is given the rating string, not a language.
        mBinding.detailSubtitleLang.setText(DetailUtils.getRatingString(meta.getRating()));
        // The introduction is the title, then the spliced film info, then the plot, each on its
        // own line. Empty parts are skipped, so no blank lines appear.
        StringBuilder intro = new StringBuilder(meta.getTitle() == null ? "" : meta.getTitle());
        String info = DetailUtils.getSplicingFilmInfo(meta);
        if (!info.isEmpty()) {
            intro.append('\n').append(info);
        }
        if (!TextUtils.isEmpty(meta.getPlot())) {
            intro.append('\n').append(meta.getPlot());
        }
        mBinding.detailsIntroduce.setText(intro);
        // Only linked == 1 shows the resource-exists icon. Any other value shows the no-resource
        // icon.
        mBinding.detailResourcesIv.setImageResource(meta.getLinked() == 1
                ? R.drawable.m_play_ic_resource_exist : R.drawable.m_play_ic_no_resource);
    }

    private void openPerson(PersonBase person, ArrayList<PersonBase> all) {
        Bundle bundle = new Bundle();
        // personId is put only when present. personName is always put, even when null.
        if (person.getPersonId() != null) {
            bundle.putLong("personId", person.getPersonId());
        }
        bundle.putString("personName", person.getName());
        if (all != null) {
            bundle.putSerializable("personList", all);
        }
        ARouter.getInstance().build("/meta/starts").with(bundle).navigation(this);
    }

    // ---------------------------------------------------------------- actions

    private void startPlay() {
        // The stored resume position is cleared, so a fresh play starts at 0. A cache play never
        // asks about mobile data. A network play on mobile data with mobile play turned off waits
        // for the dialog's OK, which plays this once; "go to settings" does not play. Both paths
        // then run the same three steps.
        VodTrackingImpl.startPlay_SLA();
        mResumePosition = 0;
        if (!mViewModel.isFromCache() && NetworkUtils.isMobileNetwork(this) && !PlayServer.getInstance().playMobileTraffic()) {
            showMobileDataDialog(getString(R.string.m_play_str_play_the_video_with_mobile_data_tips), () -> {
                VodTrackingImpl.tracking_startPreparePlay();
                mBinding.vodMediaPlayer.showLoadingBox();
                mViewModel.preparePlay();
            });
            return;
        }
        VodTrackingImpl.tracking_startPreparePlay();
        mBinding.vodMediaPlayer.showLoadingBox();
        mViewModel.preparePlay();
    }

    /**
     * The player's Sources panel: the audio names, the resolutions of the chosen audio and the
     * sources of the chosen resolution, from the play-source answer.
     */
    private void showSources() {
        // Every source's audio name is listed. Resolutions come only from the source whose audio
        // is current, and clouds only from its current resolution. Example: sources en{720,1080}
        // and fr{720}, with en/1080 chosen, give audios [en, fr], resolutions [720, 1080], and the
        // clouds of en/1080.
        List<MediaPlaySource> sources = mViewModel.getPlaySources();
        List<String> audios = new ArrayList<>();
        List<String> resolutions = new ArrayList<>();
        mCloudAdapter.clear();
        for (MediaPlaySource source : sources == null ? Collections.<MediaPlaySource>emptyList() : sources) {
            audios.add(source.getAudioName());
            if (!source.getAudioName().equals(mViewModel.getAudioLang())) {
                continue;
            }
            for (MediaRez rez : source.getRezList()) {
                resolutions.add(rez.getName());
                if (rez.getName().equals(mViewModel.getResolution())) {
                    mCloudAdapter.addAll(rez.getClouds());
                }
            }
        }
        mAudioAdapter.updateDataList(audios, Collections.emptyList());
        // indexOf returns -1 when the current audio or resolution is not in the list. That value
        // is passed on to the adapters unchanged.
        mAudioAdapter.setSelection(audios.indexOf(mViewModel.getAudioLang()));
        mResolutionAdapter.updateDataList(resolutions);
        mResolutionAdapter.setSelection(resolutions.indexOf(mViewModel.getResolution()));
        // Hands the filled panel to the player's right box.
        mBinding.vodMediaPlayer.toggleRight(mSourcesPanel.getRoot());
    }

    /**
     * Plays the chosen source (or the first of the chosen resolution, or of the chosen audio's
     * first resolution) again from the current position, and keeps the choice.
     */
    private void chooseSource(String audio, String resolution, CloudPlaySource cloud) {
        // The match runs over the first source with the given audio, then its first resolution
        // equal to the one given, or its first resolution when none is given. The given cloud is
        // used, or else the first cloud of that resolution. If nothing matches, nothing happens.
        // This path skips startPlay, so there is no mobile-data prompt and the stored position is
        // kept.
        for (MediaPlaySource source : mViewModel.getPlaySources()) {
            if (!source.getAudioName().equals(audio)) {
                continue;
            }
            for (MediaRez rez : source.getRezList()) {
                if (resolution == null || rez.getName().equals(resolution)) {
                    mViewModel.selectSource(audio, rez.getName(), cloud != null ? cloud : rez.getClouds().get(0));
                    // The position is read before the panel closes and preparePlay starts. The
                    // playUrl observer seeks back to it on the new source.
                    mResumePosition = mBinding.vodMediaPlayer.getCurrentPosition();
                    mBinding.vodMediaPlayer.hideRight().showLoadingBox();
                    VodTrackingImpl.tracking_switchResource();
                    VodTrackingImpl.startPlay_SLA();
                    VodTrackingImpl.tracking_startPreparePlay();
                    mViewModel.preparePlay();
                    return;
                }
            }
        }
    }

    private void toggleCache() {
        // Only an add (not yet cached) on mobile data, with mobile caching turned off, asks first.
        // Removal never asks.
        if (!Boolean.TRUE.equals(mViewModel.cached.getValue())
                && NetworkUtils.isMobileNetwork(this) && !PlayServer.getInstance().cacheMobileTraffic()) {
            showMobileDataDialog(getString(R.string.m_play_str_allow_cache_in_comm_network_one_time),
                    mViewModel::toggleCache);
            return;
        }
        // Read before the call, since toggleCache may change cached. Only a removal gets this
        // toast; an add reports through cacheAddResult.
        boolean wasCached = Boolean.TRUE.equals(mViewModel.cached.getValue());
        mViewModel.toggleCache();
        if (wasCached) {
            ToastUtils.showToast(this, R.string.m_play_str_cache_removed);
        }
    }

    /**
     * Mobile data is off for this in the settings: go to the settings, or do it this once.
     */
    private void showMobileDataDialog(String message, Runnable onceAction) {
        // Each button dismisses the dialog before acting. "Go to settings" opens the play settings
        // page, and OK runs the action once.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(message)
                .setNegativeButton(getString(R.string.m_play_str_go_to_settings), v -> {
                    dialog.dismiss();
                    PlayServer.getInstance().toSettingPage();
                })
                .setPositiveButton(getString(R.string.m_play_str_ok), v -> {
                    dialog.dismiss();
                    onceAction.run();
                });
        dialog.show();
    }

    /**
     * Nothing opens before the detail has loaded. Profile info is passed as it stands and may be
     * null.
     */
    private void showRatingDialog() {
        VideoMeta meta = mViewModel.detailMeta.getValue();
        if (meta == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(RatingDialog.KEY_VIDEO_META, meta);
        bundle.putSerializable(RatingDialog.KEY_PROFILE_INFO, mViewModel.profileInfo.getValue());
        mRatingDialog = RatingDialog.show(getSupportFragmentManager(), bundle);
        // The listener is attached after show. mRatingDialog keeps the dialog until a successful
        // rating result closes it.
        mRatingDialog.setOnRatingListener(rating -> mViewModel.addRating(rating));
    }

    private void showViewMore() {
        VideoMeta meta = mViewModel.detailMeta.getValue();
        if (meta == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(ViewMoreFragment.KEY_VIDEO_META, meta);
        // Awards and parents guides are copied into ArrayLists and put only when present. Synopsis
        // is put as it stands and may be null.
        if (mViewModel.awards.getValue() != null) {
            bundle.putSerializable(ViewMoreFragment.KEY_MEDIA_AWARD, new ArrayList<>(mViewModel.awards.getValue()));
        }
        bundle.putSerializable(ViewMoreFragment.KEY_SYNOPSIS_META, mViewModel.synopsis.getValue());
        if (mViewModel.parentsGuides.getValue() != null) {
            bundle.putSerializable(ViewMoreFragment.KEY_PARENTS_GUIDE, new ArrayList<>(mViewModel.parentsGuides.getValue()));
        }
        ViewMoreFragment.show(getSupportFragmentManager(), bundle);
    }

    /**
     * Called on completion and on the player's next button. After a season's last episode it does
     * nothing, so playback just ends.
     */
    private void playNextEpisode() {
        VideoMeta next = nextEpisode();
        if (next != null) {
            mViewModel.selectEpisode(next);
            startPlay();
        }
    }

    /** The episode after the selected one in its season, null for a movie and a season's last episode. */
    private VideoMeta nextEpisode() {
        // Example: a 10-episode list at index 3 returns the episode at index 4. At index 9, 10 <
        // 10 fails and null is returned.
        List<VideoMeta> list = mViewModel.episodes.getSelectPlayEpisodes();
        Integer index = mViewModel.episodes.getValue();
        return list != null && index != null && index + 1 < list.size() ? list.get(index + 1) : null;
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle so the player can resume or pause with the page.
        mBinding.vodMediaPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.vodMediaPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        // Playback stops and the pause ad is hidden before the activity tears down.
        mBinding.vodMediaPlayer.stopPlay();
        if (mPauseAdService != null) {
            mPauseAdService.hide();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // DensityUtil is re-read first so the density used below matches the new configuration.
        DensityUtil.init(this);
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBinding.layoutTitleBar.getRoot().setVisibility(landscape ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams params = mBinding.layoutPlayer.getLayoutParams();
        // Landscape fills the screen height in pixels: for example, 360 dp × density 3.0 gives
        // 1080 px. Portrait restores the height saved in configUI.
        params.height = landscape ? Math.round(newConfig.screenHeightDp * DensityUtil.density) : mPlayerHeight;
        mBinding.layoutPlayer.setLayoutParams(params);
        // The detail content scrolls back to its top so the player area starts in view after the
        // switch.
        mBinding.layoutVodDetail.getChildAt(0).scrollTo(0, 0);
        mBinding.vodMediaPlayer.onConfigurationChanged(newConfig);
    }

    @Override
    public void back() {
        // In landscape, back only returns to portrait. A second back then leaves the page.
        if (mBinding.vodMediaPlayer.getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        VodTrackingImpl.tracking_pressBackToExit();
        super.back();
    }

    // ---------------------------------------------------------------- player events

    private final VodMediaPlayer.OnVodMediaPlayerListener mPlayerListener = new VodMediaPlayer.OnVodMediaPlayerListener() {
        // Player events for the whole page. Empty callbacks are events this page takes no action
        // on.
        @Override
        public void onPreparePlay() {
            // The pause ad is hidden before a play the player itself asks for. Play then goes
            // through startPlay, including the mobile-data check.
            if (mPauseAdService != null) {
                mPauseAdService.hide();
            }
            startPlay();
        }

        @Override
        public void onNetworkChange(VodMediaPlayer.Action action) {
        }

        @Override
        public void onNetworkChange(ConnectionChangeListener.ConnectionType connectionType) {
        }

        @Override
        public void onNetworkDisconnected(VodMediaPlayer.Action<Boolean> action) {
            // Shows a tracking event and a toast only. The passed action is not called.
            VodTrackingImpl.tracking_notConnected();
            ToastUtils.showToast(VodPlayActivity.this, R.string.m_play_str_network_is_disconnected);
        }

        @Override
        public void onSkip(NoticeDO notice) {
            // Opens the ad page only for a notice that has a URL.
            if (notice != null && !TextUtils.isEmpty(notice.getUrl())) {
                Intent intent = new Intent(VodPlayActivity.this, VodAdActivity.class);
                intent.putExtra(VodAdActivity.EVENT_AD_JUMP_LINK_KEY, notice.getUrl());
                startActivity(intent);
            }
        }

        @Override
        public void onSubtitlesChange() {
        }

        @Override
        public void onResourcesChange() {
            showSources();
        }

        @Override
        public void onPlayerType(int playerType) {
        }

        @Override
        public void onVideoEpisodeChange() {
            // Hands the Episodes panel to the player's right box.
            mBinding.vodMediaPlayer.toggleRight(mEpisodesPanel.getRoot());
        }

        @Override
        public void onClickTitleHelp() {
        }

        @Override
        public void onClose() {
            if (mPauseAdService != null) {
                mPauseAdService.hide();
            }
        }

        @Override
        public void onDlnaDeviceChange() {
        }

        @Override
        public void onDlnaStop() {
        }

        @Override
        public void onNextEpisode() {
            // Tracks the click, then plays the next episode if there is one.
            VodTrackingImpl.tracking_playNextEpisode();
            playNextEpisode();
        }

        @Override
        public void onPrepared(IMediaPlayer mediaPlayer) {
            Logger.i(TAG, "prepared %s ms after the first click", SystemClock.elapsedRealtime() - mFirstClickPlayTime);
        }

        @Override
        public void onLocaleChange() {
        }

        @Override
        public void onCompletion(IMediaPlayer mediaPlayer) {
            // Finishing an episode plays the next one in the same season automatically.
            playNextEpisode();
        }

        @Override
        public void onSeekCompleted(long seekToTimeMill, long finalPos) {
        }

        @Override
        public void onError(IMediaPlayer mediaPlayer, int errorType, int extra) {
            // Every player error shows the same play-error toast.
            ToastUtils.showToast(VodPlayActivity.this, R.string.m_play_str_pure_play_state_error_url);
        }

        @Override
        public void finishActivity() {
            finish();
        }

        @Override
        public void onResetPlayer() {
        }
    };

    /**
     * createFragment returns the instances built in initView. That keeps the activity's fragment
     * fields pointing at the fragments actually on screen.
     */
    private static class DetailPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        DetailPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
            super(activity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}

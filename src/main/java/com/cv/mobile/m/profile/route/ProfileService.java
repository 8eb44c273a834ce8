/*
 * Profile service reached through the /profile/p_base route. It stores history, favourites and
 * watch-list entries through DataRepository and turns stored albums or cached downloads into
 * PlaylistModel objects for the home screen. Fixed list IDs select the source: 9999990 history,
 * 9999991 favourites, 9999992 watch list, 9999993 local cache and 9999994 already watched, and the
 * get*ListId methods return the same numbers. Callback-based repository reads are wrapped in
 * Observables through newProfileDataCallback. init must run before getHomeList, because titles are
 * resolved from the context that init stores.
 */
package com.cv.mobile.m.profile.route;

import android.content.Context;

import com.cv.media.aar.R;
import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.interfaces.service.vod.PlaylistItemModel;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.interfaces.service.vod.UiKey;
import com.cv.media.c.profile.database.DataRepository;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.model.EVideoType;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.m.external.play.cache.CacheManager;
import com.cv.mobile.m.profile.manager.MyProfileManager;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/profile/p_base")
public class ProfileService implements IProfileService {

    /**
     * Set only by init; getString, and therefore getHomeList, dereference it.
     */
    private Context mContext;

    @Override
    public void addHistory(ProfileAlbum album) {
        // Spreads the album's fields over the repository's positional parameters. The album must
        // be non-null, and nothing is reported back to the caller.
        DataRepository.getInstance().addHistory(album.getMetaId(), album.getPoster(), album.getBackdrop(), album.getTitle(), album.getVideoType(), album.getSeasonNo(), album.getEpisodeNo(), album.getCollectionTime(), album.getDuration(), album.getResId(), album.getCid(), album.getRating(), album.getResolution(), album.getVideoLangs());
    }

    @Override
    public void addFavorite(long videoId, String poster, String backdrop, String title, int linked, String videoType, double rating, IStatusCallback callback) {
        DataRepository.getInstance().addFavorite(videoId, poster, backdrop, title, linked, videoType, rating, callback);
    }

    @Override
    public void addWatchList(long videoId, String poster, String backdrop, String title, int linked, String videoType, double rating, IStatusCallback callback) {
        DataRepository.getInstance().addWatchList(videoId, poster, backdrop, title, linked, videoType, rating, callback);
    }

    @Override
    public void queryHistory(long videoId, IProfileLocalDataCallback callback) {
        DataRepository.getInstance().loadHistoryBymetaId(videoId, callback);
    }

    @Override
    public void removeFavorite(long metaId, IStatusCallback callback) {
        DataRepository.getInstance().deleteFavorite(metaId, callback);
    }

    @Override
    public void removeWatchList(long metaId, IStatusCallback callback) {
        DataRepository.getInstance().deleteWatchList(metaId, callback);
    }

    @Override
    public void requestProfilePageFocusOnSubscription() {

    }

    @Override
    public Observable<ProfileAlbum> getFavorite(long videoId) {
        return albumIn(videoId, 9999991L);
    }

    @Override
    public Observable<ProfileAlbum> getWatchList(long videoId) {
        return albumIn(videoId, 9999992L);
    }

    /** The video's entry in the favourites (9999991) or the watch list (9999992); nothing when it isn't there. */
    private Observable<ProfileAlbum> albumIn(long videoId, long listId) {
        // Reads the whole list with loadFromLocal false, flattens it and keeps the first album
        // whose metaId equals videoId; take(1) ends the stream after that match. A repository
        // failure arrives as onError. No scheduler is set, so the repository call starts on the
        // subscribing thread.
        return Observable.<List<ProfileAlbum>>create(emitter -> {
            if (listId == 9999991L) {
                DataRepository.getInstance().fetchFavoriteByHome(false, newProfileDataCallback(emitter));
            } else {
                DataRepository.getInstance().fetchWatchListByHome(false, newProfileDataCallback(emitter));
            }
        }).flatMapIterable(list -> list).filter(album -> album.getMetaId() == videoId).take(1);
    }

    @Override
    public Observable<List<PlaylistModel>> getHomeList() {

        // Offers four rows in this order: history with the progress layout, favourites, local
        // cache and already watched. Watch list 9999992 is not listed here, although getPlayList
        // still serves it.
        return Observable.just(Arrays.asList(new PlaylistModel(
                9999990L,
                PlayListLayout.Progress,
                getString(R.string.profile_user_history)
                ), new PlaylistModel(
                9999991L,
                PlayListLayout.PlayList,
                getString(R.string.profile_user_favorites)
                ),
                new PlaylistModel(
                        9999993L,
                        PlayListLayout.PlayList,
                        getString(R.string.profile_user_local_cache)),
                new PlaylistModel(
                        9999994L,
                        PlayListLayout.PlayList,
                        getString(R.string.profile_user_already_watched))
        ));
    }

    @Override
    public Observable<PlaylistModel> getPlayList(long playListID, boolean loadFromLocal) {
        return createFavoriteObservable(playListID, loadFromLocal);
    }

    private Observable<PlaylistModel> createFavoriteObservable(long playListID, boolean loadFromLocal) {
        // The cache list comes from CacheManager rather than DataRepository, so it is checked
        // before the switch and never reaches it.
        if (playListID == 9999993L) {
            return fetchWatchOfflineByHome().map(data -> convertCacheListToHomeItem(playListID, data));
        } else {
            // subscribeOn(io) starts the repository call on the io scheduler. The map then runs on
            // whichever thread the callback emits from.
            return Observable.<List<ProfileAlbum>>create(emitter -> {
                // The IDs fit in an int, so the cast keeps them exact. History and already watched
                // both use fetchHistoryByHome and differ only by its second argument: 0 for
                // 9999990 and 1 for 9999994. Any other ID, such as 9999999 from getMyListUiCfg,
                // fails with an unknown-id error instead of emitting.
                switch ((int) (playListID)) {
                    case 9999990:
                        DataRepository.getInstance().fetchHistoryByHome(loadFromLocal, 0, newProfileDataCallback(emitter));
                        break;
                    case 9999994:
                        DataRepository.getInstance().fetchHistoryByHome(loadFromLocal, 1, newProfileDataCallback(emitter));
                        break;
                    case 9999991:
                        DataRepository.getInstance().fetchFavoriteByHome(loadFromLocal, newProfileDataCallback(emitter));
                        break;
                    case 9999992:
                        DataRepository.getInstance().fetchWatchListByHome(loadFromLocal, newProfileDataCallback(emitter));
                        break;
                    default:
                        emitter.onError(new RuntimeException("unKnown id!"));
                        break;
                }
            }).map(data -> {
                PlaylistModel playlistModel = convertAlbumListToHomeItem(playListID, data);
                return playlistModel;
            }).subscribeOn(Schedulers.io());
        }
    }


    public Observable<List<DownloadInfo>> fetchWatchOfflineByHome() {
        // Reads every download item in one synchronous call on the io scheduler, emits that list
        // once and then completes.
        return Observable.create(new ObservableOnSubscribe<List<DownloadInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DownloadInfo>> emitter) throws Exception {
                emitter.onNext(CacheManager.getInstance().getAllDownloadItems());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Bridges a repository callback to an emitter. Only the list callback emits, followed by
     * completion, and a single-album callback is ignored. A failure keeps only the message and
     * drops errorCode. The raw list is passed on unchecked, so its elements must be ProfileAlbum,
     * or the cast in convertAlbumListToHomeItem fails.
     */
    private IProfileLocalDataCallback newProfileDataCallback(ObservableEmitter<List<ProfileAlbum>> emitter) {
        return new IProfileLocalDataCallback() {
            @Override
            public void onProfileAlbum(ProfileAlbum profileAlbum) {

            }

            @Override
            public void onProfileAlbumList(List profileAlbumList) {
                emitter.onNext(profileAlbumList);
                emitter.onComplete();
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                emitter.onError(new RuntimeException(errorMsg));
            }
        };
    }

    @Override
    public long getHistoryListId() {
        return 9999990L;
    }

    @Override
    public long getFavouriteListId() {
        return 9999991L;
    }

    @Override
    public long getWatchListId() {
        return 9999992L;
    }

    @Override
    public long getCacheListId() {
        return 9999993L;
    }

    @Override
    public long getAlreadyWatchedListId() {
        return 9999994L;
    }

    @Override
    public UiCfg getMyListUiCfg() {
        UiCfg uiCfg = new UiCfg();
        // The title uses ContextProvider's context rather than mContext, so this works before
        // init.
        uiCfg.id = 9999999L;
        uiCfg.title = ContextProvider.getContext().getString(R.string.profile_user_title);
        uiCfg.uiKey = UiKey.MY_LIST;
        return uiCfg;
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }


    /**
     * 将数据model转换为Home的播放列表
     */
    private PlaylistModel convertAlbumListToHomeItem(long listId, List dataList) {
        // Builds one PlaylistModel carrying the given ID. A null list yields a model with only the
        // ID set and items left as constructed.
        PlaylistModel playlistModel = new PlaylistModel();
        playlistModel.id = listId;
        if (dataList == null) {
            return playlistModel;
        }
        List<PlaylistItemModel> list = new ArrayList<>();
        for (Object o : dataList) {
            ProfileAlbum profileAlbum = (ProfileAlbum) o;
            PlaylistItemModel itemModel = new PlaylistItemModel();
            itemModel.id = profileAlbum.getMetaId();
            itemModel.backdrop = profileAlbum.getBackdrop();
            itemModel.poster = profileAlbum.getPoster();
            // Only linked == 1 counts as connected; any other value gives false.
            itemModel.ifConnect = profileAlbum.getLinked() == 1;
            // Progress is the watched position as a whole percentage. A collectionTime of 1800 in
            // a duration of 3600 gives 50, 1 of 3 gives 33 after truncation, and a zero duration
            // gives 0 instead of dividing by zero.
            itemModel.progress = profileAlbum.getDuration() == 0 ? 0 : (int) (profileAlbum.getCollectionTime() * 100f / profileAlbum.getDuration());
            itemModel.videoName = profileAlbum.getTitle();
            itemModel.rating = String.valueOf(profileAlbum.getRating());
            EVideoType eVideoType;
            try {
                // valueOf matches the enum name exactly. A null or unrecognised string throws and
                // is mapped to UNKNOWN.
                eVideoType = EVideoType.valueOf(profileAlbum.getVideoType());
            } catch (Exception e) {
                eVideoType = EVideoType.UNKNOWN;
            }
            itemModel.videoType = eVideoType;
            itemModel.season = profileAlbum.getSeasonNo();
            itemModel.episode = profileAlbum.getEpisodeNo();
            list.add(itemModel);
        }
        playlistModel.items = list;
        return playlistModel;
    }

    private PlaylistModel convertCacheListToHomeItem(long listId, List<DownloadInfo> dataList) {
        // Maps each download to an item keyed by album ID, with the picture URL used for both
        // poster and backdrop and every item marked connected. isCached is true only for FINISHED
        // downloads, and cacheInfoId keeps the download's own ID.
        PlaylistModel playlistModel = new PlaylistModel();
        playlistModel.id = listId;
        if (dataList == null) {
            return playlistModel;
        }
        List<PlaylistItemModel> list = new ArrayList<>();
        for (DownloadInfo downloadInfo : dataList) {
            PlaylistItemModel itemModel = new PlaylistItemModel();
            itemModel.id = downloadInfo.getAlbumId();
            itemModel.backdrop = downloadInfo.picUrl;
            itemModel.poster = downloadInfo.picUrl;
            itemModel.ifConnect = true;
            itemModel.season = downloadInfo.season;
            itemModel.episode = downloadInfo.episode;
            itemModel.mine.cacheInfoId = downloadInfo.id;
            itemModel.mine.isCached = downloadInfo.status == EnumDownloadStatus.FINISHED;
            EVideoType eVideoType;
            try {
                eVideoType = EVideoType.valueOf(downloadInfo.getVideoType());
            } catch (Exception e) {
                eVideoType = EVideoType.UNKNOWN;
            }
            // Series entries carry season and episode in the name: title "Show", season 2, episode
            // 5 gives "Show S2 E5". Other types use the bare title.
            if (EVideoType.SERIES.name().equals(downloadInfo.getVideoType())) {
                itemModel.videoName = downloadInfo.title + " S" + downloadInfo.season + " E" + downloadInfo.episode;
            } else {
                itemModel.videoName = downloadInfo.title;
            }
            itemModel.videoType = eVideoType;
            list.add(itemModel);
        }

        playlistModel.items = list;
        return playlistModel;
    }

    private String getString(int id) {
       return mContext.getResources().getString(id);
    }

    @Override
    public void addSubAccountSwitchListener(Consumer<Long> listener) {
        // Delegates to the MyProfileManager instance, so the listener list is shared with every
        // other caller of that manager rather than held per service.
        MyProfileManager.getInstance().addSubAccountSwitchListener(listener);
    }

    @Override
    public void removeSubAccountSwitchListener(Consumer<Long> listener) {
        MyProfileManager.getInstance().removeSubAccountSwitchListener(listener);
    }
}

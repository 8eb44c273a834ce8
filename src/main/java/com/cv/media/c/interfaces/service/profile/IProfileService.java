/*
 * Profile service behind the router. It serves playlists as RxJava Observables, returns the ids of
 * the built-in favourite, history, watch, cache and already-watched lists, and keeps a local
 * history. It also adds, reads and removes favourites and watch-list entries. Adds and removes
 * report back through IStatusCallback, while reads emit ProfileAlbum items. Sub-account switches
 * reach Consumer<Long> listeners that are registered and unregistered here.
 */
package com.cv.media.c.interfaces.service.profile;

import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.server.callback.IStatusCallback;
import com.vod.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public interface IProfileService extends IProvider {
    Observable<List<PlaylistModel>> getHomeList();
    /**
     * Emits a single PlaylistModel, while getHomeList emits the whole List in one item.
     */
    Observable<PlaylistModel> getPlayList(long playlistId, boolean canShowAccountSynced);

    long getFavouriteListId();
    long getHistoryListId();
    long getWatchListId();
    long getCacheListId();
    long getAlreadyWatchedListId();
    UiCfg getMyListUiCfg();

    //本地数据库中历史记录
    void addHistory(ProfileAlbum profileAlbum);
    /**
     * The result comes back through IProfileLocalDataCallback, not as a return value.
     */
    void queryHistory(long profileId,IProfileLocalDataCallback callback);

    void addSubAccountSwitchListener(Consumer<Long> listener);
    void removeSubAccountSwitchListener(Consumer<Long> listener);

    void addFavorite(long videoId, String poster, String backdrop, String title, int linked, String videoType, double rating, IStatusCallback callback);
    /**
     * Emits ProfileAlbum items one at a time for the given profile, not as one List.
     */
    Observable<ProfileAlbum> getFavorite(long profileId);
    void removeFavorite(long id, IStatusCallback callback);

    /**
     * Takes the same card fields as addFavorite. Here rating is a double, while PlaylistItemModel
     * keeps rating as a String.
     */
    void addWatchList(long videoId, String poster, String backdrop, String title, int linked, String videoType, double rating, IStatusCallback callback);
    Observable<ProfileAlbum> getWatchList(long profileId);
    void removeWatchList(long id, IStatusCallback callback);

    void requestProfilePageFocusOnSubscription();
}

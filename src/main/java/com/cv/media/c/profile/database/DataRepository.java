/*
 * Each public method either reads a list or changes one, and all of them feed four EProfileType
 * lists through the same few helpers. Adds, page fetches and local reads run one by one on a
 * single background thread: each uses a blocking Retrofit call through execute() and the
 * ProfileAlbumDao. Their answers are posted to the main looper. Deletes go through ProfileManager
 * instead and never touch the local store here. Failures of any kind are turned into a code and a
 * message by postFailed.
 */
package com.cv.media.c.profile.database;

import android.os.Handler;
import android.os.Looper;

import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.ServerApis;
import com.cv.media.c.dao.db.ProfileAlbumDao;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.profile.request.ProfileApi;
import com.cv.media.c.profile.request.querycallback.DeleteProfileCallback;
import com.cv.media.c.profile.request.queryevent.DeleteProfileEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.exception.ServerException;
import com.cv.media.c.server.model.EProfileType;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.m.external.profile.ProfileManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The signed-in account's history (type 0), already watched (type 1), favourites and watch list.
 * The server holds them; a local copy (ProfileAlbumDao) follows every change the server accepts
 * and every page it returns, and answers the local reads. Callbacks arrive on the main thread.
 */
public class DataRepository {
    /**
     * The page size for server pages and for the local first-page read, so both sources give lists
     * of the same length.
     */
    public static final int PAGE_SIZE = 20;
    /** A history entry watched up to this share of its duration counts as already watched. */
    private static final float WATCHED_RATIO = 0.95f;

    /**
     * Volatile, so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile DataRepository sInstance;

    private final ProfileAlbumDao mDao = new ProfileAlbumDao();
    /**
     * One thread runs every DAO access and blocking network call in the order submitted. A slow
     * server call therefore delays any local read queued behind it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static DataRepository getInstance() {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository();
                }
            }
        }
        return sInstance;
    }

    private DataRepository() {
    }

    /**
     * Only 1 selects the already watched list; 0 and every other value fall back to history.
     */
    private static EProfileType historyType(int type) {
        return type == 1 ? EProfileType.PROFILE_WATCHED : EProfileType.PROFILE_HISTORY;
    }

    private ProfileApi api() {
        return ServerApis.get(ProfileApi.class);
    }

    private long accountId() {
        return DataManager.getInstance().getUserId();
    }

    private long subAccountId() {
        return DataManager.getInstance().getSubAccountId();
    }

    // ---- history ----

    /**
     * Records the watched position of a video. It goes to the history list, or to the already
     * watched list once (almost) all of it was seen; it leaves the other of the two lists.
     */
    public void addHistory(long metaId, String poster, String backdrop, String title, String videoType,
                           int season, int episode, long collectionTime, long duration, String resId,
                           String cid, double rating, String resolution, String videoLangs) {
        // Linked is always 0 for history entries.
        ProfileAlbum album = newAlbum(metaId, poster, backdrop, title, 0, videoType, rating);
        album.setSeasonNo(season);
        album.setEpisodeNo(episode);
        album.setCollectionTime(collectionTime);
        album.setDuration(duration);
        album.setResId(resId);
        album.setCid(cid);
        album.setResolution(resolution);
        album.setVideoLangs(videoLangs);
        // A duration of 0 never counts as watched. Otherwise a 0 >= 0 test would mark every entry
        // with no known length. Example: duration 100 gives a threshold of 95.0, so a position of
        // 95 goes to watched and 94 to history.
        boolean watched = duration > 0 && collectionTime >= duration * WATCHED_RATIO;
        EProfileType type = watched ? EProfileType.PROFILE_WATCHED : EProfileType.PROFILE_HISTORY;
        EProfileType other = watched ? EProfileType.PROFILE_HISTORY : EProfileType.PROFILE_WATCHED;
        // The local save and delete come before the server call, so a network failure still leaves
        // the new position stored and removed from the other list.
        mExecutor.execute(() -> {
            mDao.save(type, album);
            // Uses the ids stamped into the album when it was built, not whatever account is
            // active when this task finally runs.
            mDao.delete(other, album.getAccountId(), album.getSubAccountId(), metaId);
            try {
                // The server outcome is not reported: this method takes no callback.
                execute(api().add(type.name(), album));
            } catch (IOException e) {
                // kept locally; the server gets it with the next position update
            }
        });
    }

    /**
     * The local history entry of a video (history or already watched), null when there is none.
     */
    public void loadHistoryBymetaId(long metaId, IProfileLocalDataCallback callback) {
        mExecutor.execute(() -> {
            // History is checked first, so if a video is in both lists the history entry is
            // returned.
            ProfileAlbum album = mDao.find(EProfileType.PROFILE_HISTORY, accountId(), subAccountId(), metaId);
            if (album == null) {
                album = mDao.find(EProfileType.PROFILE_WATCHED, accountId(), subAccountId(), metaId);
            }
            // The lambda needs an effectively final copy of the reassigned local variable.
            ProfileAlbum found = album;
            mMain.post(() -> callback.onProfileAlbum(found));
        });
    }

    /**
     * The type is mapped as in historyType, so 1 deletes from the watched list and anything else
     * from history.
     */
    public void deleteHistory(long metaId, int type, DeleteProfileCallback callback) {
        DeleteProfileEvent event = new DeleteProfileEvent();
        event.setMetaId(metaId);
        event.setProfileType(historyType(type));
        ProfileManager.getInstance().createAndRequest(event, callback);
    }

    public void deleteAllHistory(int type) {
        DeleteProfileEvent event = new DeleteProfileEvent();
        event.setProfileType(historyType(type));
        // metaId stays at its default 0, which empties the whole list; no one is told the outcome.
        ProfileManager.getInstance().createAndRequest(event, null);
    }

    public void fetchHistoryByProfile(int page, int type, IProfileLocalDataCallback callback) {
        fetchPage(historyType(type), page, callback);
    }

    public void fetchHistoryByHome(boolean loadFromLocal, int type, IProfileLocalDataCallback callback) {
        fetchHome(historyType(type), loadFromLocal, callback);
    }

    // ---- favourites ----

    public void addFavorite(long metaId, String poster, String backdrop, String title, int linked,
                            String videoType, double rating, IStatusCallback callback) {
        // The server must accept the add before the favourite is saved locally; see add.
        add(EProfileType.PROFILE_FAVORITE, newAlbum(metaId, poster, backdrop, title, linked, videoType, rating), callback);
    }

    public void deleteFavorite(long metaId, IStatusCallback callback) {
        delete(EProfileType.PROFILE_FAVORITE, metaId, callback);
    }

    public void deleteAllFavorite(IStatusCallback callback) {
        // metaId 0 asks the server to empty the whole favourite list rather than remove one video.
        delete(EProfileType.PROFILE_FAVORITE, 0, callback);
    }

    public void fetchFavoriteByProfile(int page, IProfileLocalDataCallback callback) {
        fetchPage(EProfileType.PROFILE_FAVORITE, page, callback);
    }

    public void fetchFavoriteByHome(boolean loadFromLocal, IProfileLocalDataCallback callback) {
        fetchHome(EProfileType.PROFILE_FAVORITE, loadFromLocal, callback);
    }

    // ---- watch list ----

    public void addWatchList(long metaId, String poster, String backdrop, String title, int linked,
                             String videoType, double rating, IStatusCallback callback) {
        add(EProfileType.PROFILE_WATCHLIST, newAlbum(metaId, poster, backdrop, title, linked, videoType, rating), callback);
    }

    public void deleteWatchList(long metaId, IStatusCallback callback) {
        delete(EProfileType.PROFILE_WATCHLIST, metaId, callback);
    }

    public void deleteAllWatchList(IStatusCallback callback) {
        delete(EProfileType.PROFILE_WATCHLIST, 0, callback);
    }

    public void fetchWatchListByProfile(int page, IProfileLocalDataCallback callback) {
        fetchPage(EProfileType.PROFILE_WATCHLIST, page, callback);
    }

    public void fetchWatchListByHome(boolean loadFromLocal, IProfileLocalDataCallback callback) {
        fetchHome(EProfileType.PROFILE_WATCHLIST, loadFromLocal, callback);
    }

    // ---- shared ----

    private ProfileAlbum newAlbum(long metaId, String poster, String backdrop, String title, int linked,
                                  String videoType, double rating) {
        ProfileAlbum album = new ProfileAlbum();
        album.setMetaId(metaId);
        album.setPoster(poster);
        album.setBackdrop(backdrop);
        album.setTitle(title);
        album.setLinked(linked);
        album.setVideoType(videoType);
        album.setRating(rating);
        album.setAccountId(accountId());
        album.setSubAccountId(subAccountId());
        // Stamped with the device clock at build time, not when the server receives it.
        album.setUpdateTime(System.currentTimeMillis());
        return album;
    }

    /**
     * Unlike addHistory, the server comes first: the album is saved locally only after the server
     * accepts it, and the callback tells which way it went.
     */
    private void add(EProfileType type, ProfileAlbum album, IStatusCallback callback) {
        mExecutor.execute(() -> {
            try {
                execute(api().add(type.name(), album));
                mDao.save(type, album);
                mMain.post(callback::success);
            } catch (IOException e) {
                // Server and network failures both reach the callback on the main thread through
                // postFailed.
                postFailed(e, (code, msg) -> callback.failed(code, msg));
            }
        });
    }

    private void delete(EProfileType type, long metaId, IStatusCallback callback) {
        DeleteProfileEvent event = new DeleteProfileEvent();
        event.setMetaId(metaId);
        event.setProfileType(type);
        // Turns the DeleteProfileCallback answer into the plain success or failure of
        // IStatusCallback, dropping the event and the response body.
        ProfileManager.getInstance().createAndRequest(event, new DeleteProfileCallback() {
            @Override
            public void onSuccess(DeleteProfileEvent event, ResponseStatus response) {
                callback.success();
            }

            @Override
            public void onFailure(DeleteProfileEvent event, String code, String msg) {
                callback.failed(code, msg);
            }
        });
    }

    /**
     * One page from the server (pages start at 1), copied into the local store. When the first
     * page is the whole list, the local list is replaced by it.
     */
    private void fetchPage(EProfileType type, int page, IProfileLocalDataCallback callback) {
        mExecutor.execute(() -> {
            try {
                // Favourites use a call that parses into FavoriteAlbum. The wildcard type works
                // only because that class is a ProfileAlbum, so both answers go through the same
                // code below.
                ResponseData<? extends List<? extends ProfileAlbum>> answer =
                        type == EProfileType.PROFILE_FAVORITE
                                ? execute(api().queryFavoriteList(type.name(), page, PAGE_SIZE))
                                : execute(api().queryList(type.name(), page, PAGE_SIZE));
                List<? extends ProfileAlbum> list = answer.getData();
                if (list != null) {
                    // Only a first page with no next page replaces the local list. Example: page 1
                    // with hasNext false wipes and refills it; page 1 with hasNext true, or page
                    // 2, only saves over the rows already there. A missing page block counts as no
                    // next page.
                    if (page == 1 && (answer.getPage() == null || !answer.getPage().isHasNext())) {
                        mDao.deleteAll(type, accountId(), subAccountId());
                    }
                    // Server rows are stamped with the current account, so later local queries by
                    // account find them.
                    for (ProfileAlbum album : list) {
                        album.setAccountId(accountId());
                        album.setSubAccountId(subAccountId());
                    }
                    mDao.saveAll(type, list);
                }
                // A null data list is passed on as null, and nothing is saved for it.
                mMain.post(() -> callback.onProfileAlbumList(list));
            } catch (IOException e) {
                postFailed(e, callback::failed);
            }
        });
    }

    private void fetchHome(EProfileType type, boolean loadFromLocal, IProfileLocalDataCallback callback) {
        // Without local loading the home view gets page 1 from the server, which also refreshes
        // the local copy.
        if (!loadFromLocal) {
            fetchPage(type, 1, callback);
            return;
        }
        mExecutor.execute(() -> {
            // The local read asks for the first PAGE_SIZE rows only, so a home view shows the same
            // amount either way.
            List<ProfileAlbum> list = mDao.query(type, accountId(), subAccountId(), 0, PAGE_SIZE);
            mMain.post(() -> callback.onProfileAlbumList(list));
        });
    }

    /**
     * Lets postFailed serve both IStatusCallback and IProfileLocalDataCallback through method
     * references.
     */
    private interface FailedCallback {
        void failed(String code, String msg);
    }

    private void postFailed(IOException e, FailedCallback callback) {
        String code;
        String msg;
        // A ServerException carries the server's own code and message. Any other IOException
        // becomes CODE_NETWORK_ERROR with its message; a null message turns into the text "null".
        if (e instanceof ServerException) {
            code = ((ServerException) e).getResponseStatus().getCode();
            msg = ((ServerException) e).getResponseStatus().getMsg();
        } else {
            code = BaseRequest.CODE_NETWORK_ERROR;
            msg = String.valueOf(e.getMessage());
        }
        mMain.post(() -> callback.failed(code, msg));
    }

    /**
     * Runs a call on this thread; an HTTP error or a non-success code becomes a ServerException.
     */
    private static <R extends ResponseStatus> R execute(Call<R> call) throws IOException {
        // Blocks until the answer arrives, so it may only run on mExecutor, as every caller here
        // does.
        Response<R> response = call.execute();
        R body = response.body();
        // An HTTP failure or an empty body keeps the HTTP status as the code; for example, a 404
        // becomes code "404" with the response message.
        if (!response.isSuccessful() || body == null) {
            throw new ServerException(new ResponseStatus(String.valueOf(response.code()), response.message()));
        }
        // A well-formed answer whose own status is not success is thrown with that status, so
        // callers see the server's code.
        if (!body.isSuccess()) {
            throw new ServerException(body);
        }
        return body;
    }
}

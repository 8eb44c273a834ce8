/*
 * A route target with no screen of its own. It searches by the extra title id, keeps the first
 * playable hit whose original id matches, and hands that video's meta id to the play module's
 * detail page before closing. A missing id, a search error or no match all end in the same
 * toast-and-close path. Results come back through a listener callback and are moved onto the UI
 * thread before any UI work.
 */
package com.cv.mobile.m.meta.vod.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.cv.mobile.m.meta.vod.search.api.SearchAPI;
import com.cv.mobile.m.meta.vod.search.api.SearchAPIImpl;
import com.cv.mobile.m.meta.vod.utils.MetaHelper;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Opens a video's detail page from its outside title id (extra "IMDB_ID", e.g. tt0111161, sent by
 * voice-assistant links): finds the video whose original id is that id through the search and
 * opens the play module's detail page for it. Shows no page of its own and closes at once; an
 * unknown id gives a toast.
 */
@Route(path = "/meta/detail")
public class MetaDetailActivity extends Activity {
    public static final String KEY_IMDB_ID = "IMDB_ID";

    private final SearchAPI mApi = new SearchAPIImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tt = getIntent().getStringExtra(KEY_IMDB_ID);
        // An empty or missing id skips the search entirely.
        if (TextUtils.isEmpty(tt)) {
            notFound();
            return;
        }
        VodSearchEvent event = new VodSearchEvent();
        event.setSearchText(tt);
        event.setSearchKids(0);
        mApi.searchByKey(event, new APIDataListener<List<SimpleMeta>>() {
            @Override
            public void onSuccess(List<SimpleMeta> result) {
                // The answer may come on a network thread.
                runOnUiThread(() -> open(find(result, tt)));
            }

            @Override
            public void onError(Throwable err) {
                // A failed search is reported to the user exactly like an id with no match.
                runOnUiThread(() -> notFound());
            }
        });
    }

    private void open(SimpleMeta video) {
        if (video == null) {
            notFound();
            return;
        }
        ARouter.getInstance().navigation(IPlayService.class)
                .startVodPlayActivity(this, video.getMetaId(), null, false);
        // Closing after launching the detail page keeps this empty activity off the back stack.
        finish();
    }

    /**
     * Returns the first match in result order, or null. tt is never null here because onCreate
     * returns early on an empty id.
     */
    private static SimpleMeta find(List<SimpleMeta> result, String tt) {
        if (result == null) {
            return null;
        }
        for (SimpleMeta meta : result) {
            // The comparison ignores case, so "TT0111161" matches "tt0111161". A person or
            // playlist carrying the same id fails isPlayable and is skipped.
            if (meta != null && tt.equalsIgnoreCase(meta.getOriginalId()) && MetaHelper.isPlayable(meta.getMetaType())) {
                return meta;
            }
        }
        return null;
    }

    private void notFound() {
        ToastUtils.showToast(this, getString(R.string.meta_detail_not_found));
        finish();
    }
}

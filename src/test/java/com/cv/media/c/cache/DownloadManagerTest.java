/*
 * Exercises the offline cache end to end. After a paid sign-in, adding a cloud source starts a
 * download that must reach FINISHED. The finished file must be exactly resLength bytes long, and
 * progress must end at 100. Adding the same video again is refused with CODE_ALREADY_ADDED, and
 * the offline list page shows the title. deleteDownload then removes both the file and the record.
 * The @After hook restores the paid-until value, so later tests see an expired account.
 */
package com.cv.media.c.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.m.external.play.cache.CacheManager;
import com.cv.media.m.external.play.cache.callback.OnCacheAddStatusListener;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.profile.activity.VodMixActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The offline cache: a video's file fetched from the stand-in into app storage, with progress, to FINISHED; the offline list shows it. */
@RunWith(AppTestRunner.class)
public class DownloadManagerTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void expireAgain() {
        Accounts.setPaidUntil(1577836800000L);
    }

    @Test
    public void aCachedVideoDownloadsToFinishedAndShowsInTheOfflineList() {
        // the stand-in hands out cache files to a running service only
        Accounts.setPaidUntil(System.currentTimeMillis() + 30L * 86_400_000L);
        assertTrue(Accounts.signIn());
        CloudPlaySource source = new CloudPlaySource();
        source.setSite("cloud1");
        source.setAcct("a1");
        source.setResId("res1001");
        // The finished file's length is compared against this value, 393216 bytes.
        source.setResLength(393216);
        List<Integer> progress = new ArrayList<>();
        // Every progress update is recorded, but only the last one is checked, and it must be 100.
        CacheManager.getInstance().registerUpdateCacheListener(info -> progress.add(info.downloadProgress));
        // -1 marks that no callback has come yet; onSuccess writes 0 and onFail writes its code.
        int[] added = {-1};
        OnCacheAddStatusListener listener = new OnCacheAddStatusListener() {
            @Override
            public void onSuccess() {
                added[0] = 0;
            }

            @Override
            public void onFail(int code) {
                added[0] = code;
            }
        };
        CacheManager.getInstance().addCache(source, "tt1001", 1001, "MOVIE", 0, 0, "The Long Road", "/img/p.png",
                0, "720P", "en", 7.5, "", listener);
        // Checked straight after addCache, so the listener must be called before addCache returns.
        assertEquals(0, added[0]);
        // The id is built from the same numbers passed to addCache: 1001, 0 and 0.
        String id = DownloadManager.idOf(1001, 0, 0);
        assertTrue(AppDriver.waitFor(() -> DownloadManager.getInstance().getDownloadInfo(id).status == EnumDownloadStatus.FINISHED, 20000));
        DownloadInfo info = DownloadManager.getInstance().getDownloadInfo(id);
        assertEquals(393216, new File(info.filePath).length());
        assertEquals(100, progress.get(progress.size() - 1).intValue());
        // the same video again is refused
        CacheManager.getInstance().addCache(source, "tt1001", 1001, "MOVIE", 0, 0, "The Long Road", "/img/p.png",
                0, "720P", "en", 7.5, "", listener);
        assertEquals(CacheManager.CODE_ALREADY_ADDED, added[0]);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodMixActivity.class);
        // PROFILE_TYPE selects which list VodMixActivity shows; with this value the page must list
        // the cached title.
        intent.putExtra(VodMixActivity.PROFILE_TYPE, 9999993L);
        Activity offline = AppDriver.launch(intent);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(offline).contains("The Long Road"), 10000));

        CacheManager.getInstance().deleteDownload(id);
        // Deletion may finish later, so the file's removal is awaited for up to 5 seconds before
        // the list is checked.
        assertTrue(AppDriver.waitFor(() -> !new File(info.filePath).exists(), 5000));
        assertFalse(CacheManager.getInstance().getAllDownloadItems().stream().anyMatch(d -> d.id.equals(id)));
    }
}

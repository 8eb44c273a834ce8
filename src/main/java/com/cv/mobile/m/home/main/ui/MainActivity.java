/*
 * Binds the main layout, fills the pager with four page fragments found by route, and turns tab
 * taps and the home page's search clicks into view actions for the presenter. The presenter
 * answers through the MainView methods below. showXxxPage moves the pager and the tab highlight
 * once the view is ready. The ui and to methods open dialogs, the ad notice overlay or other
 * routed pages. A new intent either rebuilds the activity or posts its extras to the presenter.
 */
package com.cv.mobile.m.home.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.home.IHomeService;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.lib.mvx.mvp.MVPBaseActivity;
import com.cv.media.lib.mvx.mvp.PresenterCenter;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.m.home.databinding.HomeVMainBinding;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.main.MainView_ViewCallBack;
import com.cv.mobile.m.home.sub.FragmentStub;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The main screen: a tab bar over four pages (Home, Search, Cloud, Profile). The presenter decides
 * which page shows, what back does and where ad clicks lead; this class only draws and routes.
 * Opening "/home/home" again with KEY_HOME_RECREATE rebuilds the screen; other extras of a new
 * intent (KEY_HOME_WANT_PROFILE...) go to the presenter as args.
 */
@Route(path = "/home/home")
public class MainActivity extends MVPBaseActivity implements MainView {
    /** Route of the meta module's search page fragment. */
    public static final String ROUTE_SEARCH_PAGE = "/meta/frg/search";
    /** Route of the profile module's Me page fragment. */
    public static final String ROUTE_PROFILE_PAGE = "/profile/frg/me";

    /**
     * Set in configUI and null before it runs, which onBackPressed checks.
     */
    HomeVMainBinding vBinding;
    HomeFrgAdapter pageAdapter;
    /**
     * Subscription to the home service's search clicks, disposed and cleared in onDestroy.
     */
    Disposable searchClickDisposable;

    @Override
    public int getLayoutID() {
        return R.layout.home_v_main;
    }

    @Override
    public void configUI(View view) {
        vBinding = HomeVMainBinding.bind(view);
        // Uses the activity's support fragment manager, so the page fragments belong to this
        // activity.
        pageAdapter = new HomeFrgAdapter(getSupportFragmentManager());
        // The order must match DisplayPage. Index 2 is always a FragmentStub, and its visible
        // content is the dialog that showCloudPage opens over it.
        pageAdapter.setFragments(Arrays.asList(
                page("/home/frg/home"),
                page(ROUTE_SEARCH_PAGE),
                new FragmentStub(),
                page(ROUTE_PROFILE_PAGE)));
        // With four pages the limit is 3, so every page stays alive off screen and switching tabs
        // never rebuilds one.
        vBinding.vp.setOffscreenPageLimit(DisplayPage.values().length - 1);
        vBinding.vp.setAdapter(pageAdapter);
        // Tabs only report taps. Any switch comes back from the presenter as a showXxxPage call.
        vBinding.vHomeTab.setOnClickListener(v -> notifyUIAction(MainView_ViewCallBack.onClickHomeIcon));
        vBinding.vSearchTab.setOnClickListener(v -> notifyUIAction(MainView_ViewCallBack.onClickSearchIcon));
        vBinding.vCloudTab.setOnClickListener(v -> notifyUIAction(MainView_ViewCallBack.onClickCloudIcon));
        vBinding.vProfileTab.setOnClickListener(v -> notifyUIAction(MainView_ViewCallBack.onClickProfileIcon));
        // The home page's search icon opens the Search tab.
        IHomeService homeService = ARouter.getInstance().navigation(IHomeService.class);
        // When ARouter returns no IHomeService, the subscription is skipped and
        // searchClickDisposable stays null.
        if (homeService != null) {
            searchClickDisposable = homeService.observeHomeSearchClick()
                    .subscribe(o -> notifyUIAction(MainView_ViewCallBack.onClickSearchIcon));
        }
    }

    /**
     * The fragment a route names; a page whose module has no such route shows an empty page.
     */
    private Fragment page(String route) {
        Object fragment = ARouter.getInstance().build(route).navigation(this);
        // A null or non-Fragment result fails the instanceof test and yields a FragmentStub, so
        // the pager always gets four fragments.
        return fragment instanceof Fragment ? (Fragment) fragment : new FragmentStub();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, not the one that first started
        // the activity.
        setIntent(intent);
        Bundle extras = intent.getExtras();
        // An intent without extras changes nothing.
        if (extras == null) {
            return;
        }
        if (extras.getBoolean("KEY_HOME_RECREATE", false)) {
            // The remaining extras of this intent are not posted to the presenter on this path.
            recreate();
            return;
        }
        HashMap<String, Object> args = new HashMap<>();
        // Copies every extra unchanged: for example, KEY_HOME_WANT_PROFILE=true becomes the args
        // entry KEY_HOME_WANT_PROFILE -> true.
        for (String key : extras.keySet()) {
            args.put(key, extras.get(key));
        }
        // Reaches the MainView presenter through PresenterCenter rather than by a direct call.
        PresenterCenter.postArg(MainView.class, args);
    }

    @Override
    public void onBackPressed() {
        // An open ad notice closes first.
        if (vBinding != null && vBinding.ndvNotice.isShowing()) {
            // The back press is consumed here, so the activity stays open.
            vBinding.ndvNotice.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the home service from calling notifyUIAction on a destroyed activity.
        // Nulling the field makes a repeated call find nothing.
        if (searchClickDisposable != null) {
            searchClickDisposable.dispose();
            searchClickDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Page requests may come before the layout is bound (the presenter asks for Home at once, and
     * launch extras may ask for Profile), so they wait for the view.
     */
    private void showPage(DisplayPage page) {
        doAfterViewReady(() -> {
            // No smooth scroll: for example, Home (0) to Profile (3) jumps straight there without
            // passing Search and Cloud.
            vBinding.vp.setCurrentItem(page.ordinal(), false);
            // The tab order must match DisplayPage. Exactly the tab whose index equals the ordinal
            // is selected, and all others are unselected.
            List<FrameLayout> tabs = Arrays.asList(vBinding.vHomeTab, vBinding.vSearchTab,
                    vBinding.vCloudTab, vBinding.vProfileTab);
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelected(i == page.ordinal());
            }
        });
    }

    @Override
    public void showHomePage() {
        showPage(DisplayPage.Home);
    }

    @Override
    public void showSearchPage() {
        showPage(DisplayPage.Search);
    }

    /**
     * This build has no cloud drive module, so the Cloud page explains how to add a cloud.
     */
    @Override
    public void showCloudPage() {
        showPage(DisplayPage.Cloud);
        // Also waits for the view. Every call builds and shows a new dialog.
        doAfterViewReady(this::uiNavToAddTheCloud);
    }

    @Override
    public void showProfilePage() {
        showPage(DisplayPage.Profile);
    }

    @Override
    public void uiWebSiteDetailForAd(String url) {
        // Opens the URL in the settings web view route, passing webview_page_type and data_url as
        // extras.
        ARouter.getInstance().build("/settings/p_webview")
                .withInt("webview_page_type", 5)
                .withString("data_url", url)
                .navigation(this);
    }

    @Override
    public void uiTextDetailForAd(String text) {
        // Text and image ads share the one overlay, and each call replaces what it showed.
        vBinding.ndvNotice.showText(text);
    }

    @Override
    public void uiImageDetailForAd(String url) {
        vBinding.ndvNotice.showImage(url);
    }

    @Override
    public void toMediaDetailPage(Bundle args) {
        // Bundle.getLong gives 0 when args has no "id". Season and episode are set to -1 on a
        // fresh VideoMeta.
        VideoMeta videoMeta = new VideoMeta();
        videoMeta.setSeason(-1);
        videoMeta.setEpisode(-1);
        // The call is made directly on the returned IPlayService, so the play module's service
        // must be registered.
        ARouter.getInstance().navigation(IPlayService.class)
                .startVodPlayActivity(this, args.getLong("id"), videoMeta, false);
    }

    @Override
    public void toMetaPlayListPage(Bundle args) {
        // All args are forwarded unchanged as extras of the meta list route.
        ARouter.getInstance().build("/meta/list").with(args).navigation(this);
    }

    @Override
    public void uiAppUpgradeProgress(String string) {
        showTipTypeToast(string);
    }

    @Override
    public void toAppUpgradePage(OtaEvent otaEvent) {
        // Passes the event to the OTA root route under KEY_OTA_TASK_EVENT.
        ARouter.getInstance().build("/ota/root")
                .withSerializable("KEY_OTA_TASK_EVENT", otaEvent)
                .navigation(this);
    }

    @Override
    public void toProfilePage(Bundle args) {
        // Goes back through the presenter as a Profile tab tap, so the presenter decides the
        // switch just as for a real tap.
        notifyUIAction(MainView_ViewCallBack.onClickProfileIcon);
    }

    @Override
    public void uiLeadToBind() {
        // Confirming sends notifyClickConfirmToBind to the presenter. Cancel only closes the
        // dialog.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_dialog_common_notice))
                .setMsg(getString(R.string.home_bind_hint))
                .setPositiveButton(getString(R.string.home_bind_confirm),
                        v -> notifyUIAction(MainView_ViewCallBack.notifyClickConfirmToBind))
                .setNegativeButton(getString(R.string.c_ui_cancel), v -> {
                })
                .show();
    }

    @Override
    public void toBindPage(Bundle args) {
        ARouter.getInstance().build("/account/p_bind").with(args).navigation(this);
    }

    @Override
    public void uiNavToAddTheCloud() {
        // The first cloud dialog. Both buttons report to the presenter: confirm as the add-cloud
        // action, the negative button as a request for the explanation.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_dialog_common_notice))
                .setMsg(getString(R.string.home_cloud_add_hint))
                .setPositiveButton(getString(R.string.home_cloud_add_confirm),
                        v -> notifyUIAction(MainView_ViewCallBack.notifyClickConfirmAddCloud))
                .setNegativeButton(getString(R.string.home_cloud_what_is),
                        v -> notifyUIAction(MainView_ViewCallBack.notifyClickCloudExplanation))
                .show();
    }

    @Override
    public void uiNavExplainTheCloud() {
        // The explanation dialog. Its positive button sends the same add-cloud action as the first
        // dialog.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_cloud_what_is))
                .setMsg(getString(R.string.home_cloud_explain))
                .setPositiveButton(getString(R.string.home_cloud_add_confirm),
                        v -> notifyUIAction(MainView_ViewCallBack.notifyClickConfirmAddCloud))
                .setNegativeButton(getString(R.string.c_ui_cancel), v -> {
                })
                .show();
    }

    @Override
    public void uiNavHowToAddCloud() {
        // Only the positive button reports back, as notifyClickHottestWayToAddTheCloud.
        NoticeDialog.builder(this)
                .setTitle(getString(R.string.home_cloud_add_confirm))
                .setMsg(getString(R.string.home_cloud_how_to_add))
                .setPositiveButton(getString(R.string.home_cloud_hottest_way),
                        v -> notifyUIAction(MainView_ViewCallBack.notifyClickHottestWayToAddTheCloud))
                .setNegativeButton(getString(R.string.c_ui_cancel), v -> {
                })
                .show();
    }

    @Override
    public void toAddCloudPage() {
        ARouter.getInstance().build("/net_disk/p_add_net").navigation(this);
    }
}

/*
 * Shows locally cached downloads in a three-column grid and lets the user play, pause, resume or
 * delete them. initData asks the view model to load cache data, builds the adapter and observes
 * the cache LiveData, so each new list is pushed into the adapter. The fragment itself is the
 * adapter's click listener: a tap acts on the item's current cache status, a long tap confirms
 * deleting one item, and the app bar button confirms deleting all. Resuming first checks Wi-Fi and
 * the mobile-data setting and may send the user to settings instead.
 */
package com.cv.mobile.m.profile.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.settings.ISettingsService;
import com.cv.media.c.profile.bean.CacheItemInfo;
import com.cv.media.lib.hardware.network.NetworkManager;
import com.cv.media.lib.mvx.mvvm.HolderRecyclerAdapter;
import com.cv.media.lib.mvx.mvvm.MVVMBaseFragment;
import com.cv.media.lib.ui.recyclerview.SpaceItemDecoration;
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.profile.BR;
import com.cv.mobile.m.profile.adapter.ProfileCacheAdapter;
import com.cv.mobile.m.profile.databinding.ProfileFragmentCacheBinding;
import com.cv.mobile.m.profile.viewmodel.CacheViewModel;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

@Route(path = "/profile/p_profile_fragment_watch_offline")
public class CacheFragment extends MVVMBaseFragment<CacheViewModel, ProfileFragmentCacheBinding>
        implements HolderRecyclerAdapter.OnItemClickListener<CacheItemInfo> {

    private ProfileCacheAdapter mAlbumAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.profile_fragment_cache;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    protected void initData() {

        // Loading starts before the observer is registered; LiveData still hands the latest value
        // to the observer once it is active.
        mViewModel.loadCacheData();
        // 初始化列表适配器
        mAlbumAdapter = new ProfileCacheAdapter(getActivity(), R.layout.profile_user_cache_item,
                                                BR.cacheItem);

        // 创建Gridlayout布局并设置3列
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);

        mBinding.rvContent.setLayoutManager(mLayoutManager);
        // 设置Item间距
        mBinding.rvContent.addItemDecoration(
                new SpaceItemDecoration(DensityUtil.dip2px(getActivity(), 5f)));

        mBinding.rvContent.setAdapter(mAlbumAdapter);

        // 监听缓存数据的变化，实时刷新列表
        mViewModel.getLocalCacheData().observe(CacheFragment.this, cacheItemInfoList -> {
            mAlbumAdapter.updateList(cacheItemInfoList);
        });

        // 设置每个Item项的具体监听事件
        mAlbumAdapter.setOnItemClickListener(this);

        mBinding.cacheAppbar.setTitle(R.string.profile_user_local_cache);
        mBinding.cacheAppbar.setButtonResource(1, R.drawable.profile_delete);
        mBinding.cacheAppbar.setRightButtonListener(new AppBar.RightButtonListener() {
            @Override
            public void onClick(ClickEvent clickEvent) {

                // This dialog cannot be dismissed by back or an outside tap; only the positive
                // button calls deleteAllItem.
                NoticeDialog.builder(getActivity())
                        .setMsg(R.string.profile_confirm_delete_all_item)
                        .setPositiveButton(R.string.profile_yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.deleteAllItem();
                            }
                        })
                        .setNegativeButton(R.string.c_ui_cancel, null)
                        .setCancelable(false)
                        .show();

            }
        });

    }

    @Override
    public void onItemClick(CacheItemInfo data, int position) {
        // Finished items play from cache by download id, downloading or queued ones pause, paused
        // or failed ones resume, and any other status does nothing.
        switch (data.cacheStatus.get()) {
            case FINISHED:
                ARouter.getInstance()
                        .navigation(IPlayService.class)
                        .startPlayFromCache(getActivity(), data.downloadId);
                break;
            case DOWNLOADING:
            case QUEUE:
                mViewModel.pauseCacheItem(data);
                break;
            case PAUSE:
            case FAILED:
                resumeDownload(data);
                break;
            default:
                break;
        }
    }

    private void resumeDownload(CacheItemInfo data) {
        try {
            // Resuming is held back only when Wi-Fi is off and the settings service reports
            // mobile-data caching disabled. The dialog then offers the settings route, and cancel
            // does nothing.
            if (!NetworkManager.getInstance().isWifiConnected() &&
                !ARouter.getInstance()
                        .navigation(ISettingsService.class)
                        .cacheMobileTraffic()) {
                NoticeDialog.builder(getActivity())
                        .setMsg(getString(R.string.profile_allow_cache_mobile_network))
                        .setPositiveButton(R.string.profile_go_to_settings, v -> ARouter.getInstance()
                                .build("/settings/p_setting")
                                .navigation())
                        .setNegativeButton(R.string.c_ui_cancel, v->{
                            //nothing
                        })
                        .show();
            } else {
                // 当前网络状态允许下载，重新启动下载
                mViewModel.resumeCacheItem(data);
            }
        } catch (Exception e) {
            // If the network or settings check throws, the download is resumed anyway and the
            // stack trace is printed.
            mViewModel.resumeCacheItem(data);

            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(CacheItemInfo data, int position) {
        // 长按事件提示是否删除当前项
        NoticeDialog.builder(getContext())
                .setTitle(R.string.c_ui_dialog_notice_title)
                .setMsg(R.string.profile_confirm_delete_item)
                .setPositiveButton(R.string.c_ui_ok, v -> mViewModel.deleteAlbum(data))
                .setNegativeButton(R.string.c_ui_cancel, null)
                .show();

    }

}

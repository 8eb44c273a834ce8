/*
 * Shared grid screen for the profile album lists. Subclasses supply a layout and a frame holding
 * the list, app bar and empty view, and the view model's type picks the title, empty icon and
 * tracking name. initView finds the views and sets the title; initData builds the adapter in a
 * three-column grid and wires the observer and listeners, so it relies on the views initView
 * found. Each new album list from the view model clears the loading state and feeds both the
 * adapter and the empty view. Delete, open, refresh and load-more actions are forwarded to the
 * view model, and visible time is reported to tracking.
 */
package com.cv.mobile.m.profile.fragment;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cv.media.aar.R;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.mvx.mvvm.MVVMBaseFragment;
import com.cv.media.lib.tracker.TrackingService;
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.dialog.NoticeDialog;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.m.profile.adapter.VodMixAdapter;
import com.cv.mobile.m.profile.viewmodel.BaseVodMixViewModel;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseVodMixFragment<VM extends BaseVodMixViewModel, T extends ViewDataBinding>
        extends MVVMBaseFragment<VM, T> {
/***相关组件定义特别多，千万别忘了在布局文件中定义***/

    private AppBar appBar;
    /**
     * These views are looked up in initView from the subclass frame and stay null until then.
     */
    private LinearLayout emptyLayout;
    private VerticalListView refreshListView;
    private ImageView icon;
    private TextView titleView;
    private TextView contentView;
    /**
     * Created in initData; initClickListener registers listeners on it, so it must run after the
     * adapter exists.
     */
    private VodMixAdapter adapter;


    @Override
    protected void initView() {
        super.initView();

        // findViewById returns null for an id missing from this frame, and the appBar and icon
        // calls below would then throw.
        FrameLayout layout = initFrameLayout();
        refreshListView = layout.findViewById(R.id.vodmix_verticalListView);
        appBar = layout.findViewById(R.id.profile_vodmix_appbar);
        emptyLayout = layout.findViewById(R.id.empty_view);
        icon = layout.findViewById(R.id.empty_view_icon);
        titleView = layout.findViewById(R.id.empty_view_title);
        contentView = layout.findViewById(R.id.empty_view_content);
        appBar.setButtonResource(1, R.drawable.profile_delete);
        setTitleAndEmptyLayout();

    }

    @Override
    protected void initData() {
        // DiffUtil treats two albums as the same row when their meta ids compare equal, and as
        // unchanged only when equals holds, so ProfileAlbum's equals decides which rows rebind.
        adapter = new VodMixAdapter(getContext(),mViewModel.getType(),new DiffUtil.ItemCallback<ProfileAlbum>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProfileAlbum oldItem, @NonNull ProfileAlbum newItem) {
                return oldItem.getMetaId() == newItem.getMetaId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProfileAlbum oldItem, @NonNull ProfileAlbum newItem) {
                return Objects.equals(oldItem,newItem);
            }

        });


        refreshListView.setAdapter(adapter);

        // Three columns, the same grid width as the cache screen.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        refreshListView.getRv().setLayoutManager(layoutManager);
        // These must stay after the adapter is created, because initClickListener sets the item
        // click listeners on it.
        initListener();
        initClickListener();
        initRerefreshListener();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***
     * 数据变化时刷新列表
     **/
    public void initListener() {
        // The observer follows this fragment's lifecycle. It ignores the delivered list and
        // re-reads the LiveData value with an unchecked cast, so the view model's list must hold
        // ProfileAlbum items.
        mViewModel.getAlbumList().observe(this, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> ts) {
                hideLoading();
                // Clearing isLoading here is what lets onScrollToEndAction request the next page
                // again.
                mViewModel.isLoading = false;
                // Stops both the pull-to-refresh and the load-more indicators, whichever one
                // started this update.
                refreshListView.uiRefresh(false);
                refreshListView.uiLoadingForMore(false);
                List<ProfileAlbum> list = (List<ProfileAlbum>) mViewModel.getAlbumList().getValue();
                // A null value becomes an empty list, so updateData shows the empty view instead
                // of failing.
                if (list == null) {
                    list = new ArrayList<>();
                }
                updateData(list);
            }
        });
    }

    /**  * 根据类型设置标题和空视图图标  */
    public void setTitleAndEmptyLayout() {
        // Each of the five handled types sets a title and an empty-view icon; a type with no case
        // here leaves the layout's own title and icon.
        switch (mViewModel.getType()) {
            case PROFILE_WATCHLIST:
                appBar.setTitle(R.string.profile_watchlist);
                icon.setImageResource(R.drawable.c_ui_ic_watchlist);
                break;
            case PROFILE_FAVORITE:
                appBar.setTitle(R.string.profile_favorite);
                icon.setImageResource(R.drawable.c_ui_ic_favorites);
                break;
            case PROFILE_WATCHED:
                appBar.setTitle(R.string.profile_user_already_watched);
                icon.setImageResource(R.drawable.c_ui_ic_watched);
                break;
            case PROFILE_HISTORY:
                appBar.setTitle(R.string.profile_user_history);
                icon.setImageResource(R.drawable.c_ui_ic_history);
                break;

            case PROFILE_CACHE:
                appBar.setTitle(R.string.profile_offline);
                icon.setImageResource(R.drawable.c_ui_ic_watchoffline);

                break;

        }
    }

    public void updateData(List<ProfileAlbum> list) {

        adapter.setData(list);

        adapter.updateDataList(list);


        // The empty view is made INVISIBLE rather than GONE, so it keeps its place in the layout
        // while the list has items.
        if (list.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.INVISIBLE);
        }
    }

    public abstract FrameLayout initFrameLayout();


    public void initClickListener() {
        // 给标题栏的的删除按钮添加点击事件，弹出对话框
        appBar.setRightButtonListener(new AppBar.RightButtonListener() {
            @Override
            public void onClick(ClickEvent clickEvent) {

                // The confirmation cannot be dismissed by back or an outside tap. Only the
                // positive button asks the view model to delete every item, and the negative
                // button has no listener.
                NoticeDialog.builder(getActivity())
                        .setMsg(R.string.profile_confirm_delete_all_item)
                        .setPositiveButton(R.string.profile_yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.deleteAllItems();
                            }
                        })
                        .setNegativeButton(R.string.c_ui_cancel, null)
                        .setCancelable(false)
                        .show();
            }
        });

        adapter.setOnItemClickLitener(new VodMixAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(ProfileAlbum baseMetaDO) {

                // A null album is ignored. Otherwise playback starts for its meta id, with the
                // album's season and episode carried in a fresh VideoMeta and false as the last
                // argument.
                if (baseMetaDO != null) {
                    VideoMeta videoMeta = new VideoMeta();
                    videoMeta.setSeason(baseMetaDO.getSeasonNo());
                    videoMeta.setEpisode(baseMetaDO.getEpisodeNo());
                    ARouter.getInstance().navigation(IPlayService.class).startVodPlayActivity(
                            getActivity(),
                            baseMetaDO.getMetaId(),
                            videoMeta,
                            false);
                }

            }


        });

        adapter.setOnItemLongClickLitener(new VodMixAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(int position, ProfileAlbum baseMetaDO) {
                // The position is not used; after confirmation the album itself is passed to
                // deleteItem.
                NoticeDialog.builder(getActivity())
                        .setMsg(R.string.profile_confirm_delete_item)
                        .setPositiveButton(R.string.profile_yes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.deleteItem(baseMetaDO);
                            }
                        })
                        .setNegativeButton(R.string.c_ui_cancel, null)
                        .setCancelable(false)
                        .show();
            }
        });
    }

    /**
     * Time the fragment last became visible. It is zero until the first visible hint, so no
     * duration is reported before that.
     */
    private long startTime;


    /**
     * RefreshList滑动状态的监听接口
     */
    public void initRerefreshListener() {
        refreshListView.addCallBack(new VerticalListView.ActionCallBack() {

            @Override
            public void onRefreshAction() {
                // Refresh is handed to the view model; the album observer stops the refresh
                // indicator when the new list arrives.
                mViewModel.refreshData();
            }

            @Override
            public void onScrollToEndAction() {

                // Loads another page only when the view model reports one and no load is running.
                // isLoading is set before loadMore so repeated scroll-end events start no second
                // request; the observer clears it.
                if (mViewModel.hasNext && !mViewModel.isLoading) {
                    mViewModel.isLoading = true;
                    refreshListView.uiLoadingForMore(true);
                    mViewModel.loadMore();
                }
            }

            @Override
            public void onScrollToCloseToEndAction() {

            }

        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The type selects the name and numeric index sent with track_0401; a type with no case
        // sends an empty name and 0.
        String fragmentName = "";
        Long index = 0L;
        switch (mViewModel.getType()) {
            case PROFILE_WATCHLIST:
                index = 51L;
                fragmentName = "WatchListFragment";
                break;
            case PROFILE_FAVORITE:
                index = 50L;
                fragmentName = "FavoriteFragment";
                break;
            case PROFILE_WATCHED:
                index = 49L;
                fragmentName = "AlreadyWatchedFragment";
                break;
            case PROFILE_HISTORY:
                index = 48L;
                fragmentName = "HistoryFragment";
                break;

            case PROFILE_CACHE:
                index = 35L;
                fragmentName = "CachedFragment";

                break;
        }
        // A visible hint starts the timer and a hidden hint reports the elapsed milliseconds; for
        // example, a start at 10000 and a hide at 13500 report 3500. startTime is not reset, so a
        // later hidden hint counts from the same start.
        if (isVisibleToUser) {
            startTime = System.currentTimeMillis();
        } else if (startTime > 0) {
            Log.d("tracking",
                  "------>VodFragment duration = " + (System.currentTimeMillis() - startTime));

            MfcTracking mfcTracking = TrackingService.get(MfcTracking.class);
            mfcTracking.track_0401(null, fragmentName,
                                                         index,
                                                         null,
                                                         System.currentTimeMillis() - startTime);
        }
    }


}

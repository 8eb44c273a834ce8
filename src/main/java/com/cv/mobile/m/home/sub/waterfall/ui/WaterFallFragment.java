/*
 * Shows the home page's waterfall of columns in a RecyclerView, binding each column item to a view
 * built by ColumnUIFactory and sending its banner, ad and click events through notifyUIAction.
 * Scroll and child-attach listeners keep per-view tags that mean "waiting to appear" or "waiting
 * to be wholly on screen". Column and ad exposure is reported once a view is entirely inside the
 * list. Vertical scrolling also sets the top bar's background alpha and the banner's focus, but
 * both apply only while the list has zero top padding, which show sets when the first column is a
 * banner. showInternal can scroll back to the top when a banner arrives at the head during a
 * load-more, and the to...Page methods open other screens through ARouter or PresenterCenter.
 */
package com.cv.mobile.m.home.sub.waterfall.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ColumnsViewExtension;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.WaterColumnsPool;

import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.media.lib.mvx.mvp.PresenterCenter;
import com.cv.mobile.c.ui.column.model.ColumnItem_Banner;
import com.cv.mobile.c.ui.column.ui.ColumnUIFactory;
import com.cv.mobile.c.ui.column.ui.ifs.IAdView;
import com.cv.mobile.c.ui.column.ui.ifs.IBannerView;
import com.cv.mobile.c.ui.column.ui.ifs.IColumnView;
import com.cv.mobile.c.ui.column.ui.ifs.IRecommendView;
import com.cv.mobile.c.ui.list.VerticalItemAnimator;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.home.sub.HomeSubColumn;
import com.cv.mobile.m.home.sub.HomeSubPageFragment;
import com.cv.mobile.m.home.sub.HomeTrailerSC;
import com.cv.mobile.m.home.sub.waterfall.WaterFallPageView;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class WaterFallFragment
        extends HomeSubPageFragment<HomeSubColumn>
        implements WaterFallPageView {

    /**
     * View tag keys shared by the attach listener, the scroll listener and the ad carousel
     * callback; each key is set independently, so a view can wait for several states at once.
     */
    final int KEY_WAIT_VISIBLE = 0x4A000000;  // 顶部露出
    final int KEY_WAIT_VISIBLE_ENTIRELY = 0x4B000000;  // 整一条处于屏幕内  计入曝光
    final int KEY_WAIT_AD_VISIBLE_ENTIRELY = 0x4C000000;  // 广告整一条处于屏幕内  计入曝光

    /**
     * Set by any vertical scroll the first scroll listener sees, and cleared only on a reload;
     * showInternal checks it so it will not pull the list back to the top after the user has moved
     * it.
     */
    boolean hasUserDragContent = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 预先生成瀑布流布局项
        ColumnsViewExtension.getInstance().preGenerateWaterFallLayoutItem(
                getContext());
    }

    @Override
    protected int list_getItemViewType(HomeSubColumn item) {
        // The view type is the hash of the item's column class, and that same number is handed to
        // ColumnUIFactory.createUI, so views are pooled and reused per column class.
        return item.columnItemClass.hashCode();
    }

    @Override
    protected View list_createView(ViewGroup parent, int viewType) {
        return (View) ColumnUIFactory.createUI(getContext(), viewType, false);
    }

    @Override
    protected void list_bindView(RecyclerView.ViewHolder holder,
                                 int position,
                                 HomeSubColumn item) {
        // Callbacks are replaced on every bind, and they read the position from the holder when
        // they fire, so a moved or recycled view reports its current adapter position.
        View view = holder.itemView;
        IColumnView columnView = (IColumnView) view;
        if (columnView instanceof IBannerView
                && item instanceof HomeTrailerSC) {
            HomeTrailerSC trailerSC = (HomeTrailerSC) item;
            // The player helper is looked up per item view with the child fragment manager, then
            // given the trailer's source before any callback or pause/resume call uses it.
            IBannerPlayHelper bannerPlayHelper =
                    IBannerPlayHelper.get(view, getChildFragmentManager());
            bannerPlayHelper.setSourceAndUrl(trailerSC);
            ((IBannerView) columnView).setVisibleCallBack(new ICallBack<Integer>() {
                @Override
                public void call(Integer integer) {
                    // The position is read when the closure runs, not when the callback fires, so
                    // a delayed run reports the position after the add animation has settled.
                    Runnable closure = () -> notifyUIAction("notifyUserSawBanner",
                                                            holder.getBindingAdapterPosition(),
                                                            integer);
                    // The item animator must be a VerticalItemAnimator, and a null animator throws
                    // here; if this banner view is still among the pending add animations, the
                    // report waits for the add duration plus 100 ms.
                    if (((VerticalItemAnimator) Objects.requireNonNull(homeVHomesubBinding.vLv
                                                       .getRv()
                                                       .getItemAnimator()))
                            .mAddAnimations.stream()
                            .anyMatch(v -> v.itemView == columnView)) {
                        // 等待动画完成
                        ThreadsBox.getDefaultMainHandler().postDelayed(closure,
                                                                       homeVHomesubBinding.vLv
                                                                               .getRv()
                                                                               .getItemAnimator()
                                                                               .getAddDuration() +
                                                                       100);
                    } else {
                        // 无动画
                        closure.run();
                    }
                }
            });
            ((IBannerView) columnView).setOnScrollCallBack(new ICallBack<Object>() {
                @Override
                public void call(Object o) {
                    // Banner变为不聚焦
                    notifyUIAction("notifyUserSawBanner", 0, -1);
                }
            });
            bannerPlayHelper.setVideoPlayCallback(new ICallBack<Boolean>() {
                @Override
                public void call(Boolean isPlay) {
                    // Start and finish events both carry the trailer's playedIndex, so the
                    // receiver knows which banner entry was playing.
                    if (isPlay) {
                        notifyUIAction("notifyUserStartWatchBannerVideo",
                                       holder.getBindingAdapterPosition(),
                                       trailerSC.playedIndex);
                    } else {
                        notifyUIAction("notifyUserFinishWatchBannerVideo",
                                       holder.getBindingAdapterPosition(),
                                       trailerSC.playedIndex);
                    }
                }
            });
            bannerPlayHelper.setSoundIconClickCallback(new ICallBack<Object>() {
                @Override
                public void call(Object o) {
                    notifyUIAction("notifyUserClickBannerSoundIcon",
                                   holder.getBindingAdapterPosition(),
                                   trailerSC.playedIndex);
                }
            });
            // A rebound banner restores the playback state stored on the item: paused stays
            // paused, and otherwise playback resumes; if isPlaying is false, nothing is touched.
            if (trailerSC.isPlaying) {
                if (trailerSC.isPause) {
                    bannerPlayHelper.pause();
                } else {
                    bannerPlayHelper.resume();
                }
            }
        } else if (columnView instanceof IAdView) {
            IAdView adView = (IAdView) columnView;
            adView.setCarouselPlayListener(new ICallBack<Integer>() {
                @Override
                public void call(Integer index) {
                    // 是否处于可视范围内
                    boolean isEntirelyVisible =
                            view.getParent() != null && view.getTop() > 0 && view.getBottom() <
                                    ((View) view.getParent()).getHeight();
                    if (isEntirelyVisible) {
                        // Ad变为 聚焦
                        // 清除等待标签
                        view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY, null);
                        notifyUIAction("notifyUserSawAdEntirely",
                                       holder.getBindingAdapterPosition(),
                                       index);
                    } else
                        // 等待完全显示
                        view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY,
                                    index);
                }
            });
        } else if (columnView instanceof IRecommendView) {
            ((IRecommendView) columnView).setVisibleCallBack(new ICallBack<Integer>() {
                @Override
                public void call(Integer integer) {
                }
            });
        }

        // 从数据中更新各组件UI并设置
        IColumnView.ColumnTitle columnTitle = new IColumnView.ColumnTitle();
        columnTitle.title = item.title;
        columnTitle.subTitle = item.subTitle;
        // Title, items and click callbacks are set for every column type, after any type-specific
        // setup above.
        columnView.setTitle(columnTitle);
        columnView.setItems(item.items, item.needMore);
        columnView.setOnClickCallback(new ICallBack<Integer>() {
            @Override
            public void call(Integer integer) {
                // The integer from the view is passed through as the clicked entry's index inside
                // the column.
                notifyUIAction("notifyClickItem",
                               holder.getBindingAdapterPosition(),
                               integer);
            }
        });
        columnView.setOnClickMoreCallback(new ICallBack<Object>() {
            @Override
            public void call(Object o) {
                notifyUIAction("notifyClickMore",
                               holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    protected void list_recycleView(View view) {
        if (view instanceof IColumnView) {
            ((IColumnView) view).reset();

            if (view instanceof IBannerView) {
                IBannerPlayHelper bannerPlayHelper =
                        IBannerPlayHelper.get(view, getParentFragmentManager());

                // 重置Banner播放器
                bannerPlayHelper.reset();
            }
        }
    }

    @Override
    protected int list_spaceBetweenItem() {
        // 栏目间距
        return UiUtils.getPixelF(ContextProvider.getContext(), 9.14f);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isDisplaying()) {
            // Re-syncs the top bar alpha with the list's current scroll offset when the page comes
            // back while it is displayed.
            topBarLinkage(homeVHomesubBinding.vLv.getRv(), false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void configUI(View view) {
        super.configUI(view);

        homeVHomesubBinding.vLv.getRv().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Horizontal-only movement is ignored; any nonzero dy counts as the user having
                // moved the content.
                if (Math.abs(dy) > 0) {
                    hasUserDragContent = true;
                    // 上下联动
                    {
                        topBarLinkage(recyclerView,
                                      false);
                    }

                    // Banner不聚焦检查
                    {
                        checkBannerIsUnFocus(dy,
                                             recyclerView);
                    }
                }
            }
        });

        homeVHomesubBinding.vLv.getRv().addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(@NonNull View view) {
                        if (view instanceof IColumnView) {
                            // Posted so the check runs after layout has placed the view, when
                            // getTop and getBottom are valid; if the view has been detached by
                            // then, it does nothing.
                            view.post(() -> {
                                if (view.getParent() == null) return;
                                RecyclerView.ViewHolder vh =
                                        homeVHomesubBinding.vLv.getRv()
                                                .findContainingViewHolder(view);
                                // The view must overlap the list's vertical range, meaning its
                                // bottom is at or below 0 and its top is at or above the height; a
                                // view outside that range, or one without a holder, takes the else
                                // branch and waits for both states.
                                if (vh != null &&
                                        view.getBottom() >= 0 &&
                                        view.getTop() <= homeVHomesubBinding.vLv.getRv()
                                                .getHeight()) {
                                    // 检查整一条是否处于可视范围内
                                    boolean isEntirelyVisible =
                                            (view.getTop() >= 0 &&
                                            view.getBottom() <= homeVHomesubBinding.vLv.getRv()
                                                    .getHeight());
                                    // A view that is fully on screen when attached is reported at
                                    // once and all its tags are cleared, so the scroll listener
                                    // will not report it again.
                                    if (isEntirelyVisible) {
                                        // 直接计入曝光
                                        notifyUIAction("notifyUserSawColumnEntirely",
                                                       vh.getBindingAdapterPosition());
                                        if (view instanceof IAdView) {
                                            notifyUIAction("notifyUserSawAdEntirely",
                                                           vh.getBindingAdapterPosition(),
                                                           ((IAdView) view).getCurrentIndex());
                                        }
                                        // 清除等待标签
                                        view.setTag(KEY_WAIT_VISIBLE, null);
                                        view.setTag(KEY_WAIT_VISIBLE_ENTIRELY, null);
                                        if (view instanceof IAdView) {
                                            view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY,
                                                        null);
                                        }
                                    } else {
                                        // 清除等待标签
                                        view.setTag(KEY_WAIT_VISIBLE, null);
                                        // 等待完全显示
                                        view.setTag(KEY_WAIT_VISIBLE_ENTIRELY,
                                                    new Object());
                                        if (view instanceof IAdView) {
                                            view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY,
                                                        ((IAdView) view).getCurrentIndex());
                                        }
                                    }
                                } else {
                                    // 等待顶部露出
                                    view.setTag(KEY_WAIT_VISIBLE,
                                                new Object());
                                    // 等待完全显示
                                    view.setTag(KEY_WAIT_VISIBLE_ENTIRELY,
                                                new Object());
                                    if (view instanceof IAdView) {
                                        view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY,
                                                    ((IAdView) view).getCurrentIndex());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(@NonNull View view) {
                        if (view instanceof IColumnView) {
                            // 清除等待标签以复用视图
                            {
                                // Clearing on detach stops a recycled view from carrying a stale
                                // wait into its next attach, where fresh tags are set.
                                view.setTag(KEY_WAIT_VISIBLE, null);
                                view.setTag(KEY_WAIT_VISIBLE_ENTIRELY, null);
                                if (view instanceof IAdView) {
                                    view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY, null);
                                }
                            }
                        }
                    }
                });

        homeVHomesubBinding.vLv.getRv().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int dx,
                                   int dy) {
                super.onScrolled(recyclerView,
                                 dx,
                                 dy);

                // 遍历检查所有项的曝光状态
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View view = recyclerView.getChildAt(i);
                    RecyclerView.ViewHolder vh =
                            homeVHomesubBinding.vLv.getRv()
                                    .findContainingViewHolder(view);
                    if (view instanceof IColumnView && vh != null) {
                        // 顶部露出检查
                        {
                            if (view.getTag(KEY_WAIT_VISIBLE) != null) {
                                // The "appear" tag is only cleared here, once the top is inside or
                                // the bottom is above the list's lower edge; no event is sent for
                                // it.
                                if (view.getTop() >= 0 ||
                                        view.getBottom() < recyclerView.getHeight()) {
                                    // 清除等待标签
                                    view.setTag(KEY_WAIT_VISIBLE,
                                                null);
                                }
                            }
                        }

                        // 整一条显示检查
                        {
                            Object tag1 = view.getTag(KEY_WAIT_VISIBLE_ENTIRELY);
                            Object tag2 = view.getTag(KEY_WAIT_AD_VISIBLE_ENTIRELY);
                            if (tag1 != null || tag2 != null) {
                                // 检查整一条是否处于可视范围内
                                boolean isEntirelyVisible =
                                        (view.getBottom() <= recyclerView.getHeight() &&
                                        view.getTop() >= 0);
                                if (isEntirelyVisible) {
                                    // 清除等待标签
                                    if (tag1 != null) {
                                        // 清除等待标签
                                        view.setTag(KEY_WAIT_VISIBLE_ENTIRELY,
                                                    null);
                                        notifyUIAction("notifyUserSawColumnEntirely",
                                                       vh.getBindingAdapterPosition());
                                    }
                                    if (tag2 != null &&
                                            view instanceof IAdView) {
                                        // 清除等待标签
                                        view.setTag(KEY_WAIT_AD_VISIBLE_ENTIRELY,
                                                    null);
                                        // tag2 is the carousel index stored when waiting began,
                                        // whether by the attach listener or the carousel callback,
                                        // so the ad entry reported is the one that was showing
                                        // then.
                                        notifyUIAction("notifyUserSawAdEntirely",
                                                       vh.getBindingAdapterPosition(),
                                                       tag2);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView,
                    int newState) {
                // Each time scrolling comes to rest counts as one more browsing round.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // 浏览轮次增加
                    notifyUIAction("notifyUserBrowseContentsOneTime");
                }
            }
        });

        // 设置回收视图池
        homeVHomesubBinding.vLv.getRv().setRecycledViewPool(new WaterColumnsPool(
                homeVHomesubBinding.vLv.getRv()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void showInternal(List<HomeSubColumn> data, boolean isReload) {
        // The current list is read before super.showInternal replaces it, so the comparison uses
        // the data that was shown before this update.
        final List<HomeSubColumn> oldCollection = columnsAdapter.getCurrentList();
        // 若是加载一页更多 且新数据 首项是Banner且旧数据 首项不是Banner
        if (!isReload &&
                !data.isEmpty() &&
                data.get(0).columnItemClass == ColumnItem_Banner.class &&
                !oldCollection.isEmpty() &&
                oldCollection.get(0).columnItemClass != ColumnItem_Banner.class &&
                // 确认未发生用户 内容区域 滑动行为
                !hasUserDragContent) {
            // Example: the old list starts with a grid column, a load-more returns a list whose
            // first item is a banner, and the user has not scrolled; after 100 ms the list scrolls
            // smoothly to 0 and then forces the top bar transparent.
            homeVHomesubBinding.vLv.getRv().postDelayed(() -> {
                // 回到顶部
                homeVHomesubBinding.vLv.getRv().smoothScrollToPosition(0);
                // Posted so the forced transparency is applied after the scroll request has been
                // queued.
                homeVHomesubBinding.vLv.getRv().post(() -> topBarLinkage(homeVHomesubBinding.vLv
                                                                                 .getRv(),
                                                                         true));
            },
                                                        100);
        } else if (isReload &&
                !data.isEmpty() &&
                data.get(0).columnItemClass ==
                        ColumnItem_Banner.class) {
            // 重置TopBar为透明
            homeVHomesubBinding.vLv.getRv().post(
                    () -> topBarLinkage(homeVHomesubBinding.vLv.getRv(),
                                        true));

        }
        if (isReload) {
            // The drag flag is cleared before super.showInternal runs, so a reload re-enables the
            // return-to-top behaviour for the next load-more.
            hasUserDragContent = false;
        }
        super.showInternal(data, isReload);
    }

    @Override
    public void show(List<HomeSubColumn> data, boolean isReload) {
        // Zero top padding is the condition that topBarLinkage and checkBannerIsUnFocus test, so
        // this choice turns on the banner-driven top bar behaviour; an empty list takes the else
        // branch.
        if (data.size() > 0 && data.get(0).columnItemClass == ColumnItem_Banner.class) {
            // 首项为Banner时不留顶部间距
            homeVHomesubBinding.vLv.getRv().setPadding(0,
                                                       0,
                                                       0,
                                                       0);
        } else {
            // Uses the top bar's measured height, so the top bar must already have been measured
            // for content to start below it.
            homeVHomesubBinding.vLv.getRv().setPadding(0,
                                                       topBar.getMeasuredHeight(),
                                                       0,
                                                       0);
        }

        // Posted to the main handler so the list update runs on a later message, after the padding
        // change above.
        ThreadsBox.getDefaultMainHandler().post(() -> super.show(data, isReload));
    }



    private void checkBannerIsUnFocus(int dy, RecyclerView recyclerView) {
        if (recyclerView.getPaddingTop() == 0 &&
                recyclerView.getChildAt(0) instanceof IBannerView) {
            // The banner must be the first child and the padding must be zero; otherwise neither
            // focus event is sent.
            IBannerView bannerView = (IBannerView) recyclerView.getChildAt(0);

            // 需要处于顶部露出状态
            // 获取已滚动的距离（像素）
            int scrolledY = recyclerView.computeVerticalScrollOffset();
            // 滑动距离阈值
            int threshold = (int) (UiUtils.getPixelF(recyclerView.getContext(),
                                                     451.16f) * 0.7f);
            // Example: if getPixelF gives 1000, threshold is 700 and the banner loses focus beyond
            // 420 px, since 700*3/5 = 420 in integer math. Below that, only an upward scroll (dy <
            // 0) refocuses it with its current index, and a downward scroll sends nothing.
            if (scrolledY > (threshold * 3 / 5)) {
                // Banner变为不聚焦
                notifyUIAction("notifyUserSawBanner", 0, -1);
            } else if (dy < 0) {
                // Banner变为聚焦
                notifyUIAction("notifyUserSawBanner", 0, bannerView.getCurrentIndex());
            }
        }
    }

    private void topBarLinkage(@NonNull RecyclerView recyclerView,
                               boolean isForceToBeTransparent) {
        // 强制确保透明
        if (isForceToBeTransparent) {
            // Forcing returns early, so the alpha stays 0 until the next scroll or onStart
            // recomputes it.
            topBarBgDrawable.setAlpha(0);
            return;
        }

        // 需要处于顶部露出状态
        if (recyclerView.getPaddingTop() == 0 &&
                recyclerView.getChildAt(0) instanceof IBannerView) {
            // 获取已滚动的距离（像素）
            int scrolledY = recyclerView.computeVerticalScrollOffset();
            // 滑动距离阈值
            int threshold = (int) (UiUtils.getPixelF(getContext(),
                                                     451.16f) * 0.7f);
            // 按滚动距离占阈值的比例计算 Alpha值
            int alpha = (int) ((float) scrolledY / threshold * 255.0f);
            // Example: with a threshold of 700, a scroll offset of 350 gives 350/700*255 = 127,
            // and 1400 gives 510, which is clamped to 255.
            if (alpha > 255) {
                alpha = 255;
            } else if (alpha < 0) {
                alpha = 0;
            }
            // 等比设置 Alpha值
            topBarBgDrawable.setAlpha(alpha);
        } else if (topBarBgDrawable.getAlpha() < 255) {
            // 不在前述情况下则 恢复不透明
            topBarBgDrawable.setAlpha(255);
        }
    }

    @Override
    public void toWebPage(Bundle args) {
        // Opens the web page route with the given arguments.
        ARouter.getInstance()
                .build("/settings/p_webview")
                .with(args)
                .navigation();
    }

    @Override
    public void toAddCloudPage(Bundle args) {
        // The arguments are not passed on; the route opens with no extras.
        ARouter.getInstance()
                .build("/net_disk/p_root")
                .navigation();
    }

    @Override
    public void toImportCloudFromNetPage(Bundle args) {
        // Opens the import-from-network route with the given arguments.
        ARouter.getInstance()
                .build("/net_disk/p_add_net")
                .with(args)
                .navigation();
    }

    @Override
    public void toCloudPage(Bundle args) {
        // The arguments are not used; a map holding only the KEY_HOME_WANT_CLOUD marker is built
        // synchronously through blockingFirst and posted to MainView's presenter.
        PresenterCenter.postArg(MainView.class,
                                Observable.just(new HashMap<String, Object>())
                                        .doOnNext(
                                                map -> map.put("KEY_HOME_WANT_CLOUD", new Object()
                                                ))
                                        .blockingFirst());
    }

}

/*
 * Base fragment for a home sub-page that shows a list of DataType items in a vertical list with
 * pull-to-refresh. Subclasses supply the item view type, view creation, binding and spacing, and
 * the inner ColumnsAdapter forwards to those hooks. List gestures, a tap on the failure image and
 * the first frame that has content are turned into named view callbacks through notifyUIAction,
 * using the names in HomeSubPageView_ViewCallBack. configUI sets up the binding, so it must run
 * before show, onStart and the loading methods, which all use it. Data that arrives while the
 * refresh spinner is visible is queued and replayed later on the main thread.
 */
package com.cv.mobile.m.home.sub;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ColumnsViewExtension;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.media.lib.mvx.mvp.MVPBaseFragment;
import com.cv.mobile.c.ui.column.ui.ColumnsAdapter;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.c.ui.list.VerticalSpaceDecoration;
import com.cv.mobile.m.home.databinding.HomeVHomesubBinding;
import com.cv.mobile.m.home.sub.home.ui.HomeRootView;
import com.vod.android.arouter.launcher.ARouter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeSubPageFragment<DataType> extends MVPBaseFragment implements HomeSubPageView<DataType>, ViewTreeObserver.OnPreDrawListener {
    public static String KEY_INDEX = "KEY_INDEX";
    public static String KEY_ID = "KEY_ID";
    /**
     * The tag keys have top bytes 0x12 and 0x13. View.setTag(int, Object) rejects keys whose top
     * byte is below 2, so both keys pass that check.
     */
    public static final int KEY_HomeSubFragment_Class = 0x12000000;
    public static final int KEY_HomeSubFragment_Index = 0x13000000;

    //UI
    private View content;
    /**
     * Views shown when the page fails to load. configUI fills this with the reload image, and
     * uiPageSuccess empties it and removes those views from the layout.
     */
    private final List<View> viewsOfFail = new ArrayList<>();
    protected HomeVHomesubBinding homeVHomesubBinding;
    protected View topBar;
    protected HomeRootView rootView;
    /**
     * Solid background that onStart applies to the host activity's top bar.
     */
    protected ColorDrawable topBarBgDrawable = new ColorDrawable(Color.parseColor("#1E2026"));
    // data
    private int index;
    private long primaryId;
    /**
     * The adapter's four list hooks call straight back into the fragment, so a subclass implements
     * them as ordinary methods instead of subclassing the adapter.
     */
    protected ColumnsAdapter<DataType> columnsAdapter = new ColumnsAdapter<DataType>() {

        @Override
        protected int list_getItemViewType(DataType data) {
            return HomeSubPageFragment.this.list_getItemViewType(data);
        }

        @Override
        protected View list_createView(ViewGroup parent, int viewType) {
            return HomeSubPageFragment.this.list_createView(parent, viewType);
        }

        @Override
        protected void list_bindView(RecyclerView.ViewHolder holder, int position, DataType data) {
            HomeSubPageFragment.this.list_bindView(holder, position, data);
        }

        @Override
        protected void list_recycleView(View view) {
            HomeSubPageFragment.this.list_recycleView(view);
        }
    };

    /**
     * Maps each list gesture to a view-callback name. Near-end and reached-end are kept separate,
     * and the presenter routes both to fetchMore.
     */
    VerticalListView.ActionCallBack verticalListViewCallBack = new VerticalListView.ActionCallBack() {
        @Override
        public void onRefreshAction() {
            notifyUIAction(HomeSubPageView_ViewCallBack.notifyUserTriggerRefresh);
        }

        @Override
        public void onScrollToEndAction() {
            notifyUIAction(HomeSubPageView_ViewCallBack.notifyToItemBottom);
        }

        @Override
        public void onScrollToCloseToEndAction() {
            notifyUIAction(HomeSubPageView_ViewCallBack.notifyCloseToItemBottom);
        }
    };

    /**
     * Called by the adapter when an item view is recycled. The default does nothing.
     */
    protected void list_recycleView(View view) {
    }

    protected abstract int list_getItemViewType(DataType dataType);

    protected abstract View list_createView(ViewGroup parent, int viewType);

    protected abstract void list_bindView(RecyclerView.ViewHolder holder, int index, DataType data);

    /**
     * Read once in configUI and passed to VerticalSpaceDecoration, so a later change has no effect
     * on an already configured list.
     */
    protected abstract int list_spaceBetweenItem();

    /**
     * ViewHolder that adds nothing to the base class.
     */
    class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPrimaryId(long primaryId) {
        this.primaryId = primaryId;
    }

    public long getPrimaryId() {
        return primaryId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.home_v_homesub;
    }

    /**
     * Returns early unless this page is displaying and has a view. That way only the visible page
     * paints the shared top bar and hands its refresh circle view to the activity's root view. The
     * root view's tags record this fragment's class and index.
     */
    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (!isDisplaying() || view == null) return;
        topBar.setBackground(topBarBgDrawable);
        view.setTag(KEY_HomeSubFragment_Class, getClass());
        view.setTag(KEY_HomeSubFragment_Index, index);
        rootView.setCircleView(homeVHomesubBinding.vLv.getSwipeRefreshLayout().getCircleView());
        columnsAdapter.dispatchOnStart();
    }

    /**
     * Unlike onStart, this dispatches the stop to the adapter without any displaying check.
     */
    @Override
    public void onStop() {
        super.onStop();
        columnsAdapter.dispatchOnStop();
    }

    /**
     * When clear is true, the list scrolls to the top and a null list is submitted first. The
     * adapter then drops the old items before the new set arrives, rather than diffing the new set
     * against them.
     */
    protected void showInternal(List<DataType> dataSet, boolean clear) {
        if (clear) {
            homeVHomesubBinding.vLv.getRv().scrollToPosition(0);
            columnsAdapter.submitList(null);
        }
        columnsAdapter.submitList(dataSet);
    }

    /**
     * Pending (dataSet, clear) requests, touched only on the main thread. While it is non-empty, a
     * drain has already been posted.
     */
    ArrayList<Pair<List<DataType>, Boolean>> showRequest = new ArrayList<>();

    /**
     * When the spinner is visible, only the first queued request posts a drain, and every request
     * is appended. The append happens after the post, and the post runs later, so the first
     * request is already queued when the drain starts. With the spinner hidden, a non-empty queue
     * still takes the request so order is kept; otherwise the request is applied at once. Example:
     * with the spinner visible, show(A, true) then show(B, false) gives one drain that applies A
     * then B.
     */
    public void show(List<DataType> dataSet, boolean clear) {
        if (homeVHomesubBinding.vLv.getSwipeRefreshLayout().getCircleView().getVisibility() == View.VISIBLE) {
            if (showRequest.isEmpty()) {
                ThreadsBox.getDefaultMainHandler().post(() -> {
                    // The view may be destroyed before the post runs; the queue is then emptied
                    // so later requests post a new drain.
                    if (getView() == null) {
                        showRequest.clear();
                        return;
                    }
                    // Consecutive requests equal in both data set and clear flag are dropped after
                    // the first. The queue is cleared only when the replay completes.
                    Observable.fromIterable(showRequest)
                            .distinctUntilChanged()
                            .blockingSubscribe(pair -> showInternal(pair.first, pair.second), Throwable::printStackTrace, () -> showRequest.clear());
                });
            }
            showRequest.add(new Pair<>(dataSet, clear));
        } else {
            if (!showRequest.isEmpty()) {
                showRequest.add(new Pair<>(dataSet, clear));
            } else {
                showInternal(dataSet, clear);
            }
        }
    }

    public int getDisplayIndex() {
        return index;
    }

    /**
     * Binds the layout, attaches the list callbacks, adds the failure image to the root, and sets
     * the adapter and item spacing. It then looks up the top bar and root view from the host
     * activity.
     */
    @Override
    public void configUI(View root) {
        // The pre-draw listener is registered once here; onPreDraw removes it after the first
        // frame that has content.
        homeVHomesubBinding = HomeVHomesubBinding.bind(root);
        homeVHomesubBinding.vLv.addCallBack(verticalListViewCallBack);
        homeVHomesubBinding.vLv.getRv().setHasFixedSize(true);
        // The RecyclerView's view cache extension is the single shared ColumnsViewExtension
        // instance.
        homeVHomesubBinding.vLv.getRv().setViewCacheExtension(ColumnsViewExtension.getInstance());
        getView().getViewTreeObserver().addOnPreDrawListener(this);

        ViewGroup holder = (ViewGroup) root;
        //fail UI
        ImageView noContent = new ImageView(getContext());
        noContent.setId(View.generateViewId());
        Glide.with(this).load(R.drawable.c_ui_login_error).centerCrop().into(noContent);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(UiUtils.getPixel(getContext(), 200), UiUtils.getPixel(getContext(), 200));
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        noContent.setLayoutParams(relativeLayoutParams);
        // A tap sends notifyClickReload, which the presenter maps to fetchData.
        noContent.setOnClickListener(v -> notifyUIAction(HomeSubPageView_ViewCallBack.notifyClickReload));


        // Child 0 is read before the image is added, so it refers to the layout's existing content
        // and not to noContent.
        content = holder.getChildAt(0);
        holder.addView(noContent);

        viewsOfFail.add(noContent);

        // The failure views start hidden, and uiPageFail makes them visible.
        for (int i = 0; i < viewsOfFail.size(); i++) {
            viewsOfFail.get(i).setVisibility(View.INVISIBLE);
        }

        // configure recycleView
        homeVHomesubBinding.vLv.setAdapter(columnsAdapter);
        // Adds the item decoration, using the subclass's item spacing as VerticalSpaceDecoration's
        // argument.
        homeVHomesubBinding.vLv.getRv().addItemDecoration(new VerticalSpaceDecoration(list_spaceBetweenItem()));

        // look up the top bar and root view in the host activity
        if (getActivity() != null) {
            // If the activity is null, topBar and rootView keep their previous values.
            topBar = getActivity().findViewById(R.id.vFSRL);
        }
        if (getActivity() != null) {
            rootView = getActivity().findViewById(R.id.vRoot);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homeVHomesubBinding.vLv.removeCallBack(verticalListViewCallBack);
    }

    /**
     * True once the RecyclerView has at least one child attached, meaning content has been laid
     * out.
     */
    protected boolean isFirstSightWhenContentExist() {
        return homeVHomesubBinding.vLv.getRv().getChildCount() > 0;
    }


    /**
     * Tags each child attached to the given RecyclerView with this fragment's class and index. Its
     * focusable or ImageView descendants get the same tags, so a view can be traced back to the
     * page that owns it.
     */
    protected void onConfigTraversalRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                Integer indexOrigin = (Integer) view.getTag(KEY_HomeSubFragment_Index);
                Class clz = (Class) view.getTag(KEY_HomeSubFragment_Class);
                // If the class tag is absent, clz is null and the && stops before indexOrigin is
                // unboxed. A child already carrying this class and index is skipped.
                if (clz == HomeSubPageFragment.this.getClass() && indexOrigin == index) {
                    return;
                }
                if (view instanceof ViewGroup) {
                    UiUtils.traversalView(((ViewGroup) view), new ICallBack<View>() {
                        @Override
                        public void call(View view) {
                            if (view.isFocusable() || view instanceof ImageView) {
                                view.setTag(KEY_HomeSubFragment_Class, HomeSubPageFragment.this.getClass());
                                view.setTag(KEY_HomeSubFragment_Index, index);
                            }
                        }
                    });
                }
                // The child itself is tagged after its descendants, whether or not it is a
                // ViewGroup.
                view.setTag(KEY_HomeSubFragment_Class, HomeSubPageFragment.this.getClass());
                view.setTag(KEY_HomeSubFragment_Index, index);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }
    // go to other page

    @Override
    public void toMetaCeleDetailPage(Bundle bundle) {
        ARouter.getInstance().build("/meta/starts").with(bundle).navigation();
    }

    /**
     * Season and episode default to -1 when absent. The video id is read with getLong, which gives
     * 0 when the key is missing.
     */
    @Override
    public void toMetaVideoDetailPage(Bundle bundle) {
        VideoMeta videoMeta = new VideoMeta();
        videoMeta.setEpisode(bundle.getInt("episode", -1));
        videoMeta.setSeason(bundle.getInt("season", -1));
        ARouter.getInstance().navigation(IPlayService.class).startVodPlayActivity(getContext(), bundle.getLong("id"), videoMeta, false);
    }

    @Override
    public void toMetaPlaylistPage(Bundle bundle) {
        ARouter.getInstance().build("/meta/list").with(bundle).navigation(getContext());
    }

    @Override
    public void toProfilePage(Bundle bundle) {
        ARouter.getInstance().build("/profile/p_vodmix").with(bundle).navigation(getContext());
    }

    @Override
    public void toVideoPlayPage(Bundle bundle) {
        // Starts playback from a cache entry named by the CACHE_ID string in the bundle.
        ARouter.getInstance().navigation(IPlayService.class).startPlayFromCache(getContext(), bundle.getString("CACHE_ID"));
    }

    @Nullable
    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * The spinner is hidden before the failure views are shown, so the two are not visible
     * together.
     */
    @Override
    public void uiPageFail() {
        hideLoading();
        for (View view : viewsOfFail) {
            view.setVisibility(View.VISIBLE);
        }
    }


    // UI operation
    @Override
    public void uiPageLoading() {
        // Hides the failure views, then shows the spinner.
        for (View view : viewsOfFail) {
            view.setVisibility(View.INVISIBLE);
        }
        showLoading();
    }

    /**
     * Copies the failure views out before clearing the list, then hides each one and removes it
     * from the root with removeViewInLayout. After this, uiPageFail and uiPageLoading have no
     * views left to toggle.
     */
    @Override
    public void uiPageSuccess() {
        ViewGroup holder = (ViewGroup) getView();
        List<View> successList = new ArrayList<>();
        successList.addAll(viewsOfFail);
        viewsOfFail.clear();
        for (View view : successList) {
            view.setVisibility(View.INVISIBLE);
            holder.removeViewInLayout(view);
        }
        hideLoading();
    }

    @Override
    public void uiDataAllDone() {
    }

    @Override
    public void uiDataAllUnDone() {
    }

    @Override
    public void uiLoadMore() {
        homeVHomesubBinding.vLv.uiLoadingForMore(true);
    }

    @Override
    public void uiLoadMoreDone() {
        homeVHomesubBinding.vLv.uiLoadingForMore(false);
    }

    /**
     * While the list has zero width it has not been laid out yet. This method then reposts itself
     * to the main handler until a width exists, and stops if the view is gone. Once laid out, the
     * refresh spinner is shown and the load-more indicator is cleared.
     */
    @Override
    public void showLoading() {
        if (this.homeVHomesubBinding.vLv.getWidth() == 0) {
            ThreadsBox.getDefaultMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        showLoading();
                    }
                }
            });
        } else {
            this.homeVHomesubBinding.vLv.uiRefresh(true);
            this.homeVHomesubBinding.vLv.uiLoadingForMore(false);
        }
    }

    @Override
    public void hideLoading() {
        // Uses the same zero-width retry as showLoading before hiding the refresh spinner.
        if (this.homeVHomesubBinding.vLv.getWidth() == 0) {
            ThreadsBox.getDefaultMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        hideLoading();
                    }
                }
            });
        } else {
            this.homeVHomesubBinding.vLv.uiRefresh(false);
        }
    }

    // draw
    @Override
    public boolean onPreDraw() {
        // Always returns true, so drawing continues. On the first frame with content, the listener
        // unregisters itself so the notification is sent once.
        if (isFirstSightWhenContentExist()) {
            getView().getViewTreeObserver().removeOnPreDrawListener(this);
            notifyUIAction(HomeSubPageView_ViewCallBack.notifyUserFirstSightWhenContentExist);
        }
        return true;
    }
}

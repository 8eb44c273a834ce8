/*
 * Shows a titled horizontal strip of video posters that hides itself when it has nothing to show.
 * Every constructor inflates the layout into this frame and wires up a StartsMovieAdapter, so the
 * list is ready before refreshData is called. refreshData sets the title, hides the more icon and
 * hands the list to the adapter. Tapping a poster looks up the play service through ARouter and
 * opens VOD playback for that item's meta id.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.mobile.c.ui.list.HorizontalSpaceItemDecoration;
import com.cv.mobile.c.ui.utils.DensityUtil;
import com.cv.mobile.m.meta.vod.base.BaseRvAdapter;
import com.cv.mobile.m.meta.vod.starts.adapter.StartsMovieAdapter;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;

public class HorRecycleView  extends FrameLayout {
    TextView title;
    ImageView more;
    Context mContext;
    private RecyclerView mRecyclerView;
    private StartsMovieAdapter mAdapter;

    public HorRecycleView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public HorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    public HorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    public HorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {

        // Passing this view as root attaches the inflated layout directly, so the returned view is
        // this frame and the lookups below search its children.
        View view = View.inflate(context, R.layout.meta_person_detail_item, this);

        title = view.findViewById(R.id.personTitle);
        more = view.findViewById(R.id.personMore);
        mRecyclerView = view.findViewById(R.id.personContent);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Puts 4 dp between items, converted to pixels for the device density.
        mRecyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(DensityUtil.dip2px(context,4)));
        // Turned off so the strip does not pass its scroll deltas to an enclosing scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new StartsMovieAdapter(context, 3.2f, false);
        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<VideoMeta>() {
            @Override
            public void onItemClick(View view, int position, VideoMeta data) {
                // Items with null data are ignored.
                if (null != data) {
                    IPlayService service =  ARouter.getInstance().navigation(IPlayService.class);
                    // mContext is the context given to the constructor and serves as the launch
                    // context.
                    service.startVodPlayActivity(mContext, data.getMetaId(), null, false);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, VideoMeta data) {

            }

        });

        mRecyclerView.setAdapter(mAdapter);

    }

    public void refreshData(String t, List<VideoMeta> data){
        // A null or empty list hides the whole view instead of showing an empty strip, and the
        // adapter keeps its previous data.
        if(null == data || data.size() == 0){
            this.setVisibility(GONE);
        }else{
            this.setVisibility(VISIBLE);
            // The more icon is hidden on every non-empty refresh, and this class never shows it
            // again.
            more.setVisibility(GONE);
            title.setText(t);
            if(null != mAdapter){
                mAdapter.setData(data);
            }

        }
    }
}

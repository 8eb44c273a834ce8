/*
 * Grid adapter for a playlist page. The PlayListLayout fixed at construction chooses both the row
 * width (getSpanCount) and the item layout, and every item uses that one look. Binding loads the
 * poster or backdrop through Glide, sets the title and, for types that need it, rebuilds a
 * linked/unlinked mark. Clicks go to a single OnItemClickListener with the item found at tap time.
 * DiffUtil matches items by meta id and compares their contents with CommonUtil.compareSimpleMeta.
 */
package com.cv.mobile.m.meta.vod.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.vod.PlayListLayout;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.list.VerticalListAdapter;
import com.cv.mobile.m.meta.vod.list.vh.VodListViewHolder;
import com.cv.mobile.m.meta.vod.utils.CommonUtil;

/**
 * The items of a playlist page in the look the playlist's layout asks for: people as circles
 * (Celebs), wide stills (List_Video), text over the picture (Genres), otherwise posters. Videos
 * carry a playable / not playable mark.
 */
public class VodListAdapter extends VerticalListAdapter<SimpleMeta, VodListViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, SimpleMeta meta);
    }

    private final Context mContext;
    /**
     * Never null because of the constructor's default, so the switches below can read it safely.
     */
    private final PlayListLayout mLayout;
    private OnItemClickListener mOnItemClickListener;

    public VodListAdapter(Context context, PlayListLayout layout) {
        super(new DiffUtil.ItemCallback<SimpleMeta>() {
            @Override
            public boolean areItemsTheSame(@NonNull SimpleMeta oldItem, @NonNull SimpleMeta newItem) {
                // Two items are the same entry when their meta ids are equal; the content check
                // then decides whether a rebind is needed.
                return oldItem.getMetaId() == newItem.getMetaId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull SimpleMeta oldItem, @NonNull SimpleMeta newItem) {
                return CommonUtil.compareSimpleMeta(oldItem, newItem);
            }
        });
        mContext = context;
        // A null layout falls back to the poster grid.
        mLayout = layout == null ? PlayListLayout.Vertical_Video : layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * How many items a row of the grid holds in this layout.
     */
    public int getSpanCount() {
        // The activity gives this value to GridLayoutManager. For example, Celebs puts 4 circles
        // per row, List_Video 2 stills, and Genres and every other layout 3.
        switch (mLayout) {
            case Celebs:
                return 4;
            case List_Video:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is enough because the layout is fixed for the whole adapter.
        return 0;
    }

    @NonNull
    @Override
    public VodListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        switch (mLayout) {
            case Celebs:
                layoutId = R.layout.meta_vod_list_item_circle;
                break;
            case List_Video:
                layoutId = R.layout.meta_vod_list_item_list;
                break;
            case Genres:
                layoutId = R.layout.meta_vod_list_item_text;
                break;
            default:
                layoutId = R.layout.meta_vod_list_item;
                break;
        }
        // Inflating against the parent without attaching it produces the parent's LayoutParams,
        // which the code below then changes.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The grid decides the width; the item keeps its own height.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
        return new VodListViewHolder(view);
    }

    @Override
    public void onBindWithViewHolder(@NonNull VodListViewHolder holder, int position) {
        SimpleMeta meta = getItem(position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, because the item may have moved since
            // binding. After removal it is negative, and the bounds check then drops the click.
            int at = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && at >= 0 && at < getItemCount()) {
                mOnItemClickListener.onItemClick(v, getItem(at));
            }
        });
        // Only some item layouts contain videoRoot.
        if (holder.videoRoot != null) {
            holder.videoRoot.setRadius(UiUtils.getPixel(mContext, 4));
        }
        boolean round = mLayout == PlayListLayout.Celebs;
        // An empty poster falls back to the backdrop. If that is null too, Glide shows the
        // fallback drawable; the placeholder shows while the image loads. Celebs use the round
        // drawables.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(meta.getPoster()) ? meta.getBackdrop() : meta.getPoster())
                .placeholder(round ? Constants.PLACEHOLDER_ROUND.get() : Constants.PLACEHOLDER_VERTICAL.get())
                .fallback(round ? Constants.PLACEHOLDER_ROUND.get() : Constants.PLACEHOLDER_VERTICAL.get())
                .into(holder.videoPoster);
        // A null title is shown as empty text.
        holder.videoName.setText(meta.getTitle() == null ? "" : meta.getTitle());
        bindLinkedMark(holder.tagCont, meta);
    }

    private void bindLinkedMark(FrameLayout tagCont, SimpleMeta meta) {
        if (tagCont == null) {
            return;
        }
        // A recycled holder still carries the previous item's mark, so the container is always
        // cleared before anything else.
        tagCont.removeAllViews();
        if (!CommonUtil.needShowLinked(meta.getMetaType())) {
            return;
        }
        ImageView mark = new ImageView(mContext);
        // Only linked == 1 shows the connected icon; any other value shows the not-connected icon.
        mark.setImageResource(meta.getLinked() == 1 ? R.drawable.meta_ui_connected_icon : R.drawable.meta_ui_no_connected_icon);
        // The mark is a 20dp square pinned to the container's top-end corner.
        int size = CommonUtil.dp2px(mContext, 20);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.END | Gravity.TOP;
        tagCont.addView(mark, params);
    }
}

/*
 * Shows one video entry as a single row: a poster with a small badge, a title, a star rating, a
 * horizontal strip of genre chips and a four-line summary. generateContentViewIfNeed builds this
 * tree in code at fixed dp positions, adds it to this view and stores a ViewHolder of the child
 * views as the view's tag. setItemsInternal, onVisible and setOnGenresClickCallback read that tag
 * back, so the content view must be generated before any of them runs. A click on the row reports
 * index 0 through clickCb, and a click on a genre chip reports that chip's adapter position
 * through the genres callback.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;
import com.cv.mobile.c.ui.column.ui.ifs.IVideoListColumnView;
import com.cv.mobile.c.ui.list.HorizontalSpaceItemDecoration;
import com.cv.mobile.c.ui.list.VerticalListAdapter;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

import java.util.List;

class VideoListView extends ColumnView implements IVideoListColumnView {
    /**
     * Row click callback, set by setOnClickCallback; while it is null, row clicks do nothing.
     */
    ICallBack<Integer> clickCb;

    public VideoListView(@NonNull Context context) {
        super(context);
    }

    public VideoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Plain holder of the generated child views, kept as this view's tag rather than used by a
     * RecyclerView; each holder creates and owns its own genre adapter.
     */
    static private class ViewHolder {
        private View vRoot;
        private RoundRectangleContainer container;
        private ColumnSpecificImageView ivPoster;
        private ImageView ivRb;
        private TextView tvTitle;
        private TextView tvRating;
        private TextView tvSummary;
        private RecyclerView rvGenres;
        /**
         * Read when a chip is clicked, not when it is bound, so a callback set later still reaches
         * chips already on screen.
         */
        ICallBack<Integer> genresClickCb;

        public void setGenresClickCb(ICallBack<Integer> genresClickCb) {
            this.genresClickCb = genresClickCb;
        }

        /**
         * Genres are compared by string equality for both identity and content, so two equal names
         * in one list count as the same item.
         */
        VerticalListAdapter<String, GenresVH> genresAdapter = new VerticalListAdapter<String, GenresVH>(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        }) {
            @Override
            public void onBindWithViewHolder(@NonNull GenresVH holder, int position) {
                TextView tvGenres = (TextView) holder.itemView;
                tvGenres.setText(getItem(position));
                // The position is read at click time, so the index follows later list changes;
                // RecyclerView gives NO_POSITION (-1) if the holder is no longer bound.
                tvGenres.setOnClickListener(v -> {
                    if (genresClickCb != null)
                        genresClickCb.call(holder.getBindingAdapterPosition());
                });
            }

            @Override
            public int getItemViewType(int position) {
                // There is only one chip layout, so onCreateViewHolder ignores viewType.
                return 0;
            }

            @NonNull
            @Override
            public GenresVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tvGenres = new TextView(parent.getContext());
                tvGenres.setTextSize(10f);
                tvGenres.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tvGenres.setTextColor(Color.WHITE);
                int radius = UiUtils.getPixel(parent.getContext(), 8);
                // RoundRectShape takes an x and a y radius for each of the four corners, hence
                // eight copies of the 8 dp radius.
                float[] roundedCorners = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
                ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(roundedCorners, null,null));
                shape.getPaint().setColor(Color.parseColor("#1AFFFFFF"));
                tvGenres.setBackground(shape);
                tvGenres.setPadding(
                        UiUtils.getPixel(parent.getContext(), 14),
                        UiUtils.getPixel(parent.getContext(), 3),
                        UiUtils.getPixel(parent.getContext(), 14),
                        UiUtils.getPixel(parent.getContext(), 3)
                );
                return new GenresVH(tvGenres);
            }
        };


    }

    private static class GenresVH extends RecyclerView.ViewHolder {
        public GenresVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void setItemsInternal(@NonNull List<? extends ColumnItem> items) {
        // Only the first item is shown, so the list needs at least one element, and that element
        // must be a ColumnItem_Video_List.
        ColumnItem_Video_List item = (ColumnItem_Video_List) items.get(0);
        ViewHolder vh = (ViewHolder) getTag();
        vh.ivPoster.setGlideRequest(
                Glide.with(getContext())
                        .load(item.poster)
                        .placeholder(Constants.PLACEHOLDER_VERTICAL.get())
        );
        vh.tvTitle.setText(item.title);
        vh.tvSummary.setText(item.summary);
        vh.tvRating.setText(item.rate);
        vh.ivRb.setImageResource(item.hasResource ? R.drawable.c_ui_connected_icon : R.drawable.c_ui_no_connected_icon);
        // Resets the chip strip's horizontal scroll so a new item does not start at the previous
        // item's offset.
        vh.rvGenres.scrollToPosition(0);
        vh.genresAdapter.submitList(item.genres);
    }

    @Override
    protected boolean needHeader() {
        return false;
    }

    @Override
    public View generateContentViewIfNeed(int columnHeight) {
        Context ctx = getContext();
        FrameLayout rootContent = new FrameLayout(ctx);
        FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(getPx(360), UiUtils.getPixelF(getContext(), 133.44f));
        rootContent.setLayoutParams(rootParam);
        // The row always reports index 0, since only the first item is displayed.
        rootContent.setOnClickListener(v -> {
            if (clickCb != null)
                clickCb.call(0);
        });

        ViewHolder vh = new ViewHolder();
        vh.vRoot = rootContent;

        vh.container = new RoundRectangleContainer(ctx, UiUtils.getPixel(ctx, 4));

        // The poster box is 92.16 x 133.44 dp, the same height as the row, and starts 15.36 dp in;
        // the text column starts at 117.12 dp, which is 15.36 + 92.16 + a 9.6 dp gap.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getPx(92.16f), getPx(133.44f));
        lp.leftMargin = getPx(15.36f);
        rootContent.addView(vh.container, lp);

        // ivPoster
        vh.ivPoster = new ColumnSpecificImageView(ctx);
        FrameLayout.LayoutParams flPoster = new FrameLayout.LayoutParams(getPx(92.16f), getPx(133.44f));
        vh.container.addView(vh.ivPoster, flPoster);

        // ivRb
        vh.ivRb = new ImageView(getContext());
        // An 11.52 dp badge placed at (75.84, 117.84) ends at (87.36, 129.36), leaving 4.8 dp to
        // the poster's right edge and 4.08 dp to its bottom edge.
        lp = new FrameLayout.LayoutParams(getPx(11.52f), getPx(11.52f));
        lp.leftMargin = getPx(75.84f);
        lp.topMargin = getPx(117.84f);
        vh.container.addView(vh.ivRb, lp);

        // tvTitle
        vh.tvTitle = new BoldTextView(getContext());
        vh.tvTitle.setTextColor(Color.WHITE);
        vh.tvTitle.setTextSize(13.44f);
        vh.tvTitle.setSingleLine(true);
        vh.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = getPx(117.12f);
        lp.topMargin = getPx(1.92f);
        rootContent.addView(vh.tvTitle, lp);

        // ivStar
        AppCompatImageView ivStar = new AppCompatImageView(getContext());
        ivStar.setImageResource(R.drawable.c_ui_yellow_star);
        lp = new FrameLayout.LayoutParams(getPx(14.4f), getPx(14.4f));
        lp.leftMargin = getPx(117.12f);
        lp.topMargin = getPx(24.96f);
        rootContent.addView(ivStar, lp);

        // tvRating
        vh.tvRating = new RegularTextView(getContext());
        vh.tvRating.setTextColor(Color.parseColor("#FFAD31"));
        vh.tvRating.setTextSize(11.52f);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 133.44 dp is 117.12 for the column start, plus 14.4 for the star, plus a 1.92 dp gap,
        // which puts the rating just right of the star.
        lp.leftMargin = getPx(133.44f);
        lp.topMargin = getPx(24.44f);
        rootContent.addView(vh.tvRating, lp);

        // rvGenres
        vh.rvGenres = new RecyclerView(getContext());
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        vh.rvGenres.setLayoutManager(llm);
        // The strip's size comes from its fixed 226 x 20 dp layout params, not from its chips, so
        // genre changes do not resize it.
        vh.rvGenres.setHasFixedSize(true);
        vh.rvGenres.addItemDecoration(
                new HorizontalSpaceItemDecoration(UiUtils.getPixel(getContext(), 8))
        );
        vh.rvGenres.setAdapter(vh.genresAdapter);
        lp = new FrameLayout.LayoutParams(getPx(226.0f), getPx(20.0f));
        lp.topMargin = UiUtils.getPixel(getContext(), 47);
        lp.leftMargin = UiUtils.getPixel(getContext(), 115);
        rootContent.addView(vh.rvGenres, lp);

        // tvSummary
        vh.tvSummary = new RegularTextView(getContext());
        vh.tvSummary.setTextColor(Color.parseColor("#C9C9CB"));
        vh.tvSummary.setTextSize(11.52f);
        vh.tvSummary.setLines(4);
        vh.tvSummary.setEllipsize(TextUtils.TruncateAt.END);
        lp = new FrameLayout.LayoutParams(getPx(226.0f), getPx(61.44f));
        lp.leftMargin = getPx(117.12f);
        // Anchored to the row's bottom, the 61.44 dp summary box covers 72 to 133.44 dp, which is
        // the space given to its four lines.
        lp.gravity = Gravity.BOTTOM;
        rootContent.addView(vh.tvSummary, lp);

        // setItemsInternal, onVisible and setOnGenresClickCallback cast this tag back to
        // ViewHolder to reach the children.
        setTag(vh);

        addView(rootContent);
        return rootContent;
    }

    /**
     * Converts dp to whole pixels through UiUtils.getPixelF.
     */
    private int getPx(float dp) {
        return UiUtils.getPixelF(getContext(), dp);
    }

    /**
     * Binds the poster's resource when the view is shown and unbinds it when hidden; this needs
     * the tag set by generateContentViewIfNeed.
     */
    @Override
    public void onVisible(boolean visible) {
        ViewHolder vh = (ViewHolder) getTag();
        if (visible) {
            vh.ivPoster.bindResource();
        } else {
            vh.ivPoster.unBindResource();
        }
    }

    @Override
    public void setOnClickCallback(ICallBack<Integer> cb) {
        this.clickCb = cb;
    }

    /**
     * The callback is stored on the ViewHolder, so the content view must already exist; chips pass
     * it their adapter position.
     */
    @Override
    public void setOnGenresClickCallback(ICallBack<Integer> cb) {
        ViewHolder vh = (ViewHolder) getTag();
        vh.setGenresClickCb(cb);
    }
}

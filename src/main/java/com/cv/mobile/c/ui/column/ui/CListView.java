/*
 * Shows a column as a header over a horizontal RecyclerView of one ColumnItem subtype.
 * ColumnView's constructor calls generateContentViewIfNeed, which builds the list and its private
 * ListAdapter. setItems reaches setItemsInternal, which hands the list to the adapter, and
 * subclasses supply holders, binding and visibility handling through three abstract hooks. The
 * adapter tracks the item views it has shown so onVisible can reach each live holder. Clicks
 * report the holder's position through clickCb, which reset clears.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.ui.ifs.IListView;
import com.cv.mobile.c.ui.list.HorizontalSpaceItemDecoration;

import io.reactivex.Observable;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public abstract class CListView<T extends ColumnItem> extends ColumnView implements IListView {
    /**
     * Set in generateContentViewIfNeed, which runs inside the ColumnView constructor, so adapter
     * and rv exist before any other method here can run.
     */
    CListView<T>.ColumnItemAdapter<T> adapter;
    RecyclerView rv;
    ICallBack<Integer> clickCb;

    public CListView(@NonNull Context context) {
        super(context);
    }

    public CListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean needHeader() {
        return true;
    }

    @Override
    protected String moreButtonText() {
        return getContext().getString(R.string.c_ui_see_more);
    }

    @Override
    public View generateContentViewIfNeed(int headerHeight) {
        // Runs during the superclass constructor, so it must not rely on fields that subclasses
        // set in their own declarations or constructors.
        rv = new RV(getContext());
        adapter = new ColumnItemAdapter<>();
        LinearLayoutManager lm = new LM(getContext());
        lm.setOrientation(RecyclerView.HORIZONTAL);
        rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rv.setLayoutManager(lm);
        rv.hasFixedSize();
        rv.addItemDecoration(new HorizontalSpaceItemDecoration(spaceBetweenItem()));
        rv.setAdapter(adapter);
        // Left padding with clipping off indents the first item while still letting items scroll
        // across the padded strip.
        rv.setPadding(UiUtils.getPixelF(getContext(), 14.88f), 0, 0, 0);
        rv.setClipToPadding(false);
        // Height is the subclass's itemViewHeight and the top margin puts the list under the
        // header; ColumnView adds this height to the header's to get its own height.
        FrameLayout.LayoutParams lp = new LayoutParams(-1, itemViewHeight());
        lp.topMargin = headerHeight;
        addView(rv, lp);
        return rv;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv;
    }

    public abstract int spaceBetweenItem();
    public abstract int itemViewHeight();

    @Override
    protected void setItemsInternal(List<? extends ColumnItem> item) {
        // Clearing first makes the adapter drop the old list, so the new one is inserted whole
        // rather than diffed and every visible item is rebound. The cast is unchecked, so callers
        // must pass items of type T.
        adapter.submitList(null);
        adapter.submitList((List<T>) item);
    }

    /**
     * onGenerateItemView is also called by CListViewItemsCache to prebuild item views before the
     * list asks for them.
     */
    protected abstract ItemVH onGenerateItemView();
    protected abstract void onItemViewToBindData(ItemVH holder, T item);
    protected abstract void onItemViewToVisible(ItemVH vh, boolean visible);

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        adapter.onVisible(visible);
    }

    @Override
    public void setOnClickCallback(ICallBack<Integer> clickCb) {
        this.clickCb = clickCb;
    }

    @Override
    public void reset() {
        super.reset();
        clickCb = null;
    }

    /**
     * cvs holds weak references to item views, added on bind or attach and removed on recycle or
     * detach; each bound view carries its holder under the KEY_VH tag so onVisible can get from
     * view back to holder.
     */
    private class ColumnItemAdapter<DataType extends ColumnItem> extends ListAdapter<DataType, ItemVH> {
        private final int KEY_VH = -1828716544;
        private final HashSet<WeakReferenceX<View>> cvs = new HashSet<>();

        private final RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                cvs.add(new WeakReferenceX<>(view));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                cvs.remove(new WeakReferenceX<>(view));
            }
        };

        protected ColumnItemAdapter() {
            // Rows count as the same item when primaryId matches and as unchanged when equals
            // holds, which decides whether DiffUtil moves, rebinds or keeps a row.
            super(new DiffUtil.ItemCallback<DataType>() {
                @Override
                public boolean areItemsTheSame(@NonNull ColumnItem oldItem, @NonNull ColumnItem newItem) {
                    return oldItem.primaryId == newItem.primaryId;
                }

                @Override
                public boolean areContentsTheSame(@NonNull ColumnItem oldItem, @NonNull ColumnItem newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            });
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            recyclerView.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        }

        @NonNull
        @Override
        public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return onGenerateItemView();
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemVH holder, int position) {
            cvs.add(new WeakReferenceX<>(holder.itemView));
            holder.itemView.setTag(KEY_VH, holder);
            // The position is read at click time, so it follows moves since binding, and it may be
            // RecyclerView.NO_POSITION once the holder has left the adapter; with no callback set
            // the click is ignored.
            holder.itemView.setOnClickListener(v -> {
                if (clickCb != null) {
                    clickCb.call(holder.getBindingAdapterPosition());
                }
            });
            onItemViewToBindData(holder, (T) (ColumnItem) getItem(position));
        }

        @Override
        public void onViewRecycled(@NonNull ItemVH holder) {
            super.onViewRecycled(holder);
            // Clearing the tag makes onVisible skip this view if a reference to it is still in
            // cvs.
            holder.itemView.setTag(KEY_VH, null);
            cvs.remove(new WeakReferenceX<>(holder.itemView));
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type, 0; CListViewItemsCache stamps its prebuilt holders with the same
            // type.
            return 0;
        }

        void onVisible(boolean visible) {
            // Observable.fromIterable emits synchronously here, so every tracked holder is handled
            // before subscribe returns and dispose only ends a finished stream; views whose tag is
            // not an ItemVH, such as recycled ones, are filtered out.
            Observable.fromIterable(cvs)
                    .map(Reference::get)
                    .map(view -> ((View) view).getTag(KEY_VH))
                    .filter(o -> o instanceof ItemVH)
                    .map(v -> (ItemVH) v)
                    .subscribe(item -> onItemViewToVisible(item, visible))
                    .dispose();
        }
    }

    /**
     * Must be called after construction, once rv exists; the installed cache hands out prebuilt
     * item views, 6 when pre is true and 3 otherwise.
     */
    void prepareItemWithColumnItemClass(Class<? extends ColumnItem> clz, boolean pre) {
        rv.setViewCacheExtension(new CListViewItemsCache(getContext(), clz, pre));
    }

    static class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class RV extends RecyclerView {
        public RV(@NonNull Context context) {
            super(context);
        }

        public RV(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    private class LM extends LinearLayoutManager {

        public LM(Context context) {
            super(context);
        }

        @Override
        public void layoutDecoratedWithMargins(@NonNull View child, int left, int top, int right, int bottom) {
            if (child.getLeft() != left || child.getTop() != top || child.getRight() != right || child.getBottom() != bottom) {
                child.toString();
            }
            super.layoutDecoratedWithMargins(child, left, top, right, bottom);
        }

        @Override
        public void layoutDecorated(@NonNull View child, int left, int top, int right, int bottom) {
            super.layoutDecorated(child, left, top, right, bottom);
        }
    }
}

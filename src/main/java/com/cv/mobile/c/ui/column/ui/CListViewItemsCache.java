/*
 * Prebuilds item views for one column type and hands them to a RecyclerView as its view cache
 * extension. The constructor looks up RecyclerView internals by reflection. It then queues a task
 * that builds a throwaway column view of the matching type, takes item holders from its
 * onGenerateItemView and passes each through putView. putView stamps each holder so RecyclerView
 * will take it and pushes its view onto a deque. getViewForPositionAndType pops the newest view
 * for any request until the deque is empty.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.common_utils.callback.IAction;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Cele;
import com.cv.mobile.c.ui.column.model.ColumnItem_Character;
import com.cv.mobile.c.ui.column.model.ColumnItem_Genres;
import com.cv.mobile.c.ui.column.model.ColumnItem_PlayList;
import com.cv.mobile.c.ui.column.model.ColumnItem_Progress;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_V;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

public class CListViewItemsCache extends RecyclerView.ViewCacheExtension {
    /**
     * Filled by the queued task and drained by RecyclerView; every access holds this object's
     * lock.
     */
    Deque<View> views = new ArrayDeque<>();
    Field vhField;
    Field viewTypeField;
    Constructor lpConstructor;
    public CListViewItemsCache(Context context, Class<? extends ColumnItem> columnItemClz, boolean pre) {
        try {
            // Reflection on RecyclerView internals lets a holder built outside RecyclerView look
            // like one it created; if a lookup fails, putView fails to wrap views, prints the
            // error and does not queue them.
            vhField = RecyclerView.LayoutParams.class.getDeclaredField("mViewHolder");
            vhField.setAccessible(true);
            lpConstructor = this.getClass().getClassLoader().loadClass("androidx.recyclerview.widget.RecyclerView$LayoutParams").getConstructor(
                    ViewGroup.LayoutParams.class);
            lpConstructor.setAccessible(true);
            viewTypeField = RecyclerView.ViewHolder.class.getDeclaredField("mItemViewType");
            viewTypeField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflate item views ahead of time on a background thread
        ThreadUtils.execute(()->{
            Context contextWrap = new ContextWrapper(context, 0);
            IAction<CListView.ItemVH> action = null;
            if (columnItemClz == ColumnItem_Character.class) {
                action = () -> new CLVCharacter(contextWrap).onGenerateItemView();
            } else if (columnItemClz == ColumnItem_PlayList.class) {
                action =  () -> new CLVPlayList(contextWrap).onGenerateItemView();
            } else if (columnItemClz == ColumnItem_Progress.class) {
                action =  () -> new CLVPlayHistory(contextWrap).onGenerateItemView();
            } else if (columnItemClz == ColumnItem_Cele.class) {
                action =  () -> new CLVCele(contextWrap).onGenerateItemView();
            } else if (columnItemClz == ColumnItem_Video_V.class) {
                action =  () -> new CLVVideoVertical(contextWrap).onGenerateItemView();
            } else if (columnItemClz == ColumnItem_Genres.class) {
                action =  () -> new CLVGenres(contextWrap).onGenerateItemView();
            }
            // A column class not listed above leaves action null, so the loop builds nothing.
            int count = pre ? 6 : 3;
            for (int i = 0; action != null && i < count ; i++) {
                try {
                    putView(action.get());
                } catch (Throwable e) {
                    // A failed build still uses up one of the count, so a factory that always
                    // throws ends this loop after count attempts.
                    e.printStackTrace();
                }
                try {
                    // Pauses 10 ms between builds; an interrupt is printed and the loop carries
                    // on.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void putView(CListView.ItemVH vh) {
        if (vh == null) return;
        try {
            // Wrap in RecyclerView.LayoutParams bound to the holder so RecyclerView accepts the view
            vh.itemView.setLayoutParams((ViewGroup.LayoutParams) lpConstructor.newInstance(vh.itemView.getLayoutParams()));
            // Type 0 matches the only type the adapter's getItemViewType returns.
            viewTypeField.set(vh, 0);
            vhField.set(vh.itemView.getLayoutParams(), vh);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        synchronized (this) {
            // offerFirst paired with pollFirst makes the deque last in, first out.
            views.offerFirst(vh.itemView);
        }
    }

    @Nullable
    @Override
    public View getViewForPositionAndType(@NonNull RecyclerView.Recycler recycler, int position, int type) {
        View view;
        synchronized (this) {
            // Position and type are ignored; returning null when the deque is empty lets
            // RecyclerView reuse or create a view itself.
            view = views.pollFirst();
        }
        return view;
    }

    static class ContextWrapper extends ContextThemeWrapper {
        public ContextWrapper(Context base, int themeResId) {
            super(base, themeResId);
        }
    }
}

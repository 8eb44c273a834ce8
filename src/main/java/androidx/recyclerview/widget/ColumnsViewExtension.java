/*
 * Builds column views ahead of time and lends them to RecyclerView through the ViewCacheExtension
 * hook. RecyclerView asks this hook after its scrap and cached views and before its recycled-view
 * pool. Views are kept per view type in one process-wide map that the preGenerate methods fill and
 * getViewForPositionAndType drains one view at a time. clear drops whatever is still unused. Once
 * a view is handed out, it belongs to RecyclerView and never comes back here.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.mobile.c.ui.column.model.ColumnItem_Ad;
import com.cv.mobile.c.ui.column.model.ColumnItem_AdBig;
import com.cv.mobile.c.ui.column.model.ColumnItem_Banner;
import com.cv.mobile.c.ui.column.model.ColumnItem_Cele;
import com.cv.mobile.c.ui.column.model.ColumnItem_Genres;
import com.cv.mobile.c.ui.column.model.ColumnItem_PlayList;
import com.cv.mobile.c.ui.column.model.ColumnItem_Progress;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;
import com.cv.mobile.c.ui.column.model.ColumnItem_Video_V;
import com.cv.mobile.c.ui.column.ui.ColumnUIFactory;
import com.cv.mobile.c.ui.column.ui.ColumnsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Project class (placed in this package to hand RecyclerView a ready holder): column views built
 * ahead of time, while a home page waits for its data, and handed to the lists the first time they
 * need a view of that type. The view types are the column item classes' hash codes, as the home
 * lists and ColumnUIFactory use them.
 */
public class ColumnsViewExtension extends RecyclerView.ViewCacheExtension {
    private static final int LIST_ROWS = 6;
    private static final ColumnsViewExtension INSTANCE = new ColumnsViewExtension();

    /**
     * Maps a view type to the views not yet handed out, one list per type, taken from its end.
     */
    private final SparseArray<List<View>> views = new SparseArray<>();

    public static ColumnsViewExtension getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the unused views of every type, so the next preGenerate call builds fresh ones instead
     * of topping up the old lists.
     */
    public void clear() {
        views.clear();
    }

    /**
     * Rows of a list-grid page.
     */
    public void preGenerateListItem(Context context) {
        // Builds LIST_ROWS (6) views of the list-grid row type.
        generate(context, ColumnItem_Video_List.class.hashCode(), LIST_ROWS);
    }

    /**
     * One row of each waterfall column type, three of the common portrait-video rows.
     */
    public void preGenerateWaterFallLayoutItem(Context context) {
        generate(context, ColumnItem_Banner.class.hashCode(), 1);
        generate(context, ColumnItem_Progress.class.hashCode(), 1);
        generate(context, ColumnItem_Video_V.class.hashCode(), 3);
        generate(context, ColumnItem_Cele.class.hashCode(), 1);
        generate(context, ColumnItem_Genres.class.hashCode(), 1);
        generate(context, ColumnItem_PlayList.class.hashCode(), 1);
        generate(context, ColumnItem_Ad.class.hashCode(), 1);
        generate(context, ColumnItem_AdBig.class.hashCode(), 1);
    }

    /**
     * Tops the type's list up to count rather than adding count views, so preGenerate called twice
     * before the views are used builds nothing more. For example, 2 portrait-video views left with
     * count 3 builds one.
     */
    private void generate(Context context, int type, int count) {
        List<View> list = views.get(type);
        if (list == null) {
            list = new ArrayList<>();
            views.put(type, list);
        }
        while (list.size() < count) {
            // The result of createUI is cast to View, so it has to return a View for every type
            // listed above.
            list.add((View) ColumnUIFactory.createUI(context, type, true));
        }
    }

    @Nullable
    @Override
    public View getViewForPositionAndType(@NonNull RecyclerView.Recycler recycler, int position, int type) {
        // With no list, or an emptied one, this returns null and RecyclerView goes on to its
        // recycled-view pool and then to the adapter.
        List<View> list = views.get(type);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Taking from the end avoids shifting the list, and once removed a view can't be handed to
        // a second list.
        View view = list.remove(list.size() - 1);
        // The holder is built here because onCreateViewHolder never ran for this view; the
        // adapter's own holder class is used.
        RecyclerView.ViewHolder holder = new ColumnsAdapter.VH(view);
        // The type is set by hand, since onCreateViewHolder normally records it; a wrong type
        // would put the holder in the wrong pool when it is recycled.
        holder.mItemViewType = type;
        ViewGroup.LayoutParams own = view.getLayoutParams();
        // Existing params are copied into RecyclerView.LayoutParams with their width and height
        // kept; a view with no params gets wrap-content in both directions.
        RecyclerView.LayoutParams lp = own == null
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(own);
        // RecyclerView reads the holder back from these params and throws if the returned view has
        // none, so both steps must come before the return.
        lp.mViewHolder = holder;
        view.setLayoutParams(lp);
        return view;
    }
}

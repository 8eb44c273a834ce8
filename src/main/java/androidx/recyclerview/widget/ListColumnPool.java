/*
 * Gives a list-grid page's pool room for 15 recycled rows of its single row type, while keeping
 * WaterColumnsPool's sharing with the process-wide pool.
 */
package androidx.recyclerview.widget;

import com.cv.mobile.c.ui.column.model.ColumnItem_Video_List;

/**
 * Project class: the recycled-view pool of a list-grid page. All its rows are of one type, so it
 * keeps more of them than the default; otherwise it shares views as WaterColumnsPool does.
 */
public class ListColumnPool extends WaterColumnsPool {
    private static final int MAX_ROWS = 15;

    public ListColumnPool(RecyclerView recyclerView) {
        super(recyclerView);
        // The limit is per view type, so every other type keeps RecyclerView's default.
        setMaxRecycledViews(ColumnItem_Video_List.class.hashCode(), MAX_ROWS);
    }
}

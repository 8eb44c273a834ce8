/*
 * Column view contract that also exposes its RecyclerView.
 */
package com.cv.mobile.c.ui.column.ui.ifs;

import androidx.recyclerview.widget.RecyclerView;

public interface IListView extends IColumnView {
    RecyclerView getRecyclerView();
}

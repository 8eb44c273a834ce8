/*
 * Adds a top offset of space pixels to each row whose adapter position is above zero, so the gap
 * falls between rows and never before the first.
 */
package com.cv.mobile.c.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A fixed gap between the rows of a vertical list (none above the first row).
 */
public class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public VerticalSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A row with no adapter position gets -1 (NO_POSITION), so it also gets no gap.
        outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? space : 0, 0, 0);
    }
}

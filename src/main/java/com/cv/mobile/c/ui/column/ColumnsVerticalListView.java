/*
 * Vertical list whose layout manager moves a row that is a nested list straight to its new bounds,
 * instead of laying it out again, when the row's size is unchanged. The decoration insets needed
 * for this are read reflectively from RecyclerView.LayoutParams. If that field is missing, every
 * row takes the normal layout path.
 */
package com.cv.mobile.c.ui.column;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.mobile.c.ui.column.ui.ifs.IListView;
import com.cv.mobile.c.ui.list.VerticalListView;

import java.lang.reflect.Field;

public class ColumnsVerticalListView extends VerticalListView {

    private static Field fDecorInsets;

    public ColumnsVerticalListView(@NonNull Context context) {
        super(context);
    }

    public ColumnsVerticalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports the request as handled without calling super, so this overload never moves focus
     * into the list.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager generateLayoutManager() {
        return new ColumnLayoutManager(getContext());
    }

    private static class ColumnLayoutManager extends VerticalListView.VLVLinearLayoutManager {

        static {
            try {
                fDecorInsets = RecyclerView.LayoutParams.class.getDeclaredField("mDecorInsets");
                fDecorInsets.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }


        public ColumnLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void layoutDecoratedWithMargins(@NonNull View child, int left, int top, int right, int bottom) {
            if (child instanceof IListView) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                RecyclerView lv = ((IListView) child).getRecyclerView();
                if (fDecorInsets != null) {
                    try {
                        Rect insets = (Rect) fDecorInsets.get(lp);
                        // Example: left 0, an inset of 8 and a margin of 4 give leftWithInset 12;
                        // the same arithmetic trims the other three sides.
                        int leftWithInset = left + insets.left + lp.leftMargin;
                        int topWithInset = top + insets.top + lp.topMargin;
                        int rightWithInset = right - insets.right - lp.rightMargin;
                        int bottomWithInset = bottom - insets.bottom - lp.bottomMargin;
                        // size unchanged and no pending updates: move the child directly instead of a full layout
                        if (child.getWidth() == rightWithInset - leftWithInset && child.getHeight() == bottomWithInset - topWithInset && !lv.hasPendingAdapterUpdates()) {
                            // Setting the edges directly changes the bounds without a layout pass
                            // over the row's children.
                            child.setLeft(leftWithInset);
                            child.setTop(topWithInset);
                            child.setRight(rightWithInset);
                            child.setBottom(bottomWithInset);
                            return;
                        }
                    } catch (Exception e) {
                        // Any reflection or cast failure falls through to the normal layout below.
                        e.printStackTrace();
                    }
                }
            }

            super.layoutDecoratedWithMargins(child, left, top, right, bottom);
        }
    }
}

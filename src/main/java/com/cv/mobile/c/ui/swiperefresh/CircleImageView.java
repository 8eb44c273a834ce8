/*
 * Fills an oval with the given colour behind its image and raises it 4 dp so the platform casts a
 * shadow under it. It can also suppress its own drawing while a flag is set.
 */
package com.cv.mobile.c.ui.swiperefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The round badge that carries the refresh spinner of a {@link SwipeRefreshLayout}. A parent that
 * draws it itself (above its other children) can skip the badge in the normal child pass with
 * {@link #setSkipDrawOnce(boolean)}.
 */
public class CircleImageView extends AppCompatImageView {

    private boolean skipDrawOnce;

    public CircleImageView(Context context, int backgroundColor) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(backgroundColor);
        setBackground(circle);
        // 4 dp in pixels: at density 2.0 the elevation is 8 px.
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setSkipDrawOnce(boolean skipDrawOnce) {
        this.skipDrawOnce = skipDrawOnce;
    }

    @Override
    public void draw(Canvas canvas) {
        // The flag stays set until setSkipDrawOnce(false), and every draw call is skipped until
        // then, not only the next one.
        if (skipDrawOnce) {
            return;
        }
        super.draw(canvas);
    }
}

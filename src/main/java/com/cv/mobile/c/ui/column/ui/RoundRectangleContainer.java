/*
 * Clips its children to a rounded rectangle by drawing itself into an offscreen bitmap, then
 * painting that bitmap through a shader along a rounded path. onSizeChanged rebuilds the path
 * inside the padding and a bitmap of the full view size. Until onSizeChanged runs with a nonzero
 * size, draw paints nothing. Any child invalidation forces a full redraw, since children reach the
 * screen only through that bitmap.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class RoundRectangleContainer extends FrameLayout {
    final Path path = new Path();
    final RectF rect = new RectF();
    int radius = 0;
    private final Paint mPaint;
    private Bitmap bitmap;
    private Canvas mCanvas;

    public RoundRectangleContainer(@NonNull Context context, int radius) {
        this(context, null);
        // Set after delegation, so the radius takes effect at the next onSizeChanged.
        this.radius = radius;
    }

    public RoundRectangleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // With no bitmap, no size has been laid out yet, and onSizeChanged will build the path
        // with this radius.
        if (bitmap != null) {
            path.reset();
            rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        rect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(bitmap);
            mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Clears the will-not-draw flag so draw runs and the bitmap route is used.
            setWillNotDraw(false);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // draw into the offscreen bitmap, then paint it clipped to the rounded path
        if (mCanvas == null) return;
        bitmap.eraseColor(Color.TRANSPARENT);
        super.draw(mCanvas);
        // The shader samples the bitmap at matching coordinates, so only pixels inside the rounded
        // path reach the real canvas.
        canvas.drawPath(path, mPaint);
    }

    @Override
    public void onDescendantInvalidated(@NonNull View child, @NonNull View target) {
        super.onDescendantInvalidated(child, target);
        invalidate();
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        invalidate();
        // Returning null stops the framework's walk up the parent chain, since invalidate already
        // redraws this whole container.
        return null;
    }
}

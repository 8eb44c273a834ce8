/*
 * Holds the app-wide fonts, placeholders and poster masks in Lazy holders, so loading this class
 * reads no assets and needs no Context. Each value is made on its holder's first get(), using the
 * Context from ContextProvider, and every later caller receives that same object. Fonts load from
 * the asset paths, placeholders come from drawable resources or a plain oval, and masks are 1 by
 * 64 pixel vertical gradient bitmaps drawn by verticalGradient.
 */
package com.cv.mobile.c.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.provider.ContextProvider;

/**
 * Shared UI assets, each made once on first use and then the same instance every time: the app's
 * fonts (files under assets/fonts), the image placeholders and the gradient masks laid over
 * posters.
 */
public class Constants {

    public static final String FONT_PATH_REGULAR = "fonts/Regular.ttf";
    public static final String FONT_PATH_MEDIUM = "fonts/Medium.ttf";
    public static final String FONT_PATH_BOLD = "fonts/Bold.ttf";
    public static final String FONT_PATH_LIGHT = "fonts/Light.ttf";

    private static final int PLACEHOLDER_COLOR = 0xFF2A2A2A;
    /**
     * The masks are 1 pixel wide and this many pixels tall, since the gradient only changes down
     * the height.
     */
    private static final int MASK_SIZE = 64;

    public static final Lazy<Typeface> FONT_Regular = font(FONT_PATH_REGULAR);
    public static final Lazy<Typeface> FONT_Medium = font(FONT_PATH_MEDIUM);
    public static final Lazy<Typeface> FONT_Bold = font(FONT_PATH_BOLD);
    public static final Lazy<Typeface> FONT_Light = font(FONT_PATH_LIGHT);

    /**
     * Every caller gets this one Drawable object, so a change one caller makes to it, such as its
     * bounds or alpha, shows wherever else it is drawn.
     */
    public static final Lazy<Drawable> PLACEHOLDER_VERTICAL = new Lazy<Drawable>() {
        @Override
        protected Drawable create() {
            return ContextCompat.getDrawable(ContextProvider.getContext(), R.drawable.c_ui_ph_vertical);
        }
    };

    public static final Lazy<Drawable> PLACEHOLDER_HORIZONTAL = new Lazy<Drawable>() {
        @Override
        protected Drawable create() {
            return ContextCompat.getDrawable(ContextProvider.getContext(), R.drawable.c_ui_ph_horizontal);
        }
    };

    /**
     * Built in code rather than from a resource; an OVAL fills its bounds, so it is a circle only
     * when drawn in a square.
     */
    public static final Lazy<Drawable> PLACEHOLDER_ROUND = new Lazy<Drawable>() {
        @Override
        protected Drawable create() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(PLACEHOLDER_COLOR);
            return drawable;
        }
    };

    /** Dark at the top edge, clear below: keeps tag texts on a poster's top readable. */
    public static final Lazy<Bitmap> MASK_TOP_BM = new Lazy<Bitmap>() {
        @Override
        protected Bitmap create() {
            // 0x99000000 is black at alpha 0x99, about 60% opaque, fading to fully clear at the
            // bottom row.
            return verticalGradient(0x99000000, Color.TRANSPARENT);
        }
    };

    /** Clear at the top, dark at the bottom edge: under a poster's bottom texts. */
    public static final Lazy<Bitmap> MASK_BOTTOM = new Lazy<Bitmap>() {
        @Override
        protected Bitmap create() {
            return verticalGradient(Color.TRANSPARENT, 0x99000000);
        }
    };

    /** Over a whole banner: clear in the upper half, darkening towards the bottom. */
    public static final Lazy<Bitmap> MASK_Banner = new Lazy<Bitmap>() {
        @Override
        protected Bitmap create() {
            return verticalGradient(Color.TRANSPARENT, 0xCC000000);
        }
    };

    /**
     * The anonymous Lazy captures path, giving one holder per font file; a font missing at that
     * path fails only on the first get(), not when the class loads.
     */
    private static Lazy<Typeface> font(final String path) {
        return new Lazy<Typeface>() {
            @Override
            protected Typeface create() {
                return Typeface.createFromAsset(ContextProvider.getContext().getAssets(), path);
            }
        };
    }

    private static Bitmap verticalGradient(int topColor, int bottomColor) {
        Bitmap bitmap = Bitmap.createBitmap(1, MASK_SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // The shader runs from y 0 to MASK_SIZE, so the first row takes topColor and the last row
        // approaches bottomColor; the drawn rect never leaves that range.
        paint.setShader(new LinearGradient(0, 0, 0, MASK_SIZE, topColor, bottomColor, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawRect(0, 0, 1, MASK_SIZE, paint);
        return bitmap;
    }

    /**
     * A value made on the first get() and kept.
     */
    public abstract static class Lazy<T> {
        private T value;

        protected abstract T create();

        /**
         * synchronized, so threads racing on the first get() run create() only once and all see
         * the one value; a create() that returns null is run again on the next get().
         */
        public synchronized T get() {
            if (value == null) {
                value = create();
            }
            return value;
        }
    }
}

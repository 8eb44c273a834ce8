/*
 * Builds five equally sized star ImageViews in code; setStar draws the lit and unlit images and
 * keeps the count. Each star's click handler first updates the row and then tells the listener, so
 * getStar already returns the new score inside the callback.
 */
package com.cv.mobile.m.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cv.media.aar.R;

/**
 * A row of five stars; a tap on a star lights it and those before it, and tells the listener the
 * new score (1 to 5) together with the view's tag.
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public interface OnRatingBarListener {
        void onRating(Object bindObject, int ratingScore);
    }

    private final ImageView[] stars = new ImageView[STAR_COUNT];
    private OnRatingBarListener onRatingListener;
    private int starCount;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The sizes are in dp, converted with the display density. At density 2.0, for example,
        // each star is 56 px square with an 8 px right margin.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams params = new LayoutParams(size, size);
            // Every star gets the margin, the last one included, so the row is one margin wider
            // than the stars alone.
            params.rightMargin = margin;
            // Each handler captures its own score, which is 1 for the first star and 5 for the
            // last.
            final int score = i + 1;
            star.setOnClickListener(v -> {
                setStar(score);
                if (onRatingListener != null) {
                    // bindObject is whatever was last set with setTag; without a setTag call it is
                    // null.
                    onRatingListener.onRating(getTag(), score);
                }
            });
            stars[i] = star;
            addView(star, params);
        }
        // A new row starts with no star lit and a count of 0.
        setStar(0);
    }

    public void setOnRatingListener(OnRatingBarListener listener) {
        this.onRatingListener = listener;
    }

    /** Lights the first {@code count} stars (0 to 5). */
    public void setStar(int count) {
        // The count is clamped to the range 0 to 5, so 7 lights all five stars and -1 lights none.
        // Calling this method does not notify the listener; only a tap does.
        starCount = Math.max(0, Math.min(STAR_COUNT, count));
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setImageResource(i < starCount ? R.drawable.c_ui_yellow_star : R.drawable.c_ui_rating_star);
        }
    }

    public int getStar() {
        return starCount;
    }
}

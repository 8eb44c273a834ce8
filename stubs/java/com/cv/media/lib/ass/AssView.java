// Stand-in for the maker's native subtitle library com.cv.media.lib.ass (libass-based; not served by any registry): written from its callers; shows the current event's plain text.
package com.cv.media.lib.ass;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The subtitle area over the video: white, shadowed text centred at the bottom.
 */
public class AssView extends AppCompatTextView implements IAssView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AssView(Context context) {
        this(context, null);
    }

    public AssView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(Color.WHITE);
        setShadowLayer(3f, 1f, 1f, Color.BLACK);
    }

    @Override
    public void showAssText(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setText(text);
        } else {
            mainHandler.post(() -> setText(text));
        }
    }
}

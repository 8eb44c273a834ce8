/*
 * A custom view that inflates its layout into itself and wires its buttons once, in the
 * constructor. The back area walks the Context chain to the hosting Activity and calls
 * onBackPressed. The three right ImageViews start hidden and report clicks as a ClickEvent
 * carrying a 1-based number. The listener is read at click time, so it may be set or replaced at
 * any point after construction.
 */
package com.cv.mobile.c.ui.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.cv.mobile.c.ui.databinding.CUiAppBarBinding;

/**
 * The title bar of a page (layout c_ui_app_bar): a back button that closes the page, a title and
 * up to three image buttons on the right. A right button shows once it is given an image with
 * {@link #setButtonResource(int, int)}; its clicks go to the {@link RightButtonListener}.
 */
public class AppBar extends FrameLayout {

    private final CUiAppBarBinding binding;
    private final ImageView[] rightButtons;
    private RightButtonListener rightButtonListener;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        binding = CUiAppBarBinding.inflate(LayoutInflater.from(context), this, true);
        rightButtons = new ImageView[]{binding.cUiAppbarIbRightBtn1, binding.cUiAppbarIbRightBtn2,
                binding.cUiAppbarIbRightBtn3};
        for (int i = 0; i < rightButtons.length; i++) {
            // Each pass gets its own final copy, so every handler keeps its own number: array slot
            // 0 reports 1, slot 2 reports 3.
            final int index = i + 1;
            rightButtons[i].setVisibility(GONE);
            rightButtons[i].setOnClickListener(v -> {
                if (rightButtonListener != null) {
                    rightButtonListener.onClick(new RightButtonListener.ClickEvent(index, v));
                }
            });
        }
        binding.cUiAppbarLayoutBack.setOnClickListener(v -> {
            // getContext() may be a wrapper around the Activity rather than the Activity itself;
            // with no Activity in the chain the click does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    public void setTitle(@StringRes int resId) {
        binding.cUiAppbarMainTitle.setText(resId);
    }

    public void setTitle(CharSequence title) {
        binding.cUiAppbarMainTitle.setText(title);
    }

    /**
     * Shows right button number {@code index} (1 to 3, from the left) with the given image.
     */
    public void setButtonResource(int index, @DrawableRes int resId) {
        // Index 2 uses array slot 1; an index outside 1 to 3 throws
        // ArrayIndexOutOfBoundsException.
        ImageView button = rightButtons[index - 1];
        button.setImageResource(resId);
        button.setVisibility(VISIBLE);
        // The shared container of the right buttons is shown too, so a visible button is not
        // hidden inside it; nothing in this class hides either one again.
        binding.cUiAppbarLayoutRightBtn.setVisibility(VISIBLE);
    }

    public void setRightButtonListener(RightButtonListener listener) {
        this.rightButtonListener = listener;
    }

    private static Activity findActivity(Context context) {
        // Unwraps one ContextWrapper at a time until an Activity turns up; reaching a Context that
        // is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface RightButtonListener {
        void onClick(ClickEvent clickEvent);

        /**
         * Which right button was pressed: its number (1 to 3) and its view.
         */
        class ClickEvent {
            public final int index;
            public final View view;

            public ClickEvent(int index, View view) {
                this.index = index;
                this.view = view;
            }
        }
    }
}

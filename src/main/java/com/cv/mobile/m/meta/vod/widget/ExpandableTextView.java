/*
 * onFinishInflate looks up the two children, so both ids must be present in the inflated layout,
 * and setText works only after inflation. Folding is simply maxLines switching between four lines
 * and no limit. The button is rotated to point the other way while the text is open.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cv.media.aar.R;

/**
 * A long text (a biography) shown in a few lines with a button that unfolds it to full length
 * and folds it back. Its children are the text (id meta_expandable_text) and the button (id
 * meta_expandable_collapse); the button shows only when the text is longer than the folded
 * height.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_MAX_LINES = 4;

    private TextView textView;
    private ImageButton button;
    /**
     * setText resets this to true, so new text always starts folded.
     */
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.meta_expandable_text);
        button = findViewById(R.id.meta_expandable_collapse);
        button.setOnClickListener(this);
        textView.setOnClickListener(this);
        applyState();
    }

    public void setText(CharSequence text) {
        collapsed = true;
        textView.setText(text);
        applyState();
        // Whether the button is needed is known only once the text has been laid out.
        textView.post(() -> {
            int lines = textView.getLineCount();
            // The button also stays visible if the user opened the text before this post ran, so
            // the button to fold it back never disappears.
            button.setVisibility(lines > COLLAPSED_MAX_LINES || !collapsed ? VISIBLE : GONE);
        });
    }

    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    @Override
    public void onClick(View v) {
        // Taps on both the text and the button arrive here. Short text that needs no button does
        // not toggle.
        if (button.getVisibility() != VISIBLE) {
            return;
        }
        collapsed = !collapsed;
        applyState();
    }

    private void applyState() {
        textView.setMaxLines(collapsed ? COLLAPSED_MAX_LINES : Integer.MAX_VALUE);
        button.setRotation(collapsed ? 0f : 180f);
    }
}

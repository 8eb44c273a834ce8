/*
 * Shows a text label with a check mark inside a clickable row and passes taps to a caller-supplied
 * Action, as one option in a list of choices. The selected field controls whether the check mark
 * shows and which typeface the label uses. A tap only notifies while the view is unselected. The
 * view never changes its own state, so the owner of the Action must call setSelected.
 */
package com.cv.mobile.m.play.subtitle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cv.media.aar.R;
import com.cv.media.c.common.server.Action;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.textview.RegularTextView;

public class SubFocuseTextView extends RelativeLayout {
    private View playerRoot;
    private RegularTextView textView;
    private ImageView selectView;
    /**
     * Starts false, so the check mark is hidden right after construction.
     */
    private boolean selected = false;
    private Action<Boolean> mAction;

    public SubFocuseTextView(Context context) {
        this(context, null);
    }

    public SubFocuseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubFocuseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.m_play_layout_sub_focuse_text_view, this);
        playerRoot = rootView.findViewById(R.id.player_root);
        textView = (RegularTextView) rootView.findViewById(R.id.subfocuse_text);
        selectView = (ImageView) rootView.findViewById(R.id.subfocuse_select_image);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.m_play_styleable_SubFocuseTextView);
        // Reads the label text from XML; getString returns null when the attribute is not set.
        String text = ta.getString(R.styleable.m_play_styleable_SubFocuseTextView_m_play_attr_text);
        textView.setText(text);
        // Only visibility is applied here, and the typeface is first set by setSelected, so until
        // then the label keeps the font from the layout.
        selectView.setVisibility(selected ? View.VISIBLE : View.GONE);
        playerRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a selected row are ignored, and because selected is false here, the
                // action always receives false.
                if (!selected) {
                    if (mAction != null) {
                        mAction.call(selected);
                    }
                }
            }
        });
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Overrides View.setSelected without calling super. GONE rather than INVISIBLE takes the check
     * mark out of the layout when unselected, and the label switches between the medium and
     * regular fonts held in Constants.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        selectView.setVisibility(selected ? View.VISIBLE : View.GONE);
        textView.setTypeface(selected ? (Typeface) Constants.FONT_Medium.get() : (Typeface) Constants.FONT_Regular.get());
    }

    public void setAction(Action<Boolean> listener) {
        this.mAction = listener;
    }

    /**
     * Toggles focusability of the inner row that owns the click listener, not of this outer view.
     */
    public void setViewFoucus(boolean isFocus) {
        playerRoot.setFocusable(isFocus);
    }


    /**
     * Takes a resolved color value, not a color resource id.
     */
    public void setViewTextColor(int color) {
        textView.setTextColor(color);
    }
}

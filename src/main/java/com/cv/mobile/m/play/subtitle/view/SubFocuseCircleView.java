/*
 * Shows an image inside a clickable inner layout and passes taps on it to a caller-supplied
 * Action, as one option in a group of choices. Selection is kept in a field and copied onto the
 * inner layout's selected state. A tap only notifies while the view is unselected. The view never
 * selects itself, so the owner of the Action must call setSelected to change its state.
 */
package com.cv.mobile.m.play.subtitle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cv.media.aar.R;
import com.cv.media.c.common.server.Action;

public class SubFocuseCircleView extends RelativeLayout {
    private LinearLayout layoutSubfocuseImage;
    private ImageView imageView;
    /**
     * This view's own selection flag: setSelected writes it along with the inner layout's state,
     * and the click listener reads it.
     */
    private boolean selected = false;
    private Action<Boolean> mAction;

    public SubFocuseCircleView(Context context) {
        this(context, null);
    }

    public SubFocuseCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubFocuseCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.m_play_layout_sub_focuse_circle_view, this);
        layoutSubfocuseImage = (LinearLayout) rootView.findViewById(R.id.layout_subfocuse_image);
        imageView = (ImageView) rootView.findViewById(R.id.subfocuse_image);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.m_play_styleable_SubFocuseCircleView);
        // Falls back to resource id 0 when the attribute is absent from the XML.
        int image = ta.getResourceId(R.styleable.m_play_styleable_SubFocuseCircleView_m_play_attr_image, 0);
        imageView.setImageResource(image);
        // Pushes the initial unselected state onto the inner layout so its drawable state starts
        // in step with the field.
        layoutSubfocuseImage.setSelected(selected);
        layoutSubfocuseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an already selected view are ignored, and because selected is false
                // here, the action always receives false.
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
     * Keeps selection in its own field instead of calling super, so isSelected reports this field
     * and the inner layout, not this RelativeLayout, carries the selected drawable state.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        layoutSubfocuseImage.setSelected(selected);
    }

    public void setAction(Action<Boolean> listener) {
        this.mAction = listener;
    }


    /**
     * Changes focusability of the inner clickable layout only, not of this outer view.
     */
    public void setViewFoucus(boolean isFocus) {
        layoutSubfocuseImage.setFocusable(isFocus);
    }

    public void setImageView(int resid) {
        imageView.setImageResource(resid);
    }

}

/*
 * Password field with an eye icon drawn at its right end that toggles between hidden and visible
 * text on tap. The view installs itself as its own touch listener. A listener set by a caller is
 * kept aside and only sees touches outside the icon. Each toggle swaps the icon and the
 * transformation method together, so the icon tracks the current state.
 */
package com.cv.mobile.c.ui.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.cv.media.aar.R;

public class SwitchPwdEditText extends AppCompatEditText
        implements View.OnTouchListener {

    private Drawable mEyeIcon;
    private View.OnTouchListener mOnTouchListener;

    public SwitchPwdEditText(final Context context) {
        super(context);
        initialize(context);
    }

    public SwitchPwdEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public SwitchPwdEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(final Context context) {
        refreshDrawable(R.drawable.c_ui_eye_show);
        // Goes through super because the overridden setOnTouchListener only stores a delegate.
        super.setOnTouchListener(this);
    }

    @Override
    public void setOnTouchListener(final OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int x = (int) motionEvent.getX();
        // The icon area is everything to the right of width minus right padding minus icon width;
        // for example, width 600, padding 20 and icon 48 give x > 532. All events there are
        // consumed, so a caller's listener never sees them, and only ACTION_UP toggles.
        if (mEyeIcon.isVisible() && x > getWidth() - getPaddingRight() - mEyeIcon.getIntrinsicWidth()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                switchPwdStatus();
            }
            return true;
        }
        // Outside the icon, the stored listener decides; without one, the event is not consumed.
        return mOnTouchListener != null && mOnTouchListener.onTouch(view, motionEvent);
    }

    private void refreshDrawable(@DrawableRes int drawRes) {
        mEyeIcon = ContextCompat.getDrawable(getContext(), drawRes);
        if (mEyeIcon != null) {
            mEyeIcon = DrawableCompat.wrap(mEyeIcon);
            // Bounds must be set because setCompoundDrawables uses the drawable's own bounds; the
            // call also clears any left, top and bottom drawables.
            mEyeIcon.setBounds(0, 0, mEyeIcon.getIntrinsicWidth(), mEyeIcon.getIntrinsicHeight());
            setCompoundDrawables(null, null, mEyeIcon, null);
        }
    }

    /**
     * 切换密码状态；密码可见/密码不可见
     */
    private void switchPwdStatus() {
        //当前密码不可见，点击后切换成可见
        if (getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            refreshDrawable(R.drawable.c_ui_eye_close);
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {//切换成不可见
            // Any method other than the password singleton, including a field not yet in password
            // mode, takes this branch, so the first tap on such a field hides the text.
            refreshDrawable(R.drawable.c_ui_eye_show);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (getText() != null) {
            // Moves the cursor to the end so typing continues after the existing text.
            setSelection(getText().length());
        }
    }
}

/*
 * Shows a modal two-button confirmation whose title, message and button labels can each be set or
 * hidden. The base constructor inflates the layout named by getResourceId(), looks up the four
 * TextViews and attaches click handlers that dismiss the dialog and then report onConfirm or
 * onCancel. The setters change the views in place, and show() refuses to display when the context
 * is an Activity that is finishing or destroyed.
 */
package com.cv.mobile.c.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cv.media.aar.R;

public class ConfirmDialog extends Dialog {
    protected Context context;
    private ConfirmListener mConfirmListener;
    protected TextView tv_dialog_msg_title;
    protected TextView tv_dialog_msg;
    protected TextView tv_dialog_confirm;
    protected TextView tv_dialog_cancel;

    /**
     * getResourceId() is called during construction, so a subclass override runs before the
     * subclass's own fields are set. The button views may be null if the returned layout lacks
     * them, so listeners are only attached when present.
     */
    public ConfirmDialog(final Context context) {
        super(context, R.style.CUIConfirmDialogStyle);
        this.context = context;
        setContentView(getResourceId());

        tv_dialog_msg_title = (TextView) findViewById(R.id.tv_dialog_msg_title);
        tv_dialog_msg = (TextView) findViewById(R.id.tv_dialog_msg);
        tv_dialog_confirm = (TextView) findViewById(R.id.tv_dialog_confirm);
        tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);

        if (tv_dialog_confirm != null) {
            tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the listener runs with the dialog already closed; a null
                    // listener makes the button simply close the dialog.
                    dismiss();
                    if (mConfirmListener != null) {
                        mConfirmListener.onConfirm();
                    }
                }
            });
        }

        if (tv_dialog_cancel != null) {
            tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mConfirmListener != null) {
                        mConfirmListener.onCancel();
                    }
                }
            });
        }

    }

    /**
     * Fills every view through the setters, which dereference the views without null checks, so
     * the layout must contain all four ids. It also makes the dialog non-cancelable, so the back
     * key cannot close it without going through a button.
     */
    public ConfirmDialog(Context context, CharSequence title, CharSequence msg, CharSequence confirm, CharSequence cancel, ConfirmListener listener) {
        this(context);
        setTitle(title);
        setMessage(msg);
        setConfirm(confirm);
        setCancel(cancel);
        setDialogClickListener(listener);
        setCancelable(false);
    }

    public int getResourceId() {
        return R.layout.c_ui_dialog_confirm;
    }

    public void setDialogClickListener(ConfirmListener listener) {
        this.mConfirmListener = listener;
    }

    /**
     * A null or empty title hides the title view entirely instead of leaving a blank line.
     */
    public void setTitle(CharSequence title) {
        tv_dialog_msg_title.setText(title);
        if (TextUtils.isEmpty(title)) {
            tv_dialog_msg_title.setVisibility(View.GONE);
        } else {
            tv_dialog_msg_title.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(CharSequence msg) {
        tv_dialog_msg.setText(msg);
    }

    /**
     * Same rule as setTitle: an empty label removes the confirm button from the layout.
     */
    public void setConfirm(CharSequence msg) {
        tv_dialog_confirm.setText(msg);
        if (TextUtils.isEmpty(msg)) {
            tv_dialog_confirm.setVisibility(View.GONE);
        } else {
            tv_dialog_confirm.setVisibility(View.VISIBLE);
        }
    }

    public void setCancel(CharSequence msg) {
        tv_dialog_cancel.setText(msg);
        if (TextUtils.isEmpty(msg)) {
            tv_dialog_cancel.setVisibility(View.GONE);
        } else {
            tv_dialog_cancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Without a context there is nothing to attach the window to, so the call is silently
        // skipped.
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            // Showing a dialog for an Activity that is going away can fail with a window token
            // error, so both states skip the call.
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }
        super.show();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}

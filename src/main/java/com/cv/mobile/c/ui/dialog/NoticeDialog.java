/*
 * Wraps an android Dialog in a fluent builder for notices with an optional title, message, image,
 * text input, checkbox and two buttons. builder() inflates the layout once through create() and
 * sizes the window. Most setters fill a view and set a show flag, and the flags are only turned
 * into visibility by setLayout(), which show() calls. Button handlers run the caller's listener
 * and then dismiss, except the input button, which keeps the dialog open on empty input. Every
 * setter writes into views created by create(), so an instance is only usable through builder().
 */
package com.cv.mobile.c.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.utils.DensityUtil;

public class NoticeDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private LinearLayout layoutNoremaind;
    private CheckBox checkbox;
    private TextView txt_title;
    private View txt_line;
    private TextView txt_msg;
    private TextView tv_more_info;
    private ImageView image_info;
    private TextView txt_remaind;
    private Button btn_pos_long;
    private Button btn_neg_long;

    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showMoreInfo = false;
    private boolean showImage = false;
    private boolean showPosBtn = false;
    private boolean showPosLongBtn = false;
    private boolean showNegBtn = false;
    private boolean showNegLongBtn = false;
    private boolean showInput = false;


    private AppCompatEditText et_input;

    private NoticeDialog(Context context) {
        this.context = context;
    }

    public static NoticeDialog builder(Context context) {
        NoticeDialog dialog = new NoticeDialog(context).create();
        return dialog;
    }


    public static NoticeDialog builder(Context context, int widthId) {
        NoticeDialog dialog = new NoticeDialog(context).create();
        return dialog;
    }

    /**
     * Inflates without a parent, so root layout params from the XML are dropped; the window size
     * is set explicitly below instead.
     */
    private NoticeDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.c_ui_alert_dialog, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        layoutNoremaind = (LinearLayout) view.findViewById(R.id.layout_no_remaind);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_line = (View) view.findViewById(R.id.txt_line);
        txt_remaind = (TextView) view.findViewById(R.id.tv_remaind);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        tv_more_info = (TextView) view.findViewById(R.id.tv_more_info);
        image_info = (ImageView) view.findViewById(R.id.image_info);
        btn_pos_long = (Button) view.findViewById(R.id.btn_positive);
        btn_neg_long = (Button) view.findViewById(R.id.btn_negative);
        // These later lookups overwrite the two above, so every positive and negative setter acts
        // on the views with ids btn_positive_long and btn_negative_long.
        btn_pos_long = (Button) view.findViewById(R.id.btn_positive_long);
        btn_neg_long = (Button) view.findViewById(R.id.btn_negative_long);
        et_input = (AppCompatEditText) view.findViewById(R.id.tv_input);

        dialog = new Dialog(context, R.style.CUIAlertDialogStyle);
        dialog.setContentView(view);
        // Width is 80% of DensityUtil.screenWidthPx, truncated to int: with 1080 px that gives 864
        // px. Height wraps content.
        dialog.getWindow().setLayout((int) (DensityUtil.screenWidthPx * 0.80), LinearLayout.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Only records the flag; the title and its divider line become visible when show() runs
     * setLayout().
     */
    public NoticeDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    /**
     * The int is a string resource id resolved through getStrings, so an id that does not exist
     * throws Resources.NotFoundException here.
     */
    public NoticeDialog setTitle(int title) {
        showTitle = true;
        txt_title.setText(getStrings(title));
        return this;
    }

    public NoticeDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public NoticeDialog setMsg(int msg) {
        showMsg = true;
        txt_msg.setText(getStrings(msg));
        return this;
    }

    public NoticeDialog setMoreInfo(int msg) {
        showMoreInfo = true;
        tv_more_info.setText(getStrings(msg));
        return this;
    }

    /**
     * A null drawable leaves showImage unchanged, so the image view keeps its layout visibility.
     */
    public NoticeDialog setImage(Drawable drawable) {
        if (drawable!=null) {
            showImage = true;
            image_info.setImageDrawable(drawable);
        }
        return this;
    }

    public NoticeDialog setMsg(String msg, boolean lotNum) {
        showMsg = true;

        if ("".equals(msg)) {
            txt_msg.setText("");
        } else {
            txt_msg.setText(msg);
        }

        // For long messages the text is left-aligned with a 1.3 line-spacing multiplier instead of
        // the layout's default alignment.
        if (lotNum) {
            txt_msg.setGravity(Gravity.LEFT);
            txt_msg.setLineSpacing(0, 1.3f);
        }
        return this;
    }


    /**
     * Unlike the flag-based setters, this makes the checkbox row visible immediately, before
     * show().
     */
    public NoticeDialog setNoremaindEnable(CompoundButton.OnCheckedChangeListener listener) {
        layoutNoremaind.setVisibility(View.VISIBLE);
        checkbox.setOnCheckedChangeListener(listener);
        return this;
    }


    /**
     * Shares the positive button with setPositiveButton, so whichever setter runs last owns its
     * label and click handler.
     */
    public NoticeDialog setInputListener(String btnText, String initialText, final OnInputConfirmListener listener) {
        showInput = true;
        showPosBtn = true;
        if (!TextUtils.isEmpty(initialText)) {
            et_input.setText(initialText);
            // Places the cursor after the prefilled text so typing appends to it.
            et_input.setSelection(initialText.length());
        }
        btn_pos_long.setText(btnText);
        btn_pos_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the trimmed text even when it is empty, but the dialog
                    // only closes for non-empty input. With a null listener, clicking neither
                    // reports nor dismisses.
                    String input = et_input.getText().toString().trim();
                    listener.onConfirm(input);
                    //只有输入非空才dismiss
                    if (!TextUtils.isEmpty(input)){
                        dialog.dismiss();
                    }
                }
            }
        });
        return this;
    }

    public NoticeDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * The caller's listener runs before dismiss, and a null listener still lets the button close
     * the dialog.
     */
    public NoticeDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos_long.setText(text);
        btn_pos_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public NoticeDialog setPositiveLongButton(int text, final View.OnClickListener listener) {
        // A non-positive value is treated as "no button": nothing is set and no flag is raised.
        if (text<=0){
            return this;
        }
        showPosLongBtn = true;
        btn_pos_long.setText(getStrings(text));
        btn_pos_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }


    public NoticeDialog setPositiveButtonColor(int color) {
        btn_pos_long.setTextColor(color);
        return this;
    }

    public NoticeDialog setPositiveButton(int text, final View.OnClickListener listener) {
        return setPositiveButton(text, false, listener);
    }

    public NoticeDialog setPositiveButton(int text, boolean isfocus, final View.OnClickListener listener) {
        if (text<=0){
            return this;
        }
        showPosBtn = true;
        btn_pos_long.setText(getStrings(text));
        btn_pos_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        // requestFocus is posted rather than called directly, so it runs on a later pass of the UI
        // message loop after the current setup.
        if (isfocus){
            btn_pos_long.post(new Runnable() {
                @Override
                public void run() {
                    btn_pos_long.requestFocus();
                }
            });

        }

        return this;
    }

    public NoticeDialog setNegativeButtonColor(int color) {
        btn_neg_long.setTextColor(color);
        return this;
    }


    public NoticeDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg_long.setText(text);
        btn_neg_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public NoticeDialog setNegativeButton(int text, final View.OnClickListener listener) {
        if (text <= 0){
            return this;
        }
        showNegBtn = true;
        btn_neg_long.setText(getStrings(text));
        btn_neg_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public NoticeDialog setNegativeLongButton(int text, final View.OnClickListener listener) {
        // Only -1 means "no button" here; any other value, including 0, is passed to getStrings.
        if (text==-1){
            return this;
        }
        showNegLongBtn = true;
        btn_neg_long.setText(getStrings(text));
        btn_neg_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * Only ever switches views to VISIBLE and never hides any, so anything not flagged keeps the
     * visibility given in the layout XML. The three pairwise checks per button family amount to:
     * the positive view shows if showPosBtn or showPosLongBtn is set, and the negative view shows
     * if showNegBtn or showNegLongBtn is set.
     */
    private void setLayout() {
        if (showInput) {
            et_input.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
            txt_line.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (showImage) {
            image_info.setVisibility(View.VISIBLE);
        }

        if (showMoreInfo) {
            tv_more_info.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && showNegBtn) {
            btn_pos_long.setVisibility(View.VISIBLE);
            btn_neg_long.setVisibility(View.VISIBLE);

        }

        if (showPosBtn && !showNegBtn) {
            btn_pos_long.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg_long.setVisibility(View.VISIBLE);
        }


        if (showPosLongBtn && showNegLongBtn) {
            btn_pos_long.setVisibility(View.VISIBLE);
            btn_neg_long.setVisibility(View.VISIBLE);

        }

        if (showPosLongBtn && !showNegLongBtn) {
            btn_pos_long.setVisibility(View.VISIBLE);
        }

        if (!showPosLongBtn && showNegLongBtn) {
            btn_neg_long.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setLayout() runs on every call, even when the dialog is already showing. Only isFinishing is
     * checked before showing, not isDestroyed.
     */
    public void show() {
        setLayout();

        if (dialog != null && !dialog.isShowing()) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Uses dismiss rather than Dialog.hide, so the window is removed instead of kept hidden.
     */
    public void hide(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Resolves through the context passed to builder(), so strings follow that context's
     * configuration.
     */
    private String getStrings(int resId) {
        return context.getResources().getString(resId);
    }

    public interface OnInputConfirmListener {
        void onConfirm(String input);
    }
}

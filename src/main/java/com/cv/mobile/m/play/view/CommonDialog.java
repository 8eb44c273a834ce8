/*
 * Shows a message dialog with a title, body text and two buttons, using a fixed style and layout.
 * The constructor inflates the layout from getResourceId and looks up its four views, and the
 * chainable setters then fill them in. Each button setter wraps the caller's listener so that a
 * click runs that listener, if there is one, and then dismisses the dialog. onStart sizes the
 * window to the current orientation every time the dialog is shown, and show does nothing when
 * there is no context or the Activity is going away.
 */
package com.cv.mobile.m.play.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cv.media.aar.R;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.utils.DensityUtil;

public class CommonDialog extends Dialog {

  private static String TAG = CommonDialog.class.getSimpleName();

  private TextView dialog_title;
  private TextView dialog_msg;
  private Button dialog_negative;
  private Button dialog_positive;

  /**
   * Kept for reading the resource configuration and for the Activity state checks in show.
   */
  private Context context;

  public CommonDialog(@NonNull Context context) {
    super(context, R.style.m_play_style_CommonDialogStyle);
    this.context = context;
    // The constructor calls getResourceId, so a subclass override runs before the subclass's own
    // fields are set. The layout it returns must still contain the four ids looked up below.
    setContentView(getResourceId());

    dialog_title = findViewById(R.id.dialog_title);
    dialog_msg = findViewById(R.id.dialog_msg);
    dialog_negative = findViewById(R.id.dialog_negative);
    dialog_positive = findViewById(R.id.dialog_positive);
  }

  /**
   * Pins the font scale to 1 and rebuilds the display metrics from DensityUtil, so that text
   * ignores the system font size setting. It updates the Resources of the held context, not only
   * this dialog, and it needs the window that exists once construction is done.
   */
  protected void initFontScale() {
    Configuration configuration = context.getResources().getConfiguration();
    configuration.fontScale = (float) 1;
    DisplayMetrics metrics = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // With fontScale fixed at 1, scaledDensity equals density, so sp units render the same as dp.
    metrics.scaledDensity = configuration.fontScale * DensityUtil.density;
    metrics.density = DensityUtil.density;
    metrics.densityDpi = DensityUtil.densityDPI;
    context.getResources().updateConfiguration(configuration, metrics);
  }

  public int getResourceId() {
    return R.layout.m_play_layout_common_dialog;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every show, so the window is sized again if the orientation changed between shows.
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    if (isLandscape()) {
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // If DensityUtil.screenhightPx is 1080, the dialog is 540 px wide.
      layoutParams.width = DensityUtil.screenhightPx / 2; // 根据比例来指定弹框的宽度
      layoutParams.gravity = Gravity.CENTER;
    } else {
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // In portrait the width is the screen width minus 60 px. For 1080 that gives 1020, which
      // leaves 30 px on each side once centered.
      layoutParams.width = DensityUtil.screenWidthPx - 60;
      layoutParams.gravity = Gravity.CENTER;
    }
    // Removes the decor view's default padding so that the content gets the full width set above.
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setAttributes(layoutParams);
    // Replaces the theme's window background so that only what the layout draws is visible.
    window.setBackgroundDrawableResource(android.R.color.transparent);
  }

  private boolean isLandscape() {
    Configuration mConfiguration = context.getResources().getConfiguration(); // 获取设置的配置信息
    // Any orientation value other than ORIENTATION_LANDSCAPE, including undefined, is treated as
    // portrait.
    int ori = mConfiguration.orientation; // 获取屏幕方向
    Logger.i(TAG, "isLandscape ori: %s", ori);
    boolean landscape = ori == Configuration.ORIENTATION_LANDSCAPE; // 横屏
    return landscape;
  }

  public CommonDialog setCancel(boolean cancel) {
    setCancelable(cancel);
    return this;
  }

  public CommonDialog setTitle(String title) {
    dialog_title.setText(title);
    // TextUtils.isEmpty is true for both null and "", so either one hides the title with GONE and
    // frees its space.
    if (!TextUtils.isEmpty(title)) {
      dialog_title.setVisibility(View.VISIBLE);
    } else {
      dialog_title.setVisibility(View.GONE);
    }
    return this;
  }

  public CommonDialog setContent(String content) {
    dialog_msg.setText(content);
    if (!TextUtils.isEmpty(content)) {
      dialog_msg.setVisibility(View.VISIBLE);
    } else {
      dialog_msg.setVisibility(View.GONE);
    }
    return this;
  }

  public CommonDialog setNegativeButton(String negative, View.OnClickListener listener) {
    dialog_negative.setText(negative);
    // If the listener is null, the click still dismisses the dialog.
    dialog_negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClick(v);
        }
        dismiss();
      }
    });
    return this;
  }

  public CommonDialog setNegativeButton(int id, View.OnClickListener listener) {
    // An id of -1 leaves the button's text and click handling exactly as they were.
    if (id == -1) {
      return this;
    }
    // Any other id must name a string resource, otherwise getString throws
    // Resources.NotFoundException.
    dialog_negative.setText(getContext().getString(id));
    dialog_negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClick(v);
        }
        dismiss();
      }
    });
    return this;
  }

  public CommonDialog setPositiveButton(String positive, View.OnClickListener listener) {
    dialog_positive.setText(positive);
    // The positive button takes only a string, and it dismisses the dialog after the listener in
    // the same way as the negative one.
    dialog_positive.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onClick(v);
        }
        dismiss();
      }
    });
    return this;
  }

  // Skip showing when the owning activity is finishing or already destroyed
  @Override
  public void show() {
    if (context == null) {
      return;
    }
    // Adding a dialog window to a finishing or destroyed Activity can throw
    // WindowManager.BadTokenException.
    if (context instanceof Activity
            && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
      return;
    }
    super.show();
  }
}

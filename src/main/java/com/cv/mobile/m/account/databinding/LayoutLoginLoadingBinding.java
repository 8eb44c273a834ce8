/*
 * Holds direct references to the views of the login loading/error layout. The root FrameLayout
 * doubles as viewSwitcher and contains loading and error panels, an error TextView and a reload
 * button. inflate creates the layout and hands it to bind, which resolves each child by ID and
 * throws at once if any is absent.
 */
package com.cv.mobile.m.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class LayoutLoginLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView tvError;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout viewSwitcher;

  private LayoutLoginLoadingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnReload,
      @NonNull LinearLayout layoutError, @NonNull FrameLayout layoutLoading,
      @NonNull TextView tvError, @NonNull FrameLayout viewSwitcher) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.tvError = tvError;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_login_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so breaking out of the labeled block leaves
    // id naming the first missing view.
    missingId: {
      id = R.id.btn_reload;
      AppCompatButton btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself fills this field, and the cast fails if the layout's
      // root is not a FrameLayout.
      FrameLayout viewSwitcher = (FrameLayout) rootView;

      return new LayoutLoginLoadingBinding((FrameLayout) rootView, btnReload, layoutError,
          layoutLoading, tvError, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

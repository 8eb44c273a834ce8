/*
 * Binds the layout_login_loading layout: a FrameLayout root holding a loading FrameLayout and an
 * error LinearLayout with its text and reload button. inflate builds the tree and hands it to
 * bind, which finds the four children by ID and throws on the first one absent. The root is also
 * exposed as viewSwitcher, so getRoot and viewSwitcher return the same object.
 */
package com.cv.media.aar.databinding;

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
   * Same instance as rootView; bind assigns it by casting the root, so it is never looked up by
   * ID.
   */
  @NonNull
  public final FrameLayout viewSwitcher;

  private LayoutLoginLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnReload, @NonNull LinearLayout layoutError,
      @NonNull FrameLayout layoutLoading, @NonNull TextView tvError,
      @NonNull FrameLayout viewSwitcher) {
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
    // A null parent leaves the root without LayoutParams from its layout_* attributes until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_login_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and a break carries the first failed ID out of the block. For
    // example, if btn_reload exists but layout_error does not, id is R.id.layout_error.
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

      // Throws ClassCastException if the root is not a FrameLayout. No null check is needed since
      // rootView itself is used.
      FrameLayout viewSwitcher = (FrameLayout) rootView;

      return new LayoutLoginLoadingBinding((FrameLayout) rootView, btnReload, layoutError,
          layoutLoading, tvError, viewSwitcher);
    }
    // getResourceName turns the failed ID into a name of the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a share dialog layout with a LinearLayout root. Seven views are found by id: two Buttons,
 * three ImageViews, a ProgressBar and a LinearLayout. The root itself is also stored under
 * shareLayoutBg. Callers get an instance from either inflate overload, both of which end in bind,
 * or from bind on an existing view. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first missing one; otherwise it returns an instance whose fields
 * never change.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class CUiShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareCancel;

  @NonNull
  public final Button shareCopylink;

  @NonNull
  public final ImageView shareFacebook;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout shareLayoutBg;

  @NonNull
  public final ProgressBar shareLinkLoading;

  @NonNull
  public final ImageView shareTwiter;

  @NonNull
  public final ImageView shareWhatsapp;

  @NonNull
  public final LinearLayout viewCopy;

  /**
   * Private, so every instance has passed through bind's null checks on all seven looked-up views.
   */
  private CUiShareDialogBinding(@NonNull LinearLayout rootView, @NonNull Button shareCancel,
      @NonNull Button shareCopylink, @NonNull ImageView shareFacebook,
      @NonNull LinearLayout shareLayoutBg, @NonNull ProgressBar shareLinkLoading,
      @NonNull ImageView shareTwiter, @NonNull ImageView shareWhatsapp,
      @NonNull LinearLayout viewCopy) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareCopylink = shareCopylink;
    this.shareFacebook = shareFacebook;
    this.shareLayoutBg = shareLayoutBg;
    this.shareLinkLoading = shareLinkLoading;
    this.shareTwiter = shareTwiter;
    this.shareWhatsapp = shareWhatsapp;
    this.viewCopy = viewCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CUiShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CUiShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.c_ui_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CUiShareDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the constructor, while
    // id still holds the id that failed.
    missingId: {
      id = R.id.share_cancel;
      Button shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_copylink;
      Button shareCopylink = rootView.findViewById(id);
      if (shareCopylink == null) {
        break missingId;
      }

      id = R.id.share_facebook;
      ImageView shareFacebook = rootView.findViewById(id);
      if (shareFacebook == null) {
        break missingId;
      }

      // The root is taken as shareLayoutBg with no lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before share_link_loading is checked.
      LinearLayout shareLayoutBg = (LinearLayout) rootView;

      id = R.id.share_link_loading;
      ProgressBar shareLinkLoading = rootView.findViewById(id);
      if (shareLinkLoading == null) {
        break missingId;
      }

      id = R.id.share_twiter;
      ImageView shareTwiter = rootView.findViewById(id);
      if (shareTwiter == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      ImageView shareWhatsapp = rootView.findViewById(id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      id = R.id.view_copy;
      LinearLayout viewCopy = rootView.findViewById(id);
      if (viewCopy == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast again for the private root
      // field.
      return new CUiShareDialogBinding((LinearLayout) rootView, shareCancel, shareCopylink,
          shareFacebook, shareLayoutBg, shareLinkLoading, shareTwiter, shareWhatsapp, viewCopy);
    }
    // For example, if share_copylink is absent, share_cancel is found first, then the block breaks
    // and the message names share_copylink. The remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout with the change-device button, the stop-DLNA button and a DLNA status label to
 * typed fields. As in the other bindings, inflate produces the root and bind finds the children by
 * id. If any of the three text views is absent, bind throws and names the first one missing;
 * otherwise it returns a binding whose fields are all non-null.
 */
package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutMediaControllerDlnaboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeDevice;

  @NonNull
  public final TextView btnStopDlna;

  @NonNull
  public final TextView dlnaStatus;

  /**
   * The root itself, cast in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mediaDlnaBox;

  private MPlayLayoutMediaControllerDlnaboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeDevice, @NonNull TextView btnStopDlna, @NonNull TextView dlnaStatus,
      @NonNull LinearLayout mediaDlnaBox) {
    this.rootView = rootView;
    this.btnChangeDevice = btnChangeDevice;
    this.btnStopDlna = btnStopDlna;
    this.dlnaStatus = dlnaStatus;
    this.mediaDlnaBox = mediaDlnaBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerDlnaboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerDlnaboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_dlnabox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerDlnaboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Order is change-device, stop, status; the first missing id in that order is the one
    // reported.
    missingId: {
      id = R.id.btn_change_device;
      TextView btnChangeDevice = rootView.findViewById(id);
      if (btnChangeDevice == null) {
        break missingId;
      }

      id = R.id.btn_stop_dlna;
      TextView btnStopDlna = rootView.findViewById(id);
      if (btnStopDlna == null) {
        break missingId;
      }

      id = R.id.dlna_status;
      TextView dlnaStatus = rootView.findViewById(id);
      if (dlnaStatus == null) {
        break missingId;
      }

      // No lookup for the root; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mediaDlnaBox = (LinearLayout) rootView;

      return new MPlayLayoutMediaControllerDlnaboxBinding((LinearLayout) rootView, btnChangeDevice,
          btnStopDlna, dlnaStatus, mediaDlnaBox);
    }
    // Only breaks reach this line, and each comes right after id is set, so id names the failing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

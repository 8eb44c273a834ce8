/*
 * Binds the DLNA box layout, a LinearLayout root holding three TextViews for changing device,
 * stopping and status, into a binding with final fields. inflate passes the inflated root to bind.
 * bind finds the three text views by id and reuses the root as mediaDlnaBox. It returns a fully
 * set binding or throws a NullPointerException naming the first id it could not find.
 */
package com.cv.media.aar.databinding;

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
   * Same object as rootView; bind fills it from the root cast, not from a lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final LinearLayout mediaDlnaBox;

  private MPlayLayoutMediaControllerDlnaboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeDevice, @NonNull TextView btnStopDlna,
      @NonNull TextView dlnaStatus, @NonNull LinearLayout mediaDlnaBox) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerDlnaboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root; when the flag is
    // true the root is added to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_dlnabox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerDlnaboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go change device, stop, status; with two absent, the earlier one in that order is
    // the id in the message.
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

      // Cast without a null check; a root of another type throws ClassCastException before the
      // binding is built.
      LinearLayout mediaDlnaBox = (LinearLayout) rootView;

      return new MPlayLayoutMediaControllerDlnaboxBinding((LinearLayout) rootView, btnChangeDevice,
          btnStopDlna, dlnaStatus, mediaDlnaBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

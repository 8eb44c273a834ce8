/*
 * Binds the mobile data tip layout, a RelativeLayout root with a single TextView, into a binding
 * that exposes that text view and the root. inflate passes the inflated root to bind. bind looks
 * up the one id and either returns the binding or throws a NullPointerException naming
 * use_mobile_data_txt.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

public final class MPlayLayoutMediaControllerMobiledatatipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView useMobileDataTxt;

  private MPlayLayoutMediaControllerMobiledatatipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView useMobileDataTxt) {
    this.rootView = rootView;
    this.useMobileDataTxt = useMobileDataTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayLayoutMediaControllerMobiledatatipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayLayoutMediaControllerMobiledatatipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterwards,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.m_play_layout_media_controller_mobiledatatips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayLayoutMediaControllerMobiledatatipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With one lookup, the only id this can report is use_mobile_data_txt; a root that is not a
    // RelativeLayout instead fails at the cast in the constructor call with ClassCastException.
    missingId: {
      id = R.id.use_mobile_data_txt;
      TextView useMobileDataTxt = rootView.findViewById(id);
      if (useMobileDataTxt == null) {
        break missingId;
      }

      return new MPlayLayoutMediaControllerMobiledatatipsBinding((RelativeLayout) rootView,
          useMobileDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

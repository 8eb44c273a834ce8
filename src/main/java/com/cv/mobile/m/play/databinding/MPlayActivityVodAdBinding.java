package com.cv.mobile.m.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;

/**
 * Binds m_play_activity_vod_ad, whose only required child is the WebView vod_ad_wv.
 */
public final class MPlayActivityVodAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView vodAdWv;

  /**
   * Private so only bind() creates instances, after confirming the WebView exists.
   */
  private MPlayActivityVodAdBinding(@NonNull LinearLayout rootView, @NonNull WebView vodAdWv) {
    this.rootView = rootView;
    this.vodAdWv = vodAdWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MPlayActivityVodAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MPlayActivityVodAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and passed to
    // bind(). A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.m_play_activity_vod_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MPlayActivityVodAdBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks out here on failure, leading to the error below.
    missingId: {
      id = R.id.vod_ad_wv;
      WebView vodAdWv = rootView.findViewById(id);
      if (vodAdWv == null) {
        break missingId;
      }

      return new MPlayActivityVodAdBinding((LinearLayout) rootView, vodAdWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

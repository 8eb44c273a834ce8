/*
 * Binds a single-row item layout whose RelativeLayout root holds one RegularTextView,
 * pure_player_subs_list_item. inflate builds R.layout.settings_item_spinner_setting_text and hands
 * the root to bind, which finds that text view and wraps both views in a holder. If the text view
 * is missing, bind throws a NullPointerException carrying its resource name.
 */
package com.cv.media.aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.RegularTextView;

public final class SettingsItemSpinnerSettingTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView purePlayerSubsListItem;

  private SettingsItemSpinnerSettingTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView purePlayerSubsListItem) {
    this.rootView = rootView;
    this.purePlayerSubsListItem = purePlayerSubsListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemSpinnerSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemSpinnerSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent. Attaching
    // happens afterwards, only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.settings_item_spinner_setting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemSpinnerSettingTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pure_player_subs_list_item;
      RegularTextView purePlayerSubsListItem = rootView.findViewById(id);
      if (purePlayerSubsListItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other view type throws
      // ClassCastException here.
      return new SettingsItemSpinnerSettingTextBinding((RelativeLayout) rootView,
          purePlayerSubsListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

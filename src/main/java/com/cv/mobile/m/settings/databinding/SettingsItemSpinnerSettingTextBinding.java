/*
 * View binding for settings_item_spinner_setting_text. inflate builds the layout unattached, adds
 * it to the parent only when asked, then calls bind. bind finds the single RegularTextView by id
 * and wraps it with the RelativeLayout root. If the text view is absent, bind throws a
 * NullPointerException naming the missing id's resource.
 */
package com.cv.mobile.m.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * A view binding class for the views in settings_item_spinner_setting_text.xml.
 */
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
    // Inflating with false and adding the view manually keeps the returned root equal to the
    // layout's root, even when a parent supplies layout params.
    View root = inflater.inflate(R.layout.settings_item_spinner_setting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemSpinnerSettingTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a miss, the code after the block can turn it into a
    // resource name for the error message.
    missingId: {
      id = R.id.pure_player_subs_list_item;
      RegularTextView purePlayerSubsListItem = rootView.findViewById(id);
      if (purePlayerSubsListItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast fails with ClassCastException.
      return new SettingsItemSpinnerSettingTextBinding((RelativeLayout) rootView,
          purePlayerSubsListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the profile_vodmix_layout resource: a FrameLayout root
 * holding an app bar, a vertical list and an empty-state group. That group has an icon, a title,
 * content text and a button. inflate builds the view tree and passes it to bind, which finds each
 * child by id. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id, so every field of a returned binding is non-null.
 */
package com.cv.mobile.m.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.appbar.AppBar;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * A view binding for resource {@code profile_vodmix_layout.xml}.
 */
public final class ProfileVodmixLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RegularTextView emptyViewButton;

  @NonNull
  public final RegularTextView emptyViewContent;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final RegularTextView emptyViewTitle;

  /**
   * This is the same object as rootView; the root fills this field instead of being found by id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppBar profileVodmixAppbar;

  @NonNull
  public final VerticalListView vodmixVerticalListView;

  private ProfileVodmixLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RegularTextView emptyViewButton, @NonNull RegularTextView emptyViewContent,
      @NonNull ImageView emptyViewIcon, @NonNull RegularTextView emptyViewTitle,
      @NonNull FrameLayout frameLayout, @NonNull AppBar profileVodmixAppbar,
      @NonNull VerticalListView vodmixVerticalListView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewContent = emptyViewContent;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
    this.frameLayout = frameLayout;
    this.profileVodmixAppbar = profileVodmixAppbar;
    this.vodmixVerticalListView = vodmixVerticalListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileVodmixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVodmixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand, so the returned root is the
    // layout's own FrameLayout rather than the parent. Passing attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_vodmix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileVodmixLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out of the labelled block therefore
    // leaves id set to the first view not found, which is reported below.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_button;
      RegularTextView emptyViewButton = rootView.findViewById(id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      RegularTextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      RegularTextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of any other type throws ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.profile_vodmix_appbar;
      AppBar profileVodmixAppbar = rootView.findViewById(id);
      if (profileVodmixAppbar == null) {
        break missingId;
      }

      id = R.id.vodmix_verticalListView;
      VerticalListView vodmixVerticalListView = rootView.findViewById(id);
      if (vodmixVerticalListView == null) {
        break missingId;
      }

      return new ProfileVodmixLayoutBinding((FrameLayout) rootView, emptyView, emptyViewButton,
          emptyViewContent, emptyViewIcon, emptyViewTitle, frameLayout, profileVodmixAppbar,
          vodmixVerticalListView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

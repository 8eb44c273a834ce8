/*
 * Binds the profile_vodmix_layout screen: an app bar, a vertical list, and an empty-state group of
 * icon, title, content text and button inside a LinearLayout. inflate loads the layout unattached
 * and passes its root to bind, and ProfileFragmentWatchlistBinding calls bind directly on its
 * refreshLayout child. bind finds seven views by id, in order, and reuses the root as the
 * frameLayout field. It throws naming the first id it could not find.
 */
package com.cv.media.aar.databinding;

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

public final class ProfileVodmixLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container of the empty-state views. Those four views are looked up from the root, not from
   * this container, so they only need to sit somewhere under the root.
   */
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
   * Same object as rootView and getRoot(); it has no id lookup of its own, so it can never cause
   * the missing-view error.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppBar profileVodmixAppbar;

  @NonNull
  public final VerticalListView vodmixVerticalListView;

  private ProfileVodmixLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RegularTextView emptyViewButton,
      @NonNull RegularTextView emptyViewContent, @NonNull ImageView emptyViewIcon,
      @NonNull RegularTextView emptyViewTitle, @NonNull FrameLayout frameLayout,
      @NonNull AppBar profileVodmixAppbar, @NonNull VerticalListView vodmixVerticalListView) {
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

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ProfileVodmixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVodmixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done by hand after inflating unattached; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_vodmix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileVodmixLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if the first five ids resolve but
    // profile_vodmix_appbar does not, the break leaves id at that value and the exception names
    // it.
    int id;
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

      // The root view itself is the frame layout
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Because frameLayout comes from casting the root, a root of any other type has already
      // thrown ClassCastException before the app bar and list are looked up.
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

      // The root is cast again here for rootView, so rootView and frameLayout hold the same view.
      return new ProfileVodmixLayoutBinding((FrameLayout) rootView, emptyView, emptyViewButton,
          emptyViewContent, emptyViewIcon, emptyViewTitle, frameLayout, profileVodmixAppbar,
          vodmixVerticalListView);
    }
    // Resources.getResourceName turns the stored id into its name for the message and throws if
    // the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

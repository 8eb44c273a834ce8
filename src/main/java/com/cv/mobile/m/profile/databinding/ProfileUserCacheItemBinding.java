/*
 * Exposes six views of a cache list item — a name, a poster, and text views for size, progress,
 * rate and status — together with a CacheItemInfo held in mCacheItem. Instances come from the
 * inflate or bind overloads. Those without a component use DataBindingUtil's default one and
 * delegate to deprecated overloads that resolve R.layout.profile_user_cache_item through
 * ViewDataBinding. Changing the item goes through the abstract setCacheItem, so how the views
 * react is left to a subclass; getCacheItem only returns the stored reference, which is null until
 * set.
 */
package com.cv.mobile.m.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.media.c.profile.bean.CacheItemInfo;
import com.cv.mobile.c.ui.textview.MarqueeTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

public abstract class ProfileUserCacheItemBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once from the constructor arguments, so they keep
   * pointing at the views found when the binding was built.
   */
  @NonNull
  public final RegularTextView userVideoDownRate;

  @NonNull
  public final MarqueeTextView userVideoName;

  @NonNull
  public final ImageView userVideoPoster;

  @NonNull
  public final RegularTextView userVideoProgress;

  @NonNull
  public final RegularTextView userVideoSize;

  @NonNull
  public final RegularTextView videoDownloadStatus;

  @Bindable
  protected CacheItemInfo mCacheItem;

  protected ProfileUserCacheItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegularTextView userVideoDownRate, MarqueeTextView userVideoName,
      ImageView userVideoPoster, RegularTextView userVideoProgress, RegularTextView userVideoSize,
      RegularTextView videoDownloadStatus) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // view arguments are stored in the same order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.userVideoDownRate = userVideoDownRate;
    this.userVideoName = userVideoName;
    this.userVideoPoster = userVideoPoster;
    this.userVideoProgress = userVideoProgress;
    this.userVideoSize = userVideoSize;
    this.videoDownloadStatus = videoDownloadStatus;
  }

  public abstract void setCacheItem(@Nullable CacheItemInfo cacheItem);

  @Nullable
  public CacheItemInfo getCacheItem() {
    return mCacheItem;
  }

  @NonNull
  public static ProfileUserCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileUserCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters, which suits adapters that attach the view themselves.
    return ViewDataBinding.<ProfileUserCacheItemBinding>inflateInternal(inflater, R.layout.profile_user_cache_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileUserCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileUserCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ProfileUserCacheItemBinding>inflateInternal(inflater, R.layout.profile_user_cache_item, null, false, component);
  }

  public static ProfileUserCacheItemBinding bind(@NonNull View view) {
    // Uses the default component for the common case.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileUserCacheItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id on view, and the cast narrows it
    // to this type.
    return (ProfileUserCacheItemBinding)bind(component, view, R.layout.profile_user_cache_item);
  }
}

/*
 * Thin routed subclass of the shared VOD grid fragment, bound to its own view model and layout. It
 * supplies the layout id, the binding variable and the frame in which the base class finds its
 * views.
 */
package com.cv.mobile.m.profile.fragment;

import android.widget.FrameLayout;

import com.cv.media.aar.R;
import com.cv.mobile.m.profile.BR;
import com.cv.mobile.m.profile.databinding.ProfileFragmentAlreadyWatchedBinding;
import com.cv.mobile.m.profile.viewmodel.AlreadyWatchedViewModel;
import com.vod.android.arouter.facade.annotation.Route;

@Route(path = "/profile/p_profile_fragment_watched")
public class AlreadyWatchedFragment
        extends BaseVodMixFragment<AlreadyWatchedViewModel, ProfileFragmentAlreadyWatchedBinding> {


    @Override
    public FrameLayout initFrameLayout() {
        // The base initView searches this frame for the list, app bar and empty-view ids, so this
        // layout must contain all of them.
        return mBinding.refreshLayout.frameLayout;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutID() {
        return R.layout.profile_fragment_already_watched;
    }



}

/*
 * Routed subclass of the shared VOD grid fragment that adds only its own view model, binding
 * variable, layout resource and the frame that holds the list, app bar and empty view.
 */
package com.cv.mobile.m.profile.fragment;

import android.widget.FrameLayout;

import com.cv.media.aar.R;
import com.cv.mobile.m.profile.BR;
import com.cv.mobile.m.profile.databinding.ProfileFragmentFavoritesBinding;
import com.cv.mobile.m.profile.viewmodel.FavoriteViewModel;
import com.vod.android.arouter.facade.annotation.Route;

@Route(path = "/profile/p_profile_fragment_favorites")
public class FavoriteFragment
        extends BaseVodMixFragment<FavoriteViewModel, ProfileFragmentFavoritesBinding> {


    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutID() {
        return R.layout.profile_fragment_favorites;
    }



    @Override
    public FrameLayout initFrameLayout() {
        // Every view the base class looks up must sit inside this frame of the favorites layout.
        return mBinding.refreshLayout.frameLayout;
    }
}

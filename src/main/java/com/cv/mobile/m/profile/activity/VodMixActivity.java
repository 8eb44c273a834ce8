/*
 * Screen opened through the route "/profile/p_vodmix" that shows one profile list fragment, chosen
 * by the long extra "playlistId". initData reads the id and then calls initLayout. initLayout maps
 * the id to a fragment route and a page index id, then places the fragment in the binding's
 * container. pageIdentifierIndex reports the chosen index and is null until initData has run.
 */
package com.cv.mobile.m.profile.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cv.media.aar.R;
import com.cv.media.lib.mvx.mvvm.MVVMBaseActivity;
import com.cv.mobile.m.profile.BR;
import com.cv.mobile.m.profile.databinding.ProfileActivityVodMixBinding;
import com.cv.mobile.m.profile.viewmodel.VodMixActivityViewModel;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.launcher.ARouter;

@Route(path = "/profile/p_vodmix")
public class VodMixActivity extends MVVMBaseActivity<VodMixActivityViewModel, ProfileActivityVodMixBinding> {

    /**
     * Intent extra key read in initData; the value is a list id such as 9999991 for favorites.
     */
    public final static String PROFILE_TYPE = "playlistId";
    private long listId;

    @Override
    protected int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutID() {
        return R.layout.profile_activity_vod_mix;
    }

    @Override
    protected void initData() {
        listId = getIntent().getLongExtra(PROFILE_TYPE, 9999992L);//默认 watchlist
        initLayout();
    }
    Fragment fragment=null;
    /**
     * Set by every branch of initLayout, so after initData it is one of 50, 51, 35, 49 or 48.
     */
    public Long IndexId =null;
    private void initLayout() {
        // The long id is cast to int before matching, so any id outside int range wraps; e.g.
        // 9999991 plus 2^32 would also select favorites.
        switch ((int)listId){
            case 9999991:
                //favorites
                IndexId = 50L;
                // The route lookup yields an Object that is cast to Fragment; each branch builds a
                // new instance.
                fragment = (Fragment) ARouter.getInstance().build("/profile/p_profile_fragment_favorites").navigation();
                break;
            case 9999992:
                //watchlist
                IndexId = 51L;
                fragment = (Fragment) ARouter.getInstance().build("/profile/p_profile_fragment_watchlist").navigation();
                break;
            case 9999993:
                //offline
                IndexId = 35L;
                fragment = (Fragment) ARouter.getInstance().build("/profile/p_profile_fragment_watch_offline").navigation();
                break;
            case 9999994:
                //watched
                IndexId = 49L;
                fragment = (Fragment) ARouter.getInstance().build("/profile/p_profile_fragment_watched").navigation();
                break;
            // This id and the default branch behave the same, both giving the history fragment and
            // index 48.
            case 9999990:
                //local -- watch history
                IndexId = 48L;
                fragment = (Fragment) ARouter.getInstance().build("/profile/p_profile_fragment_history").navigation();
                break;
            default:
                //watch history
                IndexId = 48L;
                fragment = (Fragment) ARouter.getInstance().build("/profile/p_profile_fragment_history").navigation();
                break;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the container may already hold a restored fragment;
        // that one is kept and the newly built fragment is dropped.
        Fragment existing = fragmentManager.findFragmentById(mBinding.fragmentContainer.getId());
        if (existing != null) {
            fragment = existing;
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added, not replaced, and only when the container holds none, so a
        // restored fragment is kept.
        fragmentTransaction.add(mBinding.fragmentContainer.getId(), fragment);
        fragmentTransaction.commit();
    }
    /**
     * Returns the index picked in initLayout, or null if initData has not run yet.
     */
    public Long pageIdentifierIndex() {
        return IndexId;
    }

}

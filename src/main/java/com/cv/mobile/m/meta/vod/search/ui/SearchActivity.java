/*
 * Shows SearchFragment as a screen of its own, opened by the /meta/search route. configUI binds
 * the root view of meta_activity_search and puts the fragment into that layout's container.
 */
package com.cv.mobile.m.meta.vod.search.ui;

import android.view.View;

import com.cv.media.aar.R;
import com.cv.media.lib.mvx.base.BaseActivity;
import com.cv.mobile.m.meta.databinding.MetaActivitySearchBinding;
import com.cv.mobile.m.meta.vod.search.fragment.SearchFragment;
import com.vod.android.arouter.facade.annotation.Route;

/**
 * The search page on its own screen: holds SearchFragment (the page the main screen's Search tab
 * shows).
 */
@Route(path = "/meta/search")
public class SearchActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.meta_activity_search;
    }

    @Override
    public void configUI(View root) {
        MetaActivitySearchBinding binding = MetaActivitySearchBinding.bind(root);
        // After the activity is recreated, the fragment manager has already restored the earlier
        // SearchFragment into the container. Adding only when the container is empty keeps a
        // second copy from stacking over it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentContainer.getId(), new SearchFragment())
                    .commit();
        }
    }
}

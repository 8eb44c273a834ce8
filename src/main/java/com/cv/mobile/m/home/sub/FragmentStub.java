/*
 * Placeholder fragment that inflates the home stub layout and configures none of its views.
 */
package com.cv.mobile.m.home.sub;

import android.view.View;

import com.cv.media.aar.R;
import com.cv.media.lib.mvx.base.BaseFragment;

public class FragmentStub extends BaseFragment {
    @Override
    public int getLayoutID() {
        return R.layout.home_v_home_stub;
    }

    @Override
    public void configUI(View view) {

    }
}

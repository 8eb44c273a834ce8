/*
 * Binds the branding layout, feeds the presenter's picture URLs into a ViewPager2 adapter with a
 * worm indicator, and turns the two buttons into named view actions. Both actions make the
 * presenter call toLoginPage, which routes to account setup and finishes this page on arrival.
 * Back exits the app rather than returning to an earlier screen.
 */
package com.cv.mobile.m.home.nav.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.lib.mvx.mvp.MVPBaseActivity;
import com.cv.mobile.m.home.databinding.HomeVNavBinding;
import com.cv.mobile.m.home.nav.NavigateView;
import com.vod.android.arouter.facade.Postcard;
import com.vod.android.arouter.facade.callback.NavCallback;
import com.vod.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Branding page opened by the splash when nobody is logged in and the branding page is switched
 * on: swipeable branding pictures with a page indicator, Login and Register buttons (both lead to
 * the account setup page, which offers both).
 */
public class NavigateActivity extends MVPBaseActivity implements NavigateView {

    HomeVNavBinding vBinding;
    /**
     * Created with the activity, so showPics can fill it at any time after configUI.
     */
    private final PicAdapter adapter = new PicAdapter();

    @Override
    public int getLayoutID() {
        return R.layout.home_v_nav;
    }

    @Override
    public void configUI(View view) {
        vBinding = HomeVNavBinding.bind(view);
        // The adapter is set before attachTo, because WormIndicator observes the adapter it finds
        // at that moment.
        vBinding.vBanner.setAdapter(adapter);
        vBinding.vIndicator.attachTo(vBinding.vBanner);
        // These action names must match the cases in NavigatePresenter.mapViewMethod.
        vBinding.vLogin.setOnClickListener(v -> notifyUIAction("notifyClickLogin"));
        vBinding.vReg.setOnClickListener(v -> notifyUIAction("notifyClickRegister"));
    }

    @Override
    public void showPics(List<String> pics) {
        adapter.setPics(pics);
    }

    /**
     * The branding page finishes only when the setup page is reached.
     */
    @Override
    public void toLoginPage() {
        ARouter.getInstance().build("/account/p_setup")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // onArrival runs only when navigation succeeds, so a failed navigation
                        // keeps this page open.
                        finish();
                    }
                });
    }

    /**
     * Back from the branding page leaves the app, as from the splash it replaces.
     */
    @Override
    public void back() {
        exitApp();
    }

    static class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> pics = new ArrayList<>();

        void setPics(List<String> urls) {
            pics.clear();
            // Replaces all pictures at once. notifyDataSetChanged also makes the indicator recount
            // its dots through onChanged.
            pics.addAll(urls);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 requires its pages to fill it, hence MATCH_PARENT in both directions.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Loading into a recycled view replaces Glide's earlier request on that view.
            Glide.with(holder.itemView).load(pics.get(position)).centerCrop()
                    .into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }
    }
}

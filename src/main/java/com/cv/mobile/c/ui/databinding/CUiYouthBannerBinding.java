/*
 * Binds the views of R.layout.c_ui_youth_banner to typed final fields so callers can reach them
 * without lookups of their own. Both inflate overloads end in bind(), which looks up each child by
 * id in a fixed order and returns an instance only when every one is present. The first id that
 * cannot be found is turned into its resource name and thrown as a NullPointerException. The root
 * view doubles as bannerContainer, so getRoot() and that field return the same RelativeLayout.
 */
package com.cv.mobile.c.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.youthbanner.BannerViewPager;

// Generated ViewBinding for R.layout.c_ui_youth_banner.
public final class CUiYouthBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind() passes the same object here and as bannerContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bannerContainer;

    @NonNull
    public final ImageView bannerDefaultImage;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final LinearLayout circleIndicator;

    @NonNull
    public final LinearLayout indicatorInside;

    @NonNull
    public final TextView numIndicator;

    @NonNull
    public final TextView numIndicatorInside;

    @NonNull
    public final LinearLayout titleView;

    private CUiYouthBannerBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout bannerContainer,
                                  @NonNull ImageView bannerDefaultImage,
                                  @NonNull TextView bannerTitle,
                                  @NonNull BannerViewPager bannerViewPager,
                                  @NonNull LinearLayout circleIndicator,
                                  @NonNull LinearLayout indicatorInside,
                                  @NonNull TextView numIndicator,
                                  @NonNull TextView numIndicatorInside,
                                  @NonNull LinearLayout titleView) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerDefaultImage = bannerDefaultImage;
        this.bannerTitle = bannerTitle;
        this.bannerViewPager = bannerViewPager;
        this.circleIndicator = circleIndicator;
        this.indicatorInside = indicatorInside;
        this.numIndicator = numIndicator;
        this.numIndicatorInside = numIndicatorInside;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static CUiYouthBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CUiYouthBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand afterwards, so a caller
        // passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.c_ui_youth_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CUiYouthBannerBinding bind(@NonNull View rootView) {
        // The root itself is the container, so a root that is not a RelativeLayout fails this cast
        // with ClassCastException before any lookup.
        final RelativeLayout bannerContainer = (RelativeLayout) rootView;
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id that returned null. For example, if bannerTitle is absent, id stays R.id.bannerTitle
        // and its name goes into the message.
        int id = R.id.bannerDefaultImage;
        ImageView bannerDefaultImage = rootView.findViewById(id);
        if (bannerDefaultImage != null) {
            id = R.id.bannerTitle;
            TextView bannerTitle = rootView.findViewById(id);
            if (bannerTitle != null) {
                id = R.id.bannerViewPager;
                BannerViewPager bannerViewPager = rootView.findViewById(id);
                if (bannerViewPager != null) {
                    id = R.id.circleIndicator;
                    LinearLayout circleIndicator = rootView.findViewById(id);
                    if (circleIndicator != null) {
                        id = R.id.indicatorInside;
                        LinearLayout indicatorInside = rootView.findViewById(id);
                        if (indicatorInside != null) {
                            id = R.id.numIndicator;
                            TextView numIndicator = rootView.findViewById(id);
                            if (numIndicator != null) {
                                id = R.id.numIndicatorInside;
                                TextView numIndicatorInside = rootView.findViewById(id);
                                if (numIndicatorInside != null) {
                                    id = R.id.titleView;
                                    LinearLayout titleView = rootView.findViewById(id);
                                    if (titleView != null) {
                                        return new CUiYouthBannerBinding((RelativeLayout) rootView, bannerContainer, bannerDefaultImage, bannerTitle, bannerViewPager, circleIndicator, indicatorInside, numIndicator, numIndicatorInside, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null; getResourceName turns the numeric id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

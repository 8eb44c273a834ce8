/*
 * Supplies application-wide values to Hilt's ApplicationComponent: the area list from DataManager,
 * a circle-crop transformation that feeds the Glide RequestOptions, a pair of 100 ms scale
 * animations that grow a view to 105% and shrink it back, and a web host read from resources. Each
 * provider is static and marked @Singleton, so each value is built once per component and the same
 * instance reaches every injection site, including the two animation objects.
 */
package com.cv.mobile.m.account.di;

import android.view.animation.ScaleAnimation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.mobile.m.account.di.qualifier.ScaleAnimationLarge;
import com.cv.mobile.m.account.di.qualifier.ScaleAnimationSmall;
import com.cv.mobile.m.account.di.qualifier.WebHost;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

@Module
@InstallIn(ApplicationComponent.class)
public class AccountModule {
    @Singleton
    @Provides
    public static List<AreaInfo> provideAreaList() {
        // The list comes straight from the DataManager singleton; its factory rejects null, so
        // getAreaList must return a list, even an empty one.
        return DataManager.getInstance().getAreaList();
    }

    @Singleton
    @Provides
    public static BitmapTransformation provideCircleTransformation() {
        return new CircleCrop();
    }

    @Singleton
    @Provides
    public static RequestOptions provideImageRequestOptions(BitmapTransformation bitmapTransformation) {
        // Receives the CircleCrop bound above, so any image loaded with these options is cropped
        // to a circle.
        return RequestOptions.bitmapTransform(bitmapTransformation);
    }

    @Singleton
    @Provides
    @ScaleAnimationLarge
    public static ScaleAnimation provideViewScaleLargeAnimation() {
        // The four-argument constructor pivots at the view's top-left corner, so the view grows
        // right and down from 1.0 to 1.05; setFillAfter keeps the enlarged size once the 100 ms
        // run ends.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f);
        animation.setDuration(100);
        animation.setFillAfter(true);
        return animation;
    }

    @Singleton
    @Provides
    @ScaleAnimationSmall
    public static ScaleAnimation provideViewScaleSmallAnimation() {
        // Mirror of the large animation, 1.05 back to 1.0 around the same corner, and it keeps the
        // restored size afterwards.
        ScaleAnimation animation = new ScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f);
        animation.setDuration(100);
        animation.setFillAfter(true);
        return animation;
    }

    @Singleton
    @Provides
    @WebHost
    public static String provideWebHost() {
        // Comma-separated host list; the first entry is used
        String webHost = com.cv.media.lib.common_utils.provider.ContextProvider.getContext().getString(com.cv.media.aar.R.string.server_host);
        // For a value such as "a.com,b.com" the list is ["a.com", "b.com"] and the first host is
        // returned.
        List<String> webHostList = Arrays.asList(webHost.split(","));
        // A value made only of commas, such as ",", splits to an empty array, so the empty string
        // is returned instead of throwing; an empty resource splits to one empty entry and also
        // yields the empty string.
        return webHostList.size() == 0 ? "" : webHostList.get(0);
    }
}

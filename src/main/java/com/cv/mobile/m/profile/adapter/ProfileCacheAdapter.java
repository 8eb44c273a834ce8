/*
 * Binds CacheItemInfo entries to the cache item layout, using the inherited delete mode and list
 * update unchanged.
 */
package com.cv.mobile.m.profile.adapter;

import android.content.Context;

import com.cv.media.c.profile.bean.CacheItemInfo;
import com.cv.mobile.m.profile.databinding.ProfileUserCacheItemBinding;

public class ProfileCacheAdapter extends ProfileAlbumAdapter<CacheItemInfo, ProfileUserCacheItemBinding>{

    public ProfileCacheAdapter(Context context, int res, int variableId) {
        super(context, res, variableId);
    }
}

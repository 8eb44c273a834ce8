/*
 * Cloud disk contract: register a change callback, fetch CloudModel entries, and look up an icon
 * Drawable by a type string.
 */
package com.cv.media.c.interfaces.service.netdisk;

import android.graphics.drawable.Drawable;

import com.cv.media.lib.common_utils.callback.ICallBack;
import com.vod.android.arouter.facade.template.IProvider;

import java.util.List;

public interface INetDiskService extends IProvider {

    void onDiskChanged(ICallBack<Object> callback);

    List<CloudModel> fetchNetDiskList();

    Drawable getCloudIconDrawable(String type);
}

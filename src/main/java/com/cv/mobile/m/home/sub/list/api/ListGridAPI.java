/*
 * Narrows the sub-page API to pages of PlaylistModel and adds no members.
 */
package com.cv.mobile.m.home.sub.list.api;

import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.mobile.m.home.sub.HomeSubPageAPI;

public interface ListGridAPI extends HomeSubPageAPI<PlaylistModel> {
}

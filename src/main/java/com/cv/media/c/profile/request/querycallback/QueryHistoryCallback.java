/*
 * A plain callback for a history page, not tied to BaseCallback. The whole ResponseData is passed
 * so that the page information comes along with the albums.
 */
package com.cv.media.c.profile.request.querycallback;

import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a history page query.
 */
public interface QueryHistoryCallback {
    void onSuccess(ResponseData<List<ProfileAlbum>> response);

    void onFailure(String code, String msg);
}

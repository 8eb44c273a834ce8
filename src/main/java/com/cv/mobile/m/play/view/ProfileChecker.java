/*
 * Declares what an implementer provides to mark a ProfileAlbum checked, add or remove it, test
 * whether it was added, and refresh the UI.
 */
package com.cv.mobile.m.play.view;

import com.cv.media.c.dao.model.ProfileAlbum;

public interface ProfileChecker {
    public void updateUi(boolean isCheck);
    public void setIsCheck(ProfileAlbum profileAlbum, boolean isCheck);
    public boolean hasAdd(ProfileAlbum profileAlbum);
    public void onAdd(ProfileAlbum profileAlbum);
    public void onRemove(ProfileAlbum profileAlbum);
}

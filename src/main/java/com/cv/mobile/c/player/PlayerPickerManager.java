/*
 * Contract for choosing a player type for a content id, starting from a given type.
 */
package com.cv.mobile.c.player;

public interface PlayerPickerManager {
    int getPlayerType(String contentId, int playerType);
}

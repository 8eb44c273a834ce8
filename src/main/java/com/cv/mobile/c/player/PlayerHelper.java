/*
 * Maps the three player-type codes to short names for logging, so the result is never null: 1
 * gives "software", 7 gives "unknown(7)".
 */
package com.cv.mobile.c.player;

/**
 * Player types as stored by the settings' player choice ("Hardware decoder", "Software decoder";
 * -1 = auto) and reported by MediaVideoView with info code MEDIA_INFO_PLAYER_TYPE.
 */
public class PlayerHelper {

    public static final int PLAYER_TYPE_AUTO = -1;
    public static final int PLAYER_TYPE_HARDWARE = 0;
    public static final int PLAYER_TYPE_SOFTWARE = 1;

    public static String getPlayerTypeName(int playerType) {
        switch (playerType) {
            case PLAYER_TYPE_AUTO:
                return "auto";
            case PLAYER_TYPE_HARDWARE:
                return "hardware";
            case PLAYER_TYPE_SOFTWARE:
                return "software";
            default:
                return "unknown(" + playerType + ")";
        }
    }
}

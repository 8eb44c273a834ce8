/*
 * Groups a default play mode string, an on/off flag and a list of ForcePlayModeConfig rules.
 */
package com.cv.media.c.config.model;

import java.util.ArrayList;
import java.util.List;

public class PlayModeConfig {
    private String playMode;

    private boolean mpqTurnOffSwitch = false;

    /**
     * Starts as an empty list, but the setter can replace it with null, and then the getter
     * returns null.
     */
    private List<ForcePlayModeConfig> forcePlayModeConfig = new ArrayList<>();

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public String getPlayMode() {
        return playMode;
    }


    public void setMpqTurnOffSwitch(boolean mpqTurnOffSwitch){
        this.mpqTurnOffSwitch = mpqTurnOffSwitch;
    }

    public boolean isMpqTurnOffSwitch(){
        return mpqTurnOffSwitch;
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to that list show up here.
     */
    public void setForcePlayModeConfigList(List<ForcePlayModeConfig> forcePlayModeConfig) {
        this.forcePlayModeConfig = forcePlayModeConfig;
    }

    public List<ForcePlayModeConfig> getForcePlayModeConfigList(){
        return forcePlayModeConfig;
    }

}

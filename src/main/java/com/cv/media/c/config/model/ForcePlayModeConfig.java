/*
 * Holds one rule record: device, brand, model, hardware and CPU text, a version range, an SDK
 * range and the play mode to force. It only stores these values through getters and setters and
 * performs no matching itself.
 */
package com.cv.media.c.config.model;

public class ForcePlayModeConfig {
    private String device;

    private String playMode;

    /**
     * minVersion and maxVersion start at 0, so an unset range reads as 0 to 0.
     */
    private long maxVersion;

    private long minVersion;
    private String brand;
    private String cpuInfo;
    /**
     * sdkMin and sdkMax also start at 0 when not set.
     */
    private int sdkMin;
    private int sdkMax;
    private String model;
    private String hardware;

    public void setDevice(String device){
        this.device = device;
    }

    public String getDevice(){
        return device;
    }

    public void setPlayMode(String playMode){
        this.playMode = playMode;
    }

    public String getPlayMode(){
        return playMode;
    }

    public void setMaxVersion(long maxVersion){
        this.maxVersion = maxVersion;
    }

    public long getMaxVersion(){
        return maxVersion;
    }

    public void setMinVersion(long minVersion){
        this.minVersion = minVersion;
    }

    public long getMinVersion(){
        return minVersion;
    }

    public void setBrand(String brand){
        this.brand = brand;
    }

    public String getBrand(){
        return brand;
    }

    public void setCpuInfo(String cpuInfo){
        this.cpuInfo = cpuInfo;
    }

    public String getCpuInfo() {
        return cpuInfo;
    }

    public void setSdkMin(int sdkMin) {
        this.sdkMin = sdkMin;
    }

    public int getSdkMin() {
        return sdkMin;
    }

    public void setSdkMax(int sdkMax) {
        this.sdkMax = sdkMax;
    }

    public int getSdkMax() {
        return sdkMax;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }
}

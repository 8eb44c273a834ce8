/*
 * Holds what is needed to play one cloud on-demand stream: its playback address, whether it is
 * encrypted, the key to decode it, the gateway to route through and a server id. It is a plain
 * mutable bean with no checks on any value.
 */
package com.cv.mobile.m.play.model;

/**
 * 云点播流媒体url实体。
 */
public class CloudStreamUrlDo {
    //云点播流播放地址
    private String url;
    //云点播流是否加密
    boolean isEncrypt;
    //云点播流解密key
    private String decodeKey;
    //云点播流代理
    private String cloudGateWay;
    //serverId
    private String serverId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public String getDecodeKey() {
        return decodeKey;
    }

    public void setDecodeKey(String decodeKey) {
        this.decodeKey = decodeKey;
    }

    public String getCloudGateWay() {
        return cloudGateWay;
    }

    public void setCloudGateWay(String cloudGateWay) {
        this.cloudGateWay = cloudGateWay;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Leaves every String null and isEncrypt false until the setters are called.
     */
    public CloudStreamUrlDo() {
    }

    /**
     * This constructor never sets serverId, so it stays null unless setServerId is called
     * afterwards.
     */
    public CloudStreamUrlDo(String url, boolean isEncrypt, String decodeKey, String cloudGateWay) {
        this.url = url;
        this.isEncrypt = isEncrypt;
        this.decodeKey = decodeKey;
        this.cloudGateWay = cloudGateWay;
    }
}

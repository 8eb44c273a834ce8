/*
 * Describes one player-choice rule and tests a device against it. isMatch checks the version range
 * and the minimum SDK first, then each text field of the rule in turn. A rule field left null or
 * blank matches any device. The text checks are case-insensitive substring tests in which the
 * rule's text must contain the device's value, and the first failed check returns false.
 */
package com.cv.media.c.config.model;

import com.vod.android.arouter.utils.TextUtils;

import java.io.Serializable;

public class PlayerPicker implements Serializable {
    private String productBrand;
    private String productModel;
    private String hardware;
    private String device;
    private String cpuManufacturer;
    private long maxVersion;
    private long minVersion;
    private int sdk;
    private String format;
    private int playerType;

    public String getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCpuManufacturer() {
        return cpuManufacturer;
    }

    public void setCpuManufacturer(String cpuManufacturer) {
        this.cpuManufacturer = cpuManufacturer;
    }

    public long getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(long maxVersion) {
        this.maxVersion = maxVersion;
    }

    public long getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(long minVersion) {
        this.minVersion = minVersion;
    }

    public int getSdk() {
        return sdk;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /**
     * Example: the rule has minVersion 100, maxVersion 200, sdk 21 and productBrand "alpha,beta".
     * A device with version 150, sdk 23 and brand "Beta" passes, because "alpha,beta" contains
     * "beta". The same device with an empty brand fails, because a set rule field needs a
     * non-empty device value.
     */
    public boolean isMatch(String brand, String model, String hardware, String device, String cpuHardware, int sdk, int version, String audio) {

        // Both bounds are inclusive; with maxVersion left at 0, any positive version fails, so a
        // rule needs its range set.
        if (version > maxVersion || version < minVersion)
            return false;

        // this.sdk is only a minimum; there is no upper SDK bound here, and 0 accepts every
        // device.
        if(sdk < this.sdk) {
            return false;
        }

        // Blankness is judged after trimming, but the contains test uses the untrimmed rule text;
        // a short device value such as "a" matches any rule text that contains that letter.
        if (null != productBrand && !productBrand.trim().isEmpty()) {
            if (!TextUtils.isEmpty(brand) && productBrand.toLowerCase().contains(brand.toLowerCase())) {
                //match
            } else {
                return false;
            }
        }

        if (null != productModel && !productModel.trim().isEmpty()) {
            if (!TextUtils.isEmpty(model) && productModel.toLowerCase().contains(model.toLowerCase())) {
                //match
            } else {
                return false;
            }
        }

        if (null != this.hardware && !this.hardware.trim().isEmpty()) {
            if (!TextUtils.isEmpty(hardware) && this.hardware.toLowerCase().contains(hardware.toLowerCase())) {
                //match
            } else {
                return false;
            }
        }

        if (null != this.device && !this.device.trim().isEmpty()) {
            if (!TextUtils.isEmpty(device) && this.device.toLowerCase().contains(device.toLowerCase())) {
                //match
            } else {
                return false;
            }
        }

        // The rule's cpuManufacturer is tested against the cpuHardware argument.
        if (null != cpuManufacturer && !cpuManufacturer.trim().isEmpty()) {
            if (!TextUtils.isEmpty(cpuHardware) && cpuManufacturer.toLowerCase().contains(cpuHardware.toLowerCase())) {
                //match
            } else {
                return false;
            }
        }

        // The rule's format is tested against the audio argument in the same way as the other text
        // fields.
        if (null != this.format && !this.format.trim().isEmpty()) {
            if (!TextUtils.isEmpty(audio) && this.format.toLowerCase().contains(audio.toLowerCase())) {
                //match
            } else {
                return false;
            }
        }
        return true;
    }


}

// Stand-in for the maker's library com.cv.media.lib.hardware (not served by any registry): written from its callers.
package com.cv.media.lib.hardware.device;

/**
 * What the device is made of (Gson-serialised into diagnostic logs).
 */
public class DeviceInfo {
    private String cpuHardware;
    private String hardware;
    private String model;
    private String manufacturer;

    public DeviceInfo(String cpuHardware, String hardware, String model, String manufacturer) {
        this.cpuHardware = cpuHardware;
        this.hardware = hardware;
        this.model = model;
        this.manufacturer = manufacturer;
    }

    /**
     * The SoC name ("Hardware" of /proc/cpuinfo, else the board).
     */
    public String getCpuHardware() {
        return cpuHardware;
    }

    /**
     * android.os.Build.HARDWARE.
     */
    public String getHardware() {
        return hardware;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }
}

// Stand-in for the maker's library com.cv.media.lib.hardware (not served by any registry): written from its callers; answers from the device.
package com.cv.media.lib.hardware.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class HardwareManager {
    private static final HardwareManager INSTANCE = new HardwareManager();
    private volatile DeviceInfo deviceInfo;

    public static HardwareManager getInstance() {
        return INSTANCE;
    }

    public DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            String cpu = readCpuHardware();
            if (TextUtils.isEmpty(cpu)) {
                cpu = Build.BOARD;
            }
            deviceInfo = new DeviceInfo(cpu, Build.HARDWARE, Build.MODEL, Build.MANUFACTURER);
        }
        return deviceInfo;
    }

    private static String readCpuHardware() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    int i = line.indexOf(':');
                    if (i >= 0) {
                        return line.substring(i + 1).trim();
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }
}

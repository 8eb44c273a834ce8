/*
 * Writes diagnostic files into the app cache directory: the captured output of a shell command
 * that is stopped after a given number of seconds, and a JSON dump of the device info. It also
 * builds a name for a zip archive. Every name is mBasePath plus the device id from
 * ConfigToolUtils.getDid(), the app version code and a yyyyMMddHHmmss timestamp, so two files of
 * the same kind made in the same second share a path. Callers reach these methods through the
 * lazily created getInstance singleton.
 */
package com.cv.mobile.m.play.utils;

import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.common_utils.utils.ProcessUtils;
import com.cv.media.lib.common_utils.utils.storage.DirectoryUtils;
import com.cv.media.lib.hardware.device.DeviceInfo;
import com.cv.media.lib.hardware.device.HardwareManager;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CmdUtils {
    /**
     * Created on the first getInstance call. The null check is repeated inside the class lock so
     * that concurrent first callers build only one instance.
     */
    public static CmdUtils mInstance;

    public static CmdUtils getInstance() {
        if (mInstance == null) {
            synchronized (CmdUtils.class) {
                if (mInstance == null) {
                    mInstance = new CmdUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Read once when the singleton is built. File names are appended with no separator, so the
     * cache directory string must already end in one for files to land inside it.
     */
    private String mBasePath = DirectoryUtils.getCacheDir(ContextProvider.getContext());

    public String getBasePath() {
        return mBasePath;
    }

    /**
     * 获取日志
     *
     * @param cmd         command whose output is written to the log file
     * @param executeTime seconds to wait before killing the command
     */
    public File getFileLogCmd(String cmd, int executeTime) {
        try {
            // For example, a base of "/cache/", device id "abc" and version 12 give
            // "/cache/abc_logcat_12_<yyyyMMddHHmmss>.log".
            String logPath = mBasePath + ConfigToolUtils.getDid() + "_logcat_" + AppUtils.getVersionCode() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".log";
            // A single sh process receives all the commands below on its stdin; stderr is merged
            // into stdout.
            ProcessBuilder shellBuilder = new ProcessBuilder("sh").redirectErrorStream(true);
            Process shell = shellBuilder.start();
            DataOutputStream dos = new DataOutputStream(shell.getOutputStream());
            //logcat 日志操作
            dos.writeBytes(cmd + " > " + logPath + " &");
            dos.writeBytes("\n");
            dos.flush();

            // The latch is never counted down, so await just waits executeTime seconds. An
            // interrupt ends the wait with an exception, and the method then returns null.
            CountDownLatch cdl = new CountDownLatch(1);
            cdl.await(executeTime, TimeUnit.SECONDS);
            // Lists the processes, keeps the lines that mention logcat and this shell's pid, turns
            // column two of each line into "kill <pid>" and pipes that to sh. A command other than
            // logcat is therefore never stopped here.
            dos.writeBytes(String.format("ps|grep logcat|grep %s|awk -F' ' {'print \"kill \"$2'}|sh", ProcessUtils.getPid(shell)));
            dos.writeBytes("\n");
            // "exit" ends the shell, and waitFor blocks until it has gone. The returned File
            // points at the log path even if the command never created it.
            dos.writeBytes("exit\n");
            dos.flush();
            dos.close();
            shell.waitFor();
            File zip = new File(logPath);
            return zip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception along the way, including an interrupted wait, ends here with null.
        return null;
    }

    /**
     * 压缩文件目录
     */
    public String getZipFilePath() {
        String mac = ConfigToolUtils.getDid();
        // The uid comes from the "sso_uid" preference and is 0 when it is missing. This gives
        // names like "<did>-0-common-12-<timestamp>.zip".
        long uid = CommonPreference.getInstance().getLong("sso_uid", 0L);
        return mBasePath + mac + "-" + uid + "-common-" + AppUtils.getVersionCode() + "-" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".zip";
    }

    /**
     * 获取设备信息及运行信息
     */
    public File getDeviceMessageFile() {
        FileWriter fileWritter = null;
        BufferedWriter bufferWritter = null;
        try {
            String logPath = mBasePath + ConfigToolUtils.getDid() + "_device_" + AppUtils.getVersionCode() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".json";
            File file = new File(logPath);
            // Missing cache directories are created first. The writer then opens in append mode,
            // so a second call in the same second appends to the same file.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fileWritter = new FileWriter(logPath, true);
            bufferWritter = new BufferedWriter(fileWritter);
            //写入本地文件
            DeviceInfo deviceInfo = HardwareManager.getInstance().getDeviceInfo();
            Gson gson = new Gson();
            bufferWritter.write(gson.toJson(deviceInfo));
            // The finally block still runs before the caller receives the file, so the JSON has
            // been flushed and closed by then.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedWriter also closes the FileWriter under it; the second close
            // below has no further effect.
            if (bufferWritter != null) {
                try {
                    bufferWritter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileWritter != null) {
                try {
                    fileWritter.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }

}

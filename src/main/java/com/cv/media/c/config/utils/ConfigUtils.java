/*
 * Loads a text asset from the app's assets as one string, reading it line by line.
 */
package com.cv.media.c.config.utils;

import android.content.Context;

import com.cv.media.lib.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConfigUtils {

    private static final String TAG = ConfigUtils.class.getSimpleName();

    public static String getJsonFromAssets(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        InputStreamReader is = null;
        try {
            is = new InputStreamReader(context.getAssets().open(fileName));
            bf = new BufferedReader(is);
            String line;
            // Line breaks are dropped because readLine removes them, so two lines "x" and "y" are
            // returned as "xy".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // Failures are logged, not thrown: the method still returns the text read so far, or
            // an empty string when the asset could not be opened.
            Logger.e(TAG, "Error in getAssetData");
        } finally {
            try {
                if (null != is) {
                    is.close();
                }
                if (null != bf) {
                    bf.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}

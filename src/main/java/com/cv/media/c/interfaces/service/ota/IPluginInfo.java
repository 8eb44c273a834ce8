/*
 * Describes one plugin by an int type code and its plugin file string.
 */
package com.cv.media.c.interfaces.service.ota;

public interface IPluginInfo {
    int getType();

    String getPluginFile();
}

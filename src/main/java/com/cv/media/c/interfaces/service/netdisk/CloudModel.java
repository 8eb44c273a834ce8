package com.cv.media.c.interfaces.service.netdisk;

/**
 * An entry of the user's cloud (net disk) list.
 */
public class CloudModel {
}

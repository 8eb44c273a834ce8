/*
 * Six fixed keys, so every login reads and writes its parameters under the same names.
 */
package com.cv.media.c.server.model;

/**
 * Keys of the parameter map handed to a login.
 */
public enum LoginParamKey {
    KEY_MAC,
    KEY_THIRD_TOKEN,
    KEY_THIRD_ACCOUNTID,
    KEY_THIRD_DISTRIBUTORID,
    KEY_THIRD_MAC,
    KEY_THIRD_LOGINID
}

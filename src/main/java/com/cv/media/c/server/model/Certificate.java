/*
 * Read-only, Serializable pair of a country code and its rating text, with a fixed
 * serialVersionUID of 1.
 */
package com.cv.media.c.server.model;

import java.io.Serializable;

/**
 * The age certificate a video carries in one country.
 */
public class Certificate implements Serializable {
    private String countryCode;
    private String certificate;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCertificate() {
        return certificate;
    }

    private static final long serialVersionUID = 1L;
}

/*
 * Serializable holder of one branding-page string; the public field and its getter and setter give
 * two ways to read and write the same value.
 */
package com.cv.media.c.config.model;

import java.io.Serializable;

public class BrandPage implements Serializable {
    public String mobile_branding_page;

    public String getMobileBrandingPage() {
        return mobile_branding_page;
    }

    public void setMobileBrandingPage(String mobile_branding_page) {
        this.mobile_branding_page = mobile_branding_page;
    }
}

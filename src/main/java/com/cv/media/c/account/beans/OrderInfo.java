/*
 * A read-only holder of one URL with no setter, so it is filled by reflection.
 */
package com.cv.media.c.account.beans;

/**
 * Where the account's order list can be viewed.
 */
public class OrderInfo {
    private String orderPageUrl;

    public String getOrderPageUrl() {
        return orderPageUrl;
    }
}

/*
 * A read-only answer with no setters. DataManager stores it as JSON, replaces it with each newer
 * copy, and reads its expiry and sub-accounts from it.
 */
package com.cv.media.c.account.beans;

import com.cv.media.c.server.model.SubAccount;

import java.util.List;

/**
 * The signed-in account's service details: user type, days left before the service expires
 * (expiredTs, ms), its vendor and its sub-accounts.
 */
public class UserInfo {
    private Vendor vendor;
    private int userType;
    private String userTypeName;
    private int remainingDays;
    /**
     * DataManager takes this over LoginInfo's expiry only when it is above 0.
     */
    private long expiredTs;
    /**
     * Copied into DataManager's sub-account list at sign-in, where the first entry becomes the
     * sub-account in use.
     */
    private List<SubAccount> subAccounts;

    public Vendor getVendor() {
        return vendor;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public long getExpiredTs() {
        return expiredTs;
    }

    public List<SubAccount> getSubAccounts() {
        return subAccounts;
    }

    public static class Vendor {
        private long vendorId;
        private String vendorName;

        public long getVendorId() {
            return vendorId;
        }

        public String getVendorName() {
            return vendorName;
        }
    }
}

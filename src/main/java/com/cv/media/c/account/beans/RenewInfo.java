/*
 * A read-only answer that lists the plans, each as a nested bean. Nothing here sets a field, so
 * both levels are filled by reflection when the answer is read.
 */
package com.cv.media.c.account.beans;

import java.util.List;

/**
 * The renewal plans the account can buy.
 */
public class RenewInfo {
    /**
     * Null, not empty, when the answer carries no plan list.
     */
    private List<AvaliablePlansBean> avaliablePlans;

    public List<AvaliablePlansBean> getAvaliablePlans() {
        return avaliablePlans;
    }

    /**
     * One plan as received, whose every field is read-only and null or false when missing from the
     * answer.
     */
    public static class AvaliablePlansBean {
        private String pid;
        private String productName;
        private String productDescApp;
        private String discountPhoApp;
        private boolean usePromotion;
        private String currencySymbol;
        /**
         * Prices stay strings as received; nothing here parses them or joins them with
         * currencySymbol.
         */
        private String price;
        private String finalPrice;
        private String purchaseUrl;
        private boolean choose;

        public String getPid() {
            return pid;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDescApp() {
            return productDescApp;
        }

        public String getDiscountPhoApp() {
            return discountPhoApp;
        }

        public boolean isUsePromotion() {
            return usePromotion;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getPrice() {
            return price;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getPurchaseUrl() {
            return purchaseUrl;
        }

        public boolean isChoose() {
            return choose;
        }
    }
}

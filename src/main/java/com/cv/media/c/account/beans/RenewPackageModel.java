/*
 * A mutable model for one plan on the profile page, filled through its setters field by field.
 * Unlike RenewInfo's plan bean, a model already built can still be changed, for example its
 * defaultFocus. Nothing here checks values, so any field left unset stays null or false, and the
 * price strings are shown as they were set.
 */
package com.cv.media.c.account.beans;

/**
 * One renewal plan as the profile page shows it; qr is the plan's purchase URL.
 */
public class RenewPackageModel {
    private String id;
    private String des;
    private String urlDiscountImg;
    private boolean inDiscount;
    private String name;
    private String priceDiscount;
    private String price;
    private String qr;
    private boolean defaultFocus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrlDiscountImg() {
        return urlDiscountImg;
    }

    public void setUrlDiscountImg(String urlDiscountImg) {
        this.urlDiscountImg = urlDiscountImg;
    }

    public boolean isInDiscount() {
        return inDiscount;
    }

    public void setInDiscount(boolean inDiscount) {
        this.inDiscount = inDiscount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceDiscount() {
        return priceDiscount;
    }

    public void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public boolean isDefaultFocus() {
        return defaultFocus;
    }

    public void setDefaultFocus(boolean defaultFocus) {
        this.defaultFocus = defaultFocus;
    }
}

/*
 * MainActivity.showPage uses each ordinal as both pager item and tab index.
 */
package com.cv.mobile.m.home.main.ui;

/**
 * The four pages of the main screen, in the order of the tab bar and the pager.
 */
public enum DisplayPage {
    Home, Search, Cloud, Profile
}

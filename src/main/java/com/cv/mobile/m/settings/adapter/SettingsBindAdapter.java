/*
 * Data-binding adapter for the "selectIndex" attribute that moves an AppCompatSpinner to the given
 * position with animation; a null spinner is ignored.
 */
package com.cv.mobile.m.settings.adapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BindingAdapter;

public class SettingsBindAdapter {
    private static final String TAG = "SettingsBindAdapter";
    @BindingAdapter(value = {"selectIndex"}, requireAll = false)
    public static void selectSpinner(AppCompatSpinner spinner, int index) {
        if (spinner != null) {
            spinner.setSelection(index, true);
        }
    }
}

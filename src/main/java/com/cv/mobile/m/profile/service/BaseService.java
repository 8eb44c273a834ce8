/*
 * Declares one callback, onDataChanged, for implementers to run when their data changes.
 */
package com.cv.mobile.m.profile.service;

public interface BaseService {
    void onDataChanged();
}

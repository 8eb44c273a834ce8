/*
 * Reports a video operation by data type, together with a boolean action flag.
 */
package com.cv.mobile.m.play.listener;

import com.cv.media.c.dao.enums.EnumDataType;

public interface VodOperateListener {
    void updateVideoOperate(EnumDataType videoType, boolean isAction);
}

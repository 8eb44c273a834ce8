package com.cv.mobile.c.ui.column.model;

/**
 * 广告位大图模型
 */
public class ColumnItem_AdBig extends ColumnItem_Ad {


}

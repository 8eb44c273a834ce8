package com.cv.mobile.c.ui.column.model;

/**
 * 推荐 视频/剧集的模型
 */
public class ColumnItem_Recommend extends ColumnItem {

}

package com.cv.mobile.c.ui.column.model;

/**
 * 播放列表的播放项
 */
public class ColumnItem_PlayList extends ColumnItem {

}

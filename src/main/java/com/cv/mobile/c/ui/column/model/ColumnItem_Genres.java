package com.cv.mobile.c.ui.column.model;

/**
 * A genre of a genres column (title and picture only).
 */
public class ColumnItem_Genres extends ColumnItem {
}

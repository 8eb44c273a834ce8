/*
 * Subclass of ColumnItem that adds no fields or behavior of its own.
 */
package com.cv.mobile.c.ui.column.model;

public class ColumnItem_Character extends ColumnItem{

}

/*
 * Adds rank, which may be null, to the base equality; the cast is reached only after super.equals
 * has required the same class.
 */
package com.cv.mobile.c.ui.column.model;

import java.util.Objects;

/**
 * A person of a celebrities column, with the rank shown on the portrait.
 */
public class ColumnItem_Cele extends ColumnItem {
    public String rank;

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Objects.equals(rank, ((ColumnItem_Cele) o).rank);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(rank);
    }
}

/*
 * Typed handle for OrderItem's position column, for building DBFlow where and order-by clauses.
 */
package com.soldelia.ycc.bean;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class OrderItem_Table {
    /**
     * The name string must match the column that the field maps to.
     */
    public static final Property<Integer> position = new Property<Integer>(OrderItem.class, "position");
}

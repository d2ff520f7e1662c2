/*
 * Typed handles for AdressModel's adTitle and adDesc columns, usable in DBFlow where clauses, for
 * example to match an address by title and description.
 */
package com.soldelia.ycc.db;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AdressModel_Table {
    public static final Property<String> adTitle = new Property<String>(AdressModel.class, "adTitle");
    public static final Property<String> adDesc = new Property<String>(AdressModel.class, "adDesc");
}

// Stand-in for DBFlow's query entry (ORM).
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select();
    }
}

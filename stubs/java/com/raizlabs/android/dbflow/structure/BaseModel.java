// Stand-in for DBFlow's model base (ORM): save() inserts a new model (key 0), else updates it.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;

public class BaseModel {

    /**
     * Chooses insert or update by whether the key is 0, not by DBFlow's exists() lookup, and
     * stores each non-key value as its toString() text.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = FlowManager.getDatabase(getClass());
            ContentValues values = new ContentValues();
            Field key = null;
            for (Field field : FlowManager.getColumns(getClass())) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                } else {
                    Object value = field.get(this);
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            String table = getClass().getSimpleName();
            long id = key.getLong(this);
            if (id == 0) {
                id = db.insert(table, null, values);
                key.setLong(this, id);
                return id != -1;
            }
            return db.update(table, values, key.getName() + " = ?", new String[]{"" + id}) > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for DBFlow's manager (ORM) on android.database.sqlite: tables made from model fields.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables come from runtime reflection on first use instead of DBFlow's generated code; the
 * database version is never read, so a changed model gets no migration, and CREATE TABLE IF NOT
 * EXISTS keeps old columns.
 */
public class FlowManager {
    private static Context context;
    private static final Map<Class<?>, SQLiteDatabase> tables = new HashMap<>();

    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        tables.clear();
    }

    public static List<Field> getColumns(Class<?> model) {
        List<Field> columns = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class) || field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    public static synchronized SQLiteDatabase getDatabase(Class<?> model) {
        SQLiteDatabase db = tables.get(model);
        if (db == null) {
            Database database = model.getAnnotation(Table.class).database().getAnnotation(Database.class);
            db = context.openOrCreateDatabase(database.name() + ".db", Context.MODE_PRIVATE, null);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + model.getSimpleName() + " (");
            for (Field field : getColumns(model)) {
                sql.append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER")
                        .append(field.isAnnotationPresent(PrimaryKey.class) ? " PRIMARY KEY AUTOINCREMENT, " : ", ");
            }
            sql.setLength(sql.length() - 2);
            db.execSQL(sql.append(")").toString());
            tables.put(model, db);
        }
        return db;
    }

    public static <T> T read(Class<T> model, Cursor cursor) throws ReflectiveOperationException {
        T item = model.getDeclaredConstructor().newInstance();
        for (Field field : getColumns(model)) {
            int index = cursor.getColumnIndexOrThrow(field.getName());
            Class<?> type = field.getType();
            field.set(item, type == String.class ? cursor.getString(index) : type == long.class ? (Object) cursor.getLong(index) : cursor.getInt(index));
        }
        return item;
    }
}

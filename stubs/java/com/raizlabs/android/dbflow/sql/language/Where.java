// Stand-in for DBFlow's WHERE (ORM): runs the query with ? arguments and maps the rows to models.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final Class<T> table;
    private final OperatorGroup conditions;

    Where(Class<T> table, OperatorGroup conditions) {
        this.table = table;
        this.conditions = conditions;
    }

    /**
     * Loads every matching row and returns the first, without the LIMIT 1 DBFlow adds.
     */
    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> queryList() {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + table.getSimpleName() + " WHERE ");
        List<String> args = new ArrayList<>();
        conditions.appendConditionToQuery(sql, args);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = FlowManager.getDatabase(table).rawQuery(sql.toString(), args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                list.add(FlowManager.read(table, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}

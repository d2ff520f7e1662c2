// Stand-in for DBFlow's column condition (ORM): column = ?.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        // Only equality is supported here, unlike DBFlow's many operators.
        sql.append(column).append(" = ?");
        args.add(String.valueOf(value));
    }
}

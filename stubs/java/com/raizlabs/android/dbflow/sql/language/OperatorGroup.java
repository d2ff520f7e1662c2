// Stand-in for DBFlow's condition group (ORM): its conditions joined by AND, in brackets.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup clause(SQLOperator... conditions) {
        OperatorGroup group = new OperatorGroup();
        group.conditions.addAll(Arrays.asList(conditions));
        return group;
    }

    /**
     * Only AND joins exist in this stub; DBFlow's group also has or().
     */
    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append("(");
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? "" : " AND ");
            conditions.get(i).appendConditionToQuery(sql, args);
        }
        sql.append(conditions.isEmpty() ? "1)" : ")");
    }
}

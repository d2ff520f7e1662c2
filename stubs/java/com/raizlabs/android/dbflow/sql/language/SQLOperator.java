// Stand-in for DBFlow's query condition (ORM): appends itself as SQL with ? arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder sql, List<String> args);
}

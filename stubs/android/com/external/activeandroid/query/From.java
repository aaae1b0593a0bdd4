// Stand-in for the ActiveAndroid ORM's query builder (the library is not served by any registry).
package com.external.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.external.activeandroid.ActiveAndroid;
import com.external.activeandroid.Model;

import java.util.ArrayList;

/**
 * The part of a SELECT or DELETE after "from": an optional where clause with "?" placeholders
 * (values are bound as parameters) and an optional order; execute() runs it.
 */
public class From {

    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private String mWhere;
    private String[] mWhereArgs;
    private String mOrderBy;

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From where(String clause, Object... args) {
        mWhere = clause;
        mWhereArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            mWhereArgs[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /**
     * Runs the query: the selected rows as model objects, or, for a delete, an empty list after
     * the matching rows are removed.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> ArrayList<T> execute() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(mType);
        String table = ActiveAndroid.getTableName(mType);
        ArrayList<T> rows = new ArrayList<T>();
        // A delete gives an empty list here; the real execute() returns null for a delete.
        if (mDelete) {
            db.delete(table, mWhere, mWhereArgs);
            return rows;
        }
        Cursor cursor = db.query(table, null, mWhere, mWhereArgs, null, null, mOrderBy);
        try {
            while (cursor.moveToNext()) {
                rows.add((T) ActiveAndroid.load(mType, cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}

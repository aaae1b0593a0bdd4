// Stand-in for the ActiveAndroid ORM's Model base class (the library is not served by any
// registry).
package com.external.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.external.activeandroid.annotation.Column;

import java.lang.reflect.Field;

/**
 * Base class of a table row. Subclasses carry @Table and @Column annotations; the row id lives in
 * the implicit column "id". Model itself is not Serializable, so a Serializable subclass is
 * serialized without its row id (this class only needs its public no-arg constructor for that).
 */
public abstract class Model {

    /** Row id, null until the row is saved or when it was read back from a serialized copy. */
    private transient Long mId;

    public Model() {
    }

    /**
     * Inserts the row, or replaces the stored row with the same id.
     */
    public void save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase(getClass());
        ContentValues values = new ContentValues();
        if (mId != null) {
            values.put("id", mId);
        }
        try {
            for (Field field : ActiveAndroid.getColumnFields(getClass())) {
                String column = field.getAnnotation(Column.class).name();
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(column);
                } else if (ActiveAndroid.isInteger(field)) {
                    values.put(column, (Integer) value);
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        long id = db.insertWithOnConflict(ActiveAndroid.getTableName(getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (id != -1) {
            mId = id;
        }
    }

    /**
     * Deletes this row (nothing happens for a row that was never saved).
     */
    public void delete() {
        if (mId == null) {
            return;
        }
        ActiveAndroid.getDatabase(getClass()).delete(ActiveAndroid.getTableName(getClass()),
                "id=?", new String[]{String.valueOf(mId)});
        mId = null;
    }

    /**
     * Fills this row from the cursor's current position (used by the queries).
     */
    void loadFromCursor(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        try {
            for (Field field : ActiveAndroid.getColumnFields(getClass())) {
                int index = cursor.getColumnIndexOrThrow(
                        field.getAnnotation(Column.class).name());
                if (ActiveAndroid.isInteger(field)) {
                    field.setInt(this, cursor.getInt(index));
                } else {
                    field.set(this, cursor.getString(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}

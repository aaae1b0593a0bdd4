// Stand-in for the ActiveAndroid ORM's entry class (the library is not served by any registry):
// holds the app's SQLite database.
package com.external.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.external.activeandroid.annotation.Column;
import com.external.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Opens the database of the application (from its onCreate) and creates each model's table from
 * its @Table/@Column annotations the first time that model is used. Every table has the implicit
 * primary key column "id".
 */
public final class ActiveAndroid {

    private static final String DATABASE_NAME = "Application.db";

    private static SQLiteDatabase sDatabase;
    private static final Set<Class<?>> sCreatedTables = new HashSet<Class<?>>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        sDatabase = context.getApplicationContext()
                .openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        sCreatedTables.clear();
    }

    /**
     * The database, with the table of the given model class created if it was not yet.
     */
    public static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
        if (sDatabase == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) was not called");
        }
        if (sCreatedTables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(getTableName(type))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : getColumnFields(type)) {
                sql.append(", ").append(field.getAnnotation(Column.class).name())
                        .append(isInteger(field) ? " INTEGER" : " TEXT");
            }
            sDatabase.execSQL(sql.append(")").toString());
        }
        return sDatabase;
    }

    public static String getTableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    /**
     * A new object of the model class (through its no-arg constructor) holding the cursor's
     * current row.
     */
    public static Model load(Class<? extends Model> type, Cursor cursor) {
        try {
            Model model = type.newInstance();
            model.loadFromCursor(cursor);
            return model;
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The @Column fields of the class and its superclasses up to Model, made accessible.
     */
    static List<Field> getColumnFields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static boolean isInteger(Field field) {
        return field.getType() == int.class;
    }
}

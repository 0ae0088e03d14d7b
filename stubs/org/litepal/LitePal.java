// Replacement for LitePal (org.litepal), written from this app's callers: a small object store over Android's
// SQLite: one table per class (named after it) with an id column and a text column per non-static field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context sContext;
    private static SQLiteDatabase sDatabase;
    private static final Set<Class<?>> sTables = new HashSet<>();

    /** Call once from Application.onCreate; later calls start over on the given context's database. */
    public static void initialize(Context context) {
        if (sDatabase != null) sDatabase.close();
        sDatabase = null;
        sTables.clear();
        sContext = context.getApplicationContext();
    }

    /** All rows of the class's table, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** The row saved last, or null. */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** conditions[0] is an SQL condition with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String lastLimit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database(modelClass).query(table(modelClass), null, where, args, null, null,
                lastLimit == null ? "id" : "id DESC", lastLimit)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                ((LitePalSupport) row).setBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns(modelClass)) {
                    String value = cursor.getString(cursor.getColumnIndexOrThrow(field.getName()));
                    if (value == null) continue;
                    // Non-String fields go through their wrapper's valueOf(String), e.g. Integer.valueOf.
                    Class<?> type = MethodType.methodType(field.getType()).wrap().returnType();
                    field.set(row, type == String.class ? value : type.getMethod("valueOf", String.class).invoke(null, value));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** The database, with the class's table made if it is not there yet. For LitePalSupport. */
    public static SQLiteDatabase database(Class<?> modelClass) {
        if (sContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (sDatabase == null) sDatabase = sContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        if (sTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) sql.append(", \"").append(field.getName()).append("\" TEXT");
            sDatabase.execSQL(sql.append(")").toString());
        }
        return sDatabase;
    }

    /** The quoted table name of the class. For LitePalSupport. */
    public static String table(Class<?> modelClass) {
        return "\"" + modelClass.getSimpleName() + "\"";
    }

    /** The object's fields as column values (as text). For LitePalSupport. */
    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}

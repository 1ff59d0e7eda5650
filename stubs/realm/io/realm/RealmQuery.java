/*
 * Stand-in for Realm Java 10's io.realm.RealmQuery (Realm's native store is not here). It filters
 * the in-memory stand-in store, reading a field by name from the model object.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /**
     * An unknown field name throws only here, and only when the table has rows; Realm already
     * checks the name in equalTo.
     */
    public RealmResults<E> findAll() {
        List<Object> table = realm.table(clazz);
        List<E> matches = new ArrayList<>();
        for (Object row : table) {
            if (matches(row)) {
                matches.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(table, matches);
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fieldNames.size(); i++) {
            if (!Objects.equals(read(row, fieldNames.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static Object read(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + row.getClass().getSimpleName() + "'.");
    }
}

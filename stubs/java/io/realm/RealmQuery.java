/* Stand-in for Realm Java (io.realm), whose served versions need a device-only native library: a query over the in-memory Realm. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters the stored beans of one class by field values (read by reflection). Field types follow
 * Realm's rules: a String condition needs a String field, a number condition a numeric field
 * (int and long fields both match Integer/Long values); otherwise IllegalArgumentException.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmQuery(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.findField(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected "
                    + field.getType().getSimpleName() + ".");
        }
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object v = Realm.read(field, row);
            if (value == null ? v == null : value.equals(v)) {
                kept.add(row);
            }
        }
        return narrowed(kept);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToNumber(fieldName, value == null ? null : Long.valueOf(value));
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        Field field = integerField(fieldName);
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object v = Realm.read(field, row);
            if (v != null && ((Number) v).longValue() < value) {
                kept.add(row);
            }
        }
        return narrowed(kept);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, rows);
    }

    /** The first stored bean that matches (the stored instance itself), or null. */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> equalToNumber(String fieldName, Long value) {
        Field field = integerField(fieldName);
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object v = Realm.read(field, row);
            if (value == null ? v == null : v != null && ((Number) v).longValue() == value) {
                kept.add(row);
            }
        }
        return narrowed(kept);
    }

    private Field integerField(String fieldName) {
        Field field = Realm.findField(clazz, fieldName);
        Class<?> t = field.getType();
        boolean integer = t == long.class || t == Long.class || t == int.class || t == Integer.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
        if (!integer) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was INTEGER, expected "
                    + t.getSimpleName() + ".");
        }
        return field;
    }

    private RealmQuery<E> narrowed(List<E> kept) {
        return new RealmQuery<>(realm, clazz, kept);
    }
}

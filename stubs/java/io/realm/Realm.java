/* Stand-in for Realm Java (io.realm), whose served versions need a device-only native library: an in-memory Realm shared by all threads. */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory Realm. All instances share one process-wide store (per bean class, in insertion
 * order), usable from any thread; no init or configuration is needed.
 * <ul>
 * <li>{@link #insertOrUpdate} stores a copy of the bean. A bean class with a primary key (a field
 * marked {@link PrimaryKey}, else ShopStore.shopStoreId / TranOrderStatus.tranNo) keeps one bean
 * per key: the stored bean takes over the new values. Others are appended.</li>
 * <li>Queries return the stored ("managed") beans themselves, so changing a found bean inside a
 * transaction changes what is stored; {@link #copyFromRealm} gives a detached copy.</li>
 * <li>Writes (insertOrUpdate, RealmResults.deleteAllFromRealm) need an open transaction of the
 * instance, as with Realm.</li>
 * </ul>
 */
public class Realm {

    /** Primary keys of beans that carry no {@link PrimaryKey} annotation (class simple name → field). */
    private static final Map<String, String> KNOWN_PRIMARY_KEYS = new HashMap<>();

    static {
        KNOWN_PRIMARY_KEYS.put("ShopStore", "shopStoreId");
        KNOWN_PRIMARY_KEYS.put("TranOrderStatus", "tranNo");
    }

    /** The shared store: bean class → stored beans. Guarded by itself. */
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    private volatile boolean inTransaction;

    private Realm() {
    }

    /** Nothing to set up for the in-memory store. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes can only be committed inside a write transaction");
        }
        inTransaction = false;
    }

    /** Ends this instance; the shared data stays. */
    public void close() {
        inTransaction = false;
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm");
        }
        Class<?> type = object.getClass();
        Field key = primaryKeyField(type);
        synchronized (STORE) {
            List<Object> rows = rowsOf(type);
            if (key != null) {
                Object keyValue = read(key, object);
                for (Object row : rows) {
                    if (equalValues(read(key, row), keyValue)) {
                        copyFields(object, row);
                        return;
                    }
                }
            }
            rows.add(copyOf(object));
        }
    }

    /** A detached copy of a stored bean; changes to it are not stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm");
        }
        return copyOf(realmObject);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<E> snapshot = new ArrayList<>();
        synchronized (STORE) {
            for (Object row : rowsOf(clazz)) {
                snapshot.add(clazz.cast(row));
            }
        }
        return new RealmQuery<>(this, clazz, snapshot);
    }

    // ---------------------------------------------------------------- package helpers

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Removes the given stored beans (by identity). */
    void deleteRows(Class<?> type, List<?> rows) {
        synchronized (STORE) {
            List<Object> stored = rowsOf(type);
            for (Object row : rows) {
                for (int i = 0; i < stored.size(); i++) {
                    if (stored.get(i) == row) {
                        stored.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /** The field of that name in the class or its superclasses, made accessible. */
    static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
    }

    static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- private

    private static List<Object> rowsOf(Class<?> type) {
        List<Object> rows = STORE.get(type);
        if (rows == null) {
            rows = new ArrayList<>();
            STORE.put(type, rows);
        }
        return rows;
    }

    private static Field primaryKeyField(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        String name = KNOWN_PRIMARY_KEYS.get(type.getSimpleName());
        return name == null ? null : findField(type, name);
    }

    private static boolean equalValues(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(source, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A stored class needs a no-argument constructor: " + source.getClass(), e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

// Stand-in for Realm (native code for Android only): in-memory object store with the members the app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

/** One store per process: every instance reads and writes the same objects. One instance per thread. */
public class Realm implements Closeable {
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static final List<RealmList<?>> LISTS = new ArrayList<>();
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Realm> INSTANCE = ThreadLocal.withInitial(Realm::new);
    private Map<Class<?>, List<RealmObject>> snapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        if (getDefaultConfiguration() == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return INSTANCE.get();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            return new RealmQuery<>((List<E>) new ArrayList<>(rows(clazz)));
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return manage(object);
    }

    /** Stores the object, in place of a stored one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        try {
            if (key != null) for (RealmObject o : where(object.getClass()).findAll())
                if (Objects.equals(key.get(o), key.get(object))) remove(o);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return manage(object);
    }

    /** An unmanaged copy of a stored object; its lists are plain lists of the same elements. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        try {
            java.lang.reflect.Constructor<E> c = (java.lang.reflect.Constructor<E>) object.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            E copy = c.newInstance();
            for (Field f : fields(object.getClass())) {
                Object v = f.get(object);
                if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    list.addAll((RealmList<?>) v);
                    v = list;
                }
                f.set(copy, v);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            return manage(newInstance(clazz));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        synchronized (STORE) {
            for (RealmObject o : new ArrayList<>(rows(clazz))) remove(o);
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void beginTransaction() {
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction");
        synchronized (STORE) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : STORE.entrySet()) snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public void commitTransaction() {
        checkWrite();
        snapshot = null;
    }

    /** Puts back the rows as they were at beginTransaction (field changes are not undone). */
    public void cancelTransaction() {
        checkWrite();
        synchronized (STORE) {
            for (List<RealmObject> l : STORE.values()) for (RealmObject o : l) o.deleted = true;
            STORE.clear();
            STORE.putAll(snapshot);
            for (List<RealmObject> l : STORE.values()) for (RealmObject o : l) o.deleted = false;
        }
        snapshot = null;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    /** Other instances write to the same store, so there is nothing to reload. */
    public void refresh() {
    }

    @Override
    public void close() {
    }

    static void checkWrite() {
        if (!INSTANCE.get().isInTransaction())
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    private static List<RealmObject> rows(Class<?> clazz) {
        return STORE.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** Stores a copy of an unmanaged object (and of the objects it refers to); returns the stored copy. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E manage(E src) {
        checkWrite();
        if (src.managed) return src;
        try {
            E dst = (E) newInstance(src.getClass());
            for (Field f : fields(src.getClass())) {
                Object v = f.get(src);
                if (v instanceof RealmObject) v = manage((RealmObject) v);
                if (RealmList.class.isAssignableFrom(f.getType())) {
                    RealmList<Object> list = (RealmList<Object>) f.get(dst);
                    if (v != null) for (Object o : (List<Object>) v) list.add(o);
                    v = list;
                }
                f.set(dst, v);
            }
            Field key = primaryKey(dst.getClass());
            synchronized (STORE) {
                if (key != null) for (RealmObject o : rows(dst.getClass()))
                    if (Objects.equals(key.get(o), key.get(dst)))
                        throw new IllegalArgumentException("Primary key value already exists: " + key.get(dst));
                rows(dst.getClass()).add(dst);
            }
            dst.managed = true;
            return dst;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A new instance whose RealmList fields are managed lists, as a stored object's lists are. */
    private static <E> E newInstance(Class<E> clazz) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
        c.setAccessible(true);
        E o = c.newInstance();
        for (Field f : fields(clazz)) {
            if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<?> list = new RealmList<>();
                list.managed = true;
                synchronized (STORE) {
                    LISTS.add(list);
                }
                f.set(o, list);
            }
        }
        return o;
    }

    static void remove(RealmObject o) {
        checkWrite();
        synchronized (STORE) {
            rows(o.getClass()).removeIf(x -> x == o);
            for (RealmList<?> l : LISTS) l.removeIf(x -> x == o);
        }
        o.deleted = true;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }
}

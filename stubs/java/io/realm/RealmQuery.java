// Stand-in for Realm (native code for Android only): query over the stored objects of one class, matching fields by reflection.
package io.realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Conditions are ANDed; groups hold only ANDed conditions in the app, so they need no tree. */
public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        conditions.add(o -> same(get(o, field), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        conditions.add(o -> !same(get(o, field), value));
        return this;
    }

    public RealmQuery<E> beginsWith(String field, String prefix) {
        conditions.add(o -> get(o, field) instanceof String && ((String) get(o, field)).startsWith(prefix));
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> out = new ArrayList<>();
        for (E o : rows) if (o.isValid() && conditions.stream().allMatch(c -> c.test(o))) out.add(o);
        return new RealmResults<>(out);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Largest value of a numeric field: Long for whole numbers, Double otherwise; null when nothing matches. */
    public Number max(String field) {
        BigDecimal max = null;
        boolean whole = true;
        for (E o : findAll()) {
            Object v = get(o, field);
            if (!(v instanceof Number)) continue;
            whole &= !(v instanceof Double || v instanceof Float);
            BigDecimal d = new BigDecimal(v.toString());
            if (max == null || d.compareTo(max) > 0) max = d;
        }
        if (max == null) return null;
        return whole ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    private static Object get(Object o, String field) {
        try {
            return Realm.field(o.getClass(), field).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
        return Objects.equals(a, b);
    }
}

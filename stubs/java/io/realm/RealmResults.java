// Stand-in for Realm (native code for Android only): the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(rows);
    }

    public boolean deleteAllFromRealm() {
        Realm.checkWrite();
        boolean any = !rows.isEmpty();
        for (E o : rows) if (o.isValid()) Realm.remove(o);
        rows.clear();
        return any;
    }
}

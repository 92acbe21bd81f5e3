// Stand-in for Realm (native code for Android only): list field of a model; a stored object's list stores what is added to it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    transient boolean managed;

    public RealmList() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean add(E e) {
        if (managed) {
            Realm.checkWrite();
            if (e instanceof RealmObject) e = (E) Realm.manage((RealmObject) e);
        }
        return super.add(e);
    }
}

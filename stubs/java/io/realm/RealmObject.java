// Stand-in for Realm (native code for Android only): base class of the stored model classes.
package io.realm;

public abstract class RealmObject {
    transient boolean managed;
    transient boolean deleted;

    /** False once the stored object has been deleted; unmanaged objects are always valid. */
    public final boolean isValid() {
        return !deleted;
    }

    public final void deleteFromRealm() {
        if (!managed) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (deleted) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        Realm.remove(this);
    }
}

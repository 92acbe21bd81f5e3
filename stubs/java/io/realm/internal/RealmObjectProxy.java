// Stand-in for Realm (native code for Android only): interface of generated managed proxies; the in-memory store makes none.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

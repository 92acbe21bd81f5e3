// Stand-in for Realm (native code for Android only): configuration built with the options the app sets.
package io.realm;

public class RealmConfiguration {
    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        /** The in-memory store has no schema versions, so there is nothing to migrate. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}

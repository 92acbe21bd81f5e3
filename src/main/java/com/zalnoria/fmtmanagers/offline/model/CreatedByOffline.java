/*
 * Realm-stored pair of name and id strings; the no-argument constructor lets Realm build instances
 * when reading rows.
 */
package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;

public class CreatedByOffline extends RealmObject {
    private String name;
    private String id;

    public CreatedByOffline() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;

/**
 * Realm-stored outlet reference of an offline visit: id, name and account number.
 */
public class OutletROffline extends RealmObject {

    private String id;
    private String name;
    private String accountNumber;

    public OutletROffline() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}

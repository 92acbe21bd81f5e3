/*
 * Realm row for an account: string id, name, and an account number.
 */
package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;

public class AccountOffline extends RealmObject {
    private String id;
    private String name;
    /**
     * Boxed Long, so a stored account number can be null, unlike a primitive long.
     */
    private Long accountNumber;

    public AccountOffline() {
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

    public Long getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Long accountNumber) {
        this.accountNumber = accountNumber;
    }
}

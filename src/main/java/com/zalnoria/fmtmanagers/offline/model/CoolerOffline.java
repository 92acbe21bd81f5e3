/*
 * Realm row per cooler, keyed by an Integer primary key, with cooler id, account number, user name
 * and last verification date, all stored as strings.
 */
package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CoolerOffline extends RealmObject {

    @PrimaryKey
    Integer primaryKeyId;
    private String coolerId;
    /**
     * The date is kept as a string, so Realm does no date parsing or ordering by time here.
     */
    private String lastVerificatonDate;
    private String accountNumber;
    private String username;


    public CoolerOffline() {
        super();
    }


    public Integer getPrimaryKeyId() {
        return primaryKeyId;
    }

    public void setPrimaryKeyId(Integer primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public String getCoolerId() {
        return coolerId;
    }

    public void setCoolerId(String coolerId) {
        this.coolerId = coolerId;
    }

    public String getLastVerificatonDate() {
        return lastVerificatonDate;
    }

    public void setLastVerificatonDate(String lastVerificatonDate) {
        this.lastVerificatonDate = lastVerificatonDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

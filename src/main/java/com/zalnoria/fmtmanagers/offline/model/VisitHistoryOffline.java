/*
 * Realm-persisted record of one visit: Realm stores each non-static field as a column and uses
 * primaryKeyId as the key. Dates, total time and the planned and cancelled flags are all kept as
 * plain strings, with no parsing or validation here, so callers decide their format. The outlet__r
 * field links to another Realm object rather than copying its values. Accessors only read and
 * write fields, except getUsername, which trims.
 */
package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VisitHistoryOffline extends RealmObject {

    /**
     * Realm primary key: each stored object needs its own value, and the key cannot be changed on
     * an object Realm already manages.
     */
    @PrimaryKey
    private Integer primaryKeyId;

    private String visitId; // visit id
    private String name; // visit name
    private String startDate__c;
    private String endDate__c;
    private String relatedTo__c;
    private String totalTime__c;
    private String isPlanned__c;
    private OutletROffline outlet__r;
    private String username;

    private String cancelDate__c;
    private String isCancelled__c;
    private Integer gpsStatus__c;

    private Integer taskConstant;

    /**
     * Realm needs a public no-argument constructor to build instances when it reads them from the
     * database.
     */
    public VisitHistoryOffline() {}

    public Integer getPrimaryKeyId() {
        return primaryKeyId;
    }

    public void setPrimaryKeyId(Integer primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDate__c() {
        return startDate__c;
    }

    public void setStartDate__c(String startDate__c) {
        this.startDate__c = startDate__c;
    }

    public String getEndDate__c() {
        return endDate__c;
    }

    public void setEndDate__c(String endDate__c) {
        this.endDate__c = endDate__c;
    }

    public String getRelatedTo__c() {
        return relatedTo__c;
    }

    public void setRelatedTo__c(String relatedTo__c) {
        this.relatedTo__c = relatedTo__c;
    }

    public String getTotalTime__c() {
        return totalTime__c;
    }

    public void setTotalTime__c(String totalTime__c) {
        this.totalTime__c = totalTime__c;
    }

    public String getIsPlanned__c() {
        return isPlanned__c;
    }

    public void setIsPlanned__c(String isPlanned__c) {
        this.isPlanned__c = isPlanned__c;
    }

    public OutletROffline getOutlet__r() {
        return outlet__r;
    }

    public void setOutlet__r(OutletROffline outlet__r) {
        this.outlet__r = outlet__r;
    }

    public Integer getTaskConstant() {
        return taskConstant;
    }

    public void setTaskConstant(Integer taskConstant) {
        this.taskConstant = taskConstant;
    }

    /**
     * Trims on every read while the setter keeps the raw text, so the stored value can still hold
     * spaces; " abc " comes back as "abc". A null username throws NullPointerException here.
     */
    public String getUsername() {
        return username.trim();
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCancelDate__c() {
        return cancelDate__c;
    }

    public void setCancelDate__c(String cancelDate__c) {
        this.cancelDate__c = cancelDate__c;
    }

    public String getIsCancelled__c() {
        return isCancelled__c;
    }

    public void setIsCancelled__c(String isCancelled__c) {
        this.isCancelled__c = isCancelled__c;
    }

    public Integer getGpsStatus__c() {
        return gpsStatus__c;
    }

    public void setGpsStatus__c(Integer gpsStatus__c) {
        this.gpsStatus__c = gpsStatus__c;
    }
}

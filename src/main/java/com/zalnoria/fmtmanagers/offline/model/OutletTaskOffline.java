package com.zalnoria.fmtmanagers.offline.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored task assigned while its request is pending, keyed by primareyKey (the spelling is
 * part of the stored schema and of the max() queries). Group and type are kept both as label and
 * as picklist value.
 */
public class OutletTaskOffline extends RealmObject {

    @PrimaryKey
    private Integer primareyKey;
    private String username;
    private String taskId;
    private AccountOffline account;
    private CreatedByOffline createdBy;
    private String accountSeller;
    private String subject;
    private String description;
    private String status;
    private String priority;
    private String ownerId;
    private String startDate;
    private String activityDate;
    private String action;
    private String taskGroup;
    private String taskType;
    private String taskGroupIntValue;
    private String taskTypeIntValue;

    public OutletTaskOffline() {
        super();
    }

    public void setPrimareyKey(Integer primareyKey) {
        this.primareyKey = primareyKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public AccountOffline getAccount() {
        return account;
    }

    public void setAccount(AccountOffline account) {
        this.account = account;
    }

    /**
     * The id of the task's account, so offline tasks can be matched to the current outlet.
     */
    public String getAccountId() {
        return account == null ? null : account.getId();
    }

    public CreatedByOffline getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedByOffline createdBy) {
        this.createdBy = createdBy;
    }

    public void setAccountSeller(String accountSeller) {
        this.accountSeller = accountSeller;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskGroupIntValue() {
        return taskGroupIntValue;
    }

    public void setTaskGroupIntValue(String taskGroupIntValue) {
        this.taskGroupIntValue = taskGroupIntValue;
    }

    public String getTaskTypeIntValue() {
        return taskTypeIntValue;
    }

    public void setTaskTypeIntValue(String taskTypeIntValue) {
        this.taskTypeIntValue = taskTypeIntValue;
    }
}

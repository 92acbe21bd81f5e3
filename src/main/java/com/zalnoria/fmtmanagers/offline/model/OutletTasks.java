/*
 * Holds one task record for an outlet account and maps it to and from JSON with Jackson. Annotated
 * fields and accessors bind the keys listed in the property order, and any other incoming key,
 * apart from "attributes", lands in additionalProperties and is written back out. Fields marked
 * @JsonIgnore hold local-only state, such as case number, overdue flag, caller, owner and
 * preseller, which never appears in JSON. Many getters replace null with "" or a default value, so
 * serialized output carries those values instead of null. Equality and hashing depend only on Id.
 */
package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.commonmodels.CreatedBy;

import java.util.HashMap;
import java.util.Map;

/**
 * The "attributes" key is skipped while reading, so it never reaches the any-setter map; the
 * listed keys are written first, in this order.
 */
@JsonIgnoreProperties("attributes")
@JsonPropertyOrder({"Status", "Account", "Id", "Subject", "Description", "StartDate__c", "CreatedDate", "ActivityDate", "Type", "TaskSubtype", "Priority", "CreatedBy", "Task_Group__c", "Task_Type__c", "TaskTypeValue", "TaskGroupValue", "AccountId"})
public class OutletTasks {

    // Nested account object; the getter returns it unchanged, so it may be null.
    @JsonProperty("Account")
    private Account account;
    @JsonProperty("AccountId")
    private String accountId;
    // Kept only locally; the getter returns "" when it is unset.
    @JsonIgnore
    private String caseNumber;

    @JsonProperty("CreatedDate")
    private String createDate;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Priority")
    private String priority;
    @JsonProperty("Subject")
    private String subject;
    @JsonProperty("Id")
    private String id;


    @JsonProperty("StartDate__c")
    private String startDate;


    @JsonProperty("Description")
    private String description;
    @JsonProperty("ActivityDate")
    private String activityDate;
    // Starts as true and is hidden from JSON, so only code in the app can change it.
    @JsonIgnore
    private boolean taskOrNote = true;
    // The field default and the getter fallback both give "TASK", so a null set through the setter
    // still serializes as "TASK".
    @JsonProperty("Type")
    private String type = "TASK";

    // The field default and the getter fallback both give "Task", so TaskSubtype is never written
    // as null.
    @JsonProperty("TaskSubtype")
    private String taskSubtype= "Task";
    @JsonIgnore
    private String action = "Task";


    @JsonIgnore
    private String accountCode;
    @JsonIgnore
    private String kiiFormul;
    @JsonIgnore
    private String callerNo;
    @JsonIgnore
    private String ownerId;
    @JsonProperty("Task_Type__c")
    private String taskType;
    @JsonProperty("Task_Group__c")
    private String taskGroup;

    @JsonProperty("TaskTypeValue")
    private String taskTypeValue;
    @JsonProperty("TaskGroupValue")
    private String taskGroupValue;

    // Starts as false and is excluded from JSON, so an overdue mark lasts only as long as this
    // object.
    @JsonIgnore
    private boolean isOverDue = false;

    @JsonProperty("CreatedBy")
    private CreatedBy createdBy;

    @JsonIgnore
    private String preseller;

    @JsonIgnore
    private String distributorLocation;
    // Unknown keys collected during reading are kept here and emitted again through the
    // any-getter. HashMap gives these extra keys no fixed order.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @JsonProperty("Account")
    public Account getAccount() {
        return account;
    }

    @JsonProperty("Account")
    public void setAccount(Account account) {
        this.account = account;
    }

    @JsonProperty("Status")
    public String getStatus() {
        // Returns "" for a null status, so a task without one serializes as "Status": "" and
        // callers need no null check.
        return status == null ? "" : status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("Subject")
    public String getSubject() {
        return subject == null ? "" : subject;
    }

    @JsonProperty("Subject")
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description == null ? "" : description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("ActivityDate")
    public String getActivityDate() {
        return activityDate == null ? "" : activityDate;
    }

    @JsonProperty("ActivityDate")
    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    @JsonProperty("Type")
    public String getType() {
        return type == null ? "TASK" : type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("TaskSubtype")
    public String getTaskSubtype() {
        return taskSubtype == null ? "Task" : taskSubtype;
    }

    @JsonProperty("TaskSubtype")
    public void setTaskSubtype(String taskSubtype) {
        this.taskSubtype = taskSubtype;
    }

    @JsonProperty("Priority")
    public String getPriority() {
        // Unlike Status, this returns the raw value, so Priority can come back and be written as
        // null.
        return priority;
    }

    @JsonProperty("Priority")
    public void setPriority(String priority) {
        this.priority = priority;
    }


    @JsonProperty("CreatedBy")
    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    @JsonProperty("CreatedBy")
    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("StartDate__c")
    public String getStartDate() {
        // The date part before "T" is chosen in order. A startDate of "aTb" gives "a". A null
        // startDate with a createDate of "cTd" gives "c". A startDate of "s" with no "T" returns
        // "s", even if createDate has a "T". Both null gives "". A null startDate with a
        // createDate that has no "T" falls through and returns null.
        if (startDate == null && createDate == null) {
            return "";
        } else if (startDate != null && startDate.contains("T")) {
            // Only the first piece is kept, so anything after the first "T" is dropped.
            String[] startDateArray = startDate.split("T");
            return startDateArray[0];
        } else if (createDate != null && createDate.contains("T")){
            String[] getCreatedDate = createDate.split("T");
            return getCreatedDate[0];
        } else {
            return startDate;
        }
    }

    // The raw value is stored and trimmed only when read, so the serialized StartDate__c holds
    // just the date part.
    @JsonProperty("StartDate__c")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @JsonIgnore
    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    @JsonIgnore
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    @JsonIgnore
    public boolean isTaskOrNote() {
        return taskOrNote;
    }

    @JsonIgnore
    public void setTaskOrNote(boolean taskOrNote) {
        this.taskOrNote = taskOrNote;
    }


    @JsonIgnore
    public String getAction() {
        return action == null ? "Task" : action;
    }

    @JsonIgnore
    public void setAction(String action) {
        this.action = action;
    }

    @JsonIgnore
    public String getAccountCode() {
        return accountCode == null ? "" : accountCode;
    }

    @JsonIgnore
    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }


    @JsonIgnore
    public String getKiiFormul() {
        return kiiFormul == null ? "" : kiiFormul;
    }

    @JsonIgnore
    public void setKiiFormul(String kiiFormul) {
        this.kiiFormul = kiiFormul;
    }


    @JsonIgnore
    public String getCallerNo() {
        return callerNo == null ? "" : callerNo;
    }

    @JsonIgnore
    public void setCallerNo(String callerNo) {
        this.callerNo = callerNo;
    }

    @JsonIgnore
    public String getOwnerId() {
        return ownerId;
    }

    @JsonIgnore
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @JsonProperty("Task_Type__c")
    public String getTaskType() {
        return taskType;
    }

    @JsonProperty("Task_Type__c")
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    @JsonProperty("Task_Group__c")
    public String getTaskGroup() {
        return taskGroup;
    }

    @JsonProperty("Task_Group__c")
    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    @JsonProperty("TaskTypeValue")
    public String getTaskTypeValue() {
        return taskTypeValue == null ? "" : taskTypeValue;
    }

    @JsonProperty("TaskTypeValue")
    public void setTaskTypeValue(String taskTypeValue) {
        this.taskTypeValue = taskTypeValue;
    }

    @JsonProperty("TaskGroupValue")
    public String getTaskGroupValue() {
        return taskGroupValue == null ? "" : taskGroupValue;
    }

    @JsonProperty("TaskGroupValue")
    public void setTaskGroupValue(String taskGroupValue) {
        this.taskGroupValue = taskGroupValue;
    }

    @JsonIgnore
    public boolean isOverDue() {
        return isOverDue;
    }

    @JsonIgnore
    public void setOverDue(boolean overDue) {
        isOverDue = overDue;
    }

    @JsonIgnore
    public String getPreseller() {
        return preseller;
    }

    @JsonIgnore
    public void setPreseller(String preseller) {
        this.preseller = preseller;
    }

    @JsonIgnore
    public String getDistributorLocation() {
        return distributorLocation;
    }

    @JsonIgnore
    public void setDistributorLocation(String distributorLocation) {
        this.distributorLocation = distributorLocation;
    }

    // Returns the live map, so changes made by a caller appear in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value, so the last one read wins.
        this.additionalProperties.put(name, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to this class.
        if (!(obj instanceof OutletTasks)) {
            return false;
        }
        // Two tasks are equal only when both have the same non-null Id, so a task without an Id
        // equals only itself.
        return id != null && id.equals(((OutletTasks) obj).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null Id hashes to 0, and otherwise the hash of the Id is used.
        return id == null ? 0 : id.hashCode();
    }
}

/*
 * Holds one task record that Jackson maps to and from JSON, plus extra state that exists only on
 * the client. Fields and accessors annotated with @JsonProperty bind named JSON keys, while
 * @JsonIgnore members such as action, case number and the overdue and closed flags never reach the
 * JSON. Many getters return a default when their field is null (an empty string, "n/A", a new
 * Account or Attributes, or fixed type and group codes), so those getters never return null. The
 * type and group label getters read the shared picklists in GlobalValues.sfUserData and cache the
 * first match in the instance. Date helpers parse the stored strings, the record-type predicates
 * compare recordType with fixed names, and equality and hashing use only the Id.
 */
package com.zalnoria.fmtmanagers.android.model.commonmodels;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.offline.model.Account;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Null properties are left out of the JSON. A property whose annotated getter turns null into a
 * default is written with that default instead of being omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "attributes",
        "Id",
        "Subject",
        "Description",
        "CreatedBy",
        "Rating__c",
        "CreatedDate",
        "ActivityDate",
        "OwnerId",
        "Account",
        "WhatId",
        "Task_Type__c",
        "Task_Group__c",
        "Priority",
        "What",
        "Status",
        "IsRead__c",
        "IsReadByAsm__c",
        "IsReadBySm__c",
        "AccountId"
})
public class Task {

    // Unlike most string getters here, getAccountId passes null through, so under NON_NULL a
    // missing AccountId stays missing.
    @JsonProperty("AccountId")
    private String accountId;
    public String getAccountId() {
        return accountId;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    @JsonProperty("attributes")
    private Attributes attributes;
    @JsonProperty("Id")
    private String id;
    @JsonProperty("Subject")
    private String subject;
    // Description and ActivityDate are typed Object, so any JSON value is accepted. The date
    // helpers turn ActivityDate into text with String.valueOf before parsing it.
    @JsonProperty("Description")
    private Object description;
    @JsonProperty("ActivityDate")
    private Object activityDate;
    @JsonProperty("OwnerId")
    private String ownerId;
    @JsonProperty("Account")
    private Account account;
    @JsonProperty("WhatId")
    private String whatId;
    @JsonProperty("CreatedBy")
    private CreatedBy createdBy;
    @JsonProperty
    private String rating__c;
    @JsonProperty("CreatedDate")
    private String createdDate;
    @JsonProperty("What")
    private What what;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Task_Type__c")
    private String taskType;
    @JsonProperty("Task_Group__c")
    private String taskGroup;
    @JsonProperty("Priority")
    private String priority;
    // These read flags are primitives that default to false. A JSON without these keys leaves them
    // false, and NON_NULL never drops them, so they are always written.
    @JsonProperty("IsRead__c")
    private boolean isRead__c = false;
    @JsonProperty("IsReadByAsm__c")
    private boolean isReadByAsm__c = false;
    @JsonProperty("IsReadBySm__c")
    private boolean isReadBySm__c = false;
    // This flag is client-only and starts as true, unlike the other ignored flags, which start as
    // false.
    @JsonIgnore
    private boolean isAssignedJobs = true;
    public boolean isAssignedJobs() {
        return isAssignedJobs;
    }
    public void setAssignedJobs(boolean assignedJobs) {
        isAssignedJobs = assignedJobs;
    }

    @JsonIgnore
    private boolean taskOrNote = false;
    @JsonIgnore
    private boolean isOverDue = false;
    @JsonIgnore
    private boolean isClosed = false;

    @JsonProperty("Account")
    public void setAccount(Account account) {
        this.account = account;
    }

    @JsonProperty("Account")
    public Account getAccount() {
        // The fallback Account is created fresh on each call and never stored. Changes made to it
        // while the field is null are lost on the next call.
        return account == null ? new Account() : account;
    }

    @JsonProperty("Task_Type__c")
    public String getTaskType() {
        // The default code is returned but not stored in the field. getTaskTypeValue reads the
        // field directly, so a null taskType still resolves to "OTHER", not to the label of this
        // default.
        return taskType == null ? "86" : taskType;
    }

    @JsonProperty("Task_Type__c")
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    @JsonProperty("Task_Group__c")
    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    @JsonProperty("Task_Group__c")
    public String getTaskGroup() {
        // Same rule as getTaskType. The fallback code is not stored, and getTaskGroupValue uses
        // the raw field.
        return taskGroup == null ? "5" : taskGroup;
    }

    // This holds the group label. It is filled either from the JSON key TaskGroupValue or by the
    // first successful lookup in getTaskGroupValue.
    @JsonProperty("TaskGroupValue")
    private String taskGroupValue;
    @JsonProperty("TaskGroupValue")
    public void setTaskGroupValue(String taskGroupValue) {
        this.taskGroupValue = taskGroupValue;
    }
    // This holds the type label. It is filled from the JSON key TaskTypeValue or by
    // getTaskTypeValue, and an explicit setter value stops any lookup.
    @JsonProperty("TaskTypeValue")
    private String taskTypeValue;
    @JsonProperty("TaskTypeValue")
    public void setTaskTypeValue(String taskTypeValue) {
        this.taskTypeValue = taskTypeValue;
    }
    // Looks up the label for the task type in the user's picklist and caches it
    @JsonProperty("TaskTypeValue")
    public String getTaskTypeValue() {
        // Once the label is set it wins, even if setTaskType later changes the code. A stale label
        // stays cached until setTaskTypeValue(null) clears it.
        if (this.taskTypeValue != null) {
            return this.taskTypeValue;
        } else {
            // sfUserData itself must be non-null here, or the call throws. Only the picklist may
            // be null, and then the method falls through to "OTHER".
            if (GlobalValues.sfUserData.getTaskTypePickList() != null) {
                for (PickListModel pickListModel : GlobalValues.sfUserData.getTaskTypePickList()) {
                    if (taskType != null && taskType.equals(pickListModel.getPicklistValue())) {
                        // The assignment both caches and returns the label, so later calls skip
                        // the loop. A null label is cached as null, which makes the next call
                        // search again.
                        return this.taskTypeValue = pickListModel.getPicklistLabel();
                    }
                }
            }
            // The fallback is not cached, so a task whose code matches no entry repeats the full
            // scan on every call. For example, code "X" against entries "A" and "B" scans both
            // each time.
            return "OTHER";
        }
    }
    // Looks up the label for the task group in the user's picklist and caches it
    @JsonProperty("TaskGroupValue")
    public String getTaskGroupValue() {
        if (this.taskGroupValue != null) {
            return this.taskGroupValue;
        } else {
            // The lookup mirrors the task type lookup, with the same caching and the same uncached
            // "OTHER" fallback.
            if (GlobalValues.sfUserData.getTaskGroupPickList() != null) {
                for (PickListModel pickListModel : GlobalValues.sfUserData.getTaskGroupPickList()) {
                    if (taskGroup != null && taskGroup.equals(pickListModel.getPicklistValue())) {
                        return this.taskGroupValue = pickListModel.getPicklistLabel();
                    }
                }
            }
            return "OTHER";
        }
    }

    @JsonProperty("Priority")
    public String getPriority() {
        return priority;
    }

    @JsonProperty("Priority")
    public void setPriority(String priority) {
        this.priority = priority;
    }

    @JsonProperty("attributes")
    public Attributes getAttributes() {
        // Like getAccount, this returns an unstored new Attributes when the field is null.
        return attributes == null ? new Attributes() : attributes;
    }

    @JsonProperty("attributes")
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("Subject")
    public String getSubject() {
        // An empty string stands in for a null subject, so callers can call string methods without
        // a null check.
        return subject == null ? "" : subject;
    }

    @JsonProperty("Subject")
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @JsonProperty("Description")
    public Object getDescription() {
        return description == null ? "" : description;
    }

    @JsonProperty("Description")
    public void setDescription(Object description) {
        this.description = description;
    }

    @JsonProperty("ActivityDate")
    public Object getActivityDate() {
        // A null date becomes "", which makes both date helpers fail to parse and return null.
        return activityDate == null ? "" : activityDate;
    }

    @JsonProperty("ActivityDate")
    public void setActivityDate(Object activityDate) {
        this.activityDate = activityDate;
    }

    @JsonProperty("OwnerId")
    public String getOwnerId() {
        return ownerId == null ? "" : ownerId;
    }

    @JsonProperty("OwnerId")
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @JsonProperty("WhatId")
    public String getWhatId() {
        return whatId == null ? "" : whatId;
    }

    @JsonProperty("WhatId")
    public void setWhatId(String whatId) {
        this.whatId = whatId;
    }

    @JsonProperty("What")
    public What getWhat() {
        // This getter can return null. getAccountName checks for that before reading the name.
        return what;
    }

    @JsonProperty("What")
    public void setWhat(What what) {
        this.what = what;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status == null ? "" : status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("CreatedBy")
    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    @JsonProperty("CreatedBy")
    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    @JsonProperty("Rating__c")
    public String getRating__c() {
        return rating__c;
    }

    @JsonProperty("Rating__c")
    public void setRating__c(String rating__c) {
        this.rating__c = rating__c;
    }

    @JsonProperty("CreatedDate")
    public String getCreatedDate() {
        return createdDate == null ? "" : createdDate;
    }

    @JsonProperty("CreatedDate")
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @JsonIgnore
    public boolean isTaskOrNote() {
        return taskOrNote;
    }

    @JsonAnySetter
    public void setTaskOrNote(boolean taskOrNote) {
        this.taskOrNote = taskOrNote;
    }

    @JsonIgnore
    private String action;

    @JsonIgnore
    public String getAction() {
        // A null action counts as "Task", so getCreatedDateAsObject and getAssignedTypeName take
        // the task branch for a new object.
        return action == null ? "Task" : action;
    }

    @JsonIgnore
    public void setAction(String action) {
        this.action = action;
    }

    @JsonIgnore
    private String caseNumber;

    @JsonIgnore
    public String getCaseNumber() {
        // "n/A" is the display placeholder for the client-only text fields, and the getters below
        // use the same placeholder.
        return caseNumber == null ? "n/A" : caseNumber;
    }

    @JsonIgnore
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    @JsonIgnore
    private String accountCode;

    @JsonIgnore
    public String getAccountCode() {
        return accountCode == null ? "n/A" : accountCode;
    }

    @JsonIgnore
    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    @JsonIgnore
    private String kiiFormul;

    @JsonIgnore
    public String getKiiFormul() {
        return kiiFormul == null ? "n/A" : kiiFormul;
    }

    @JsonIgnore
    public void setKiiFormul(String kiiFormul) {
        this.kiiFormul = kiiFormul;
    }

    @JsonIgnore
    private String callerNo;

    @JsonIgnore
    public String getCallerNo() {
        return callerNo == null ? "n/A" : callerNo;
    }

    @JsonIgnore
    public void setCallerNo(String callerNo) {
        this.callerNo = callerNo;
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
    public boolean isClosed() {
        return isClosed;
    }

    @JsonIgnore
    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    // Collects JSON keys that no other property claims. The any-getter writes them back out, so
    // unknown keys survive a read-then-write round trip.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // This returns the live map, not a copy, so callers that change it change what is
        // serialized.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // HashMap.put replaces the value, so a repeated unknown key keeps only its last value.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("IsRead__c")
    public boolean isRead__c() {
        return isRead__c;
    }

    @JsonProperty("IsRead__c")
    public void setRead__c(boolean read__c) {
        isRead__c = read__c;
    }

    @JsonProperty("IsReadByAsm__c")
    public boolean isReadByAsm__c() {
        return isReadByAsm__c;
    }

    @JsonProperty("IsReadByAsm__c")
    public void setReadByAsm__c(boolean readByAsm__c) {
        isReadByAsm__c = readByAsm__c;
    }

    @JsonProperty("IsReadBySm__c")
    public boolean isReadBySm__c() {
        return isReadBySm__c;
    }

    @JsonProperty("IsReadBySm__c")
    public void setReadBySm__c(boolean readBySm__c) {
        isReadBySm__c = readBySm__c;
    }

    @JsonIgnore
    private String preseller;
    @JsonIgnore
    public String getPreseller() {
        // The getter returns the "n/A" placeholder when unset, like the other ignored display
        // fields.
        return preseller==null? "n/A" : preseller;
    }

    @JsonAnySetter
    public void setPreseller(String preseller) {
        this.preseller = preseller;
    }

    @JsonIgnore
    private String distributorLocation;
    @JsonIgnore
    public String getDistributorLocation() {
        return distributorLocation==null? "n/A" : distributorLocation;
    }

    @JsonAnySetter
    public void setDistributorLocation(String distributorLocation) {
        this.distributorLocation = distributorLocation;
    }

    // Prefers the account name and falls back to the What name, then to "". For example, an
    // account name of "" and a What name of "Depot" gives "Depot". A null name from either object
    // raises an exception, which the catch turns into "".
    public String getAccountName() {
        try {
            if (!getAccount().getName().equalsIgnoreCase("")) {
                return getAccount().getName();
            } else return getWhat() == null || getWhat().getName().equalsIgnoreCase("") ? "" : getWhat().getName();
        } catch (Exception e) {
            return "";
        }
    }

    public Date getCreatedDateAsObject() {
        try {
            // Either of the two action strings, case-insensitively, selects the date-only
            // ActivityDate. Any other action reads CreatedDate as a full timestamp.
            if (getAction().equalsIgnoreCase("Task") || getAction().equalsIgnoreCase("Görev")) {
                // A new formatter is built on each call because SimpleDateFormat keeps mutable
                // parse state. parse(String) needs only a matching prefix, so trailing text after
                // the date is ignored.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                return simpleDateFormat.parse(String.valueOf(getActivityDate()));
            } else {
                // The pattern letter Z expects a numeric offset such as +0000. A literal trailing
                // letter Z fails to parse, and the method returns null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                return simpleDateFormat.parse(String.valueOf(getCreatedDate()));
            }
        } catch (Exception e) {
            // Any parse failure or bad value yields null, so callers must handle a missing date.
            return null;
        }
    }

    // This always uses ActivityDate and the date-only pattern, whatever the action is. An empty or
    // malformed value gives null.
    public Date getActivityDateAsObject() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return simpleDateFormat.parse(String.valueOf(getActivityDate()));

        } catch (Exception e) {
            return null;
        }
    }

    // A preview title set by a caller overrides the mapping from action. Without one, only "Case"
    // gets its own string, and every other action, known or not, shows the task string.
    public String getAssignedTypeName(Context context) {
        if (getPreviewTitle() != null) {
            return getPreviewTitle();
        } else {
            if (getAction().equalsIgnoreCase("Task") || getAction().equalsIgnoreCase("Görev")) {
                return context.getString(R.string.Task);
            } else if (getAction().equalsIgnoreCase("Case")) {
                return context.getString(R.string.typeCase);
            } else {
                return context.getString(R.string.Task);
            }
        }
    }

    // These client-side fields have plain accessors and no annotations or defaults, so their
    // getters return null until set.
    private String previewTitle;
    public void setPreviewTitle(String previewTitle){this.previewTitle=previewTitle;}
    public String getPreviewTitle(){ return previewTitle;}

    private String recordType;
    public void setRecordType(String recordType){this.recordType=recordType;}
    public String getRecordType(){return recordType;}

    private String personName;
    public void setPersonName(String personName){this.personName=personName;}
    public String getPersonName(){return personName;}

    // The record-type checks are exact, case-sensitive matches. A null recordType makes every
    // predicate false because the literal is the receiver of equals.
    public boolean isRecordTypeKZNewCustomer(){
        return "KZ_NewCustomer".equals(recordType);
    }
    public boolean isRecordTypeKZCustomerOrder(){
        return "KZ_CustomerOrder".equals(recordType);
    }
    public boolean isRecordTypeKZProductComplaints(){
        return "KZ_Customer_Consumer_Product_Complaints".equals(recordType);
    }
    // The KZ group accepts four record types.
    public boolean isRecordTypeKZCustomer(){
        return isRecordTypeKZNewCustomer() || isRecordTypeKZCustomerOrder() || isRecordTypeKZCustomerConsumerPro() || isRecordTypeKZProductComplaints();
    }
    public boolean isRecordTypeKZCustomerConsumerPro(){
        return "KZ_Customer_ConsumerPromo".equals(recordType);
    }
    public boolean isRecordTypeUZNewCustomer(){
        return "UZ_New_Customer".equals(recordType);
    }
    public boolean isRecordTypeUZCustomerOrder(){
        return "UZ_Customer_Order".equals(recordType);
    }
    public boolean isRecordTypeUZCustomerConsumerPro(){
        return "UZ_Customer_Consumer_Promo".equals(recordType);
    }
    public boolean isRecordTypeUZProductComplaints(){
        return "UZ_Customer_Consumer_Product_Complaints".equals(recordType);
    }
    public boolean isRecordTypeUZDistributorComplaints(){
        return "UZ_Distributor_Product_Complaints".equals(recordType);
    }
    // The UZ group adds distributor complaints, for five record types in all.
    public boolean isRecordTypeUZCustomer(){
        return isRecordTypeUZNewCustomer() || isRecordTypeUZCustomerOrder() || isRecordTypeUZCustomerConsumerPro() || isRecordTypeUZProductComplaints() || isRecordTypeUZDistributorComplaints();
    }

    private String mobileNumber;
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public String getMobileNumber() {
        return mobileNumber;
    }

    private String areaKz;
    public void setAreaKz(String areaKz) { this.areaKz = areaKz; }
    public String getAreaKz() {
        return areaKz;
    }

    private String cityKz;
    public void setCityKz(String CityKz) { this.cityKz = CityKz; }
    public String getCityKz() {
        return cityKz;
    }

    private String channel;
    public void setChannel(String channel) { this.channel = channel; }
    public String getChannel() {
        return channel;
    }

    @Override
    public int hashCode() {
        // Identity is the Id alone, so no other field affects equality or hashing. A task
        // without an id is only equal to itself.
        return id == null ? super.hashCode() : id.hashCode();
    }

    // Any Task, subclasses included, with an equal Id is equal. Because setId changes the hash, a
    // task's Id should not change while it is in a HashSet or used as a HashMap key.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Task) || id == null) return false;
        return id.equals(((Task)obj).id);
    }

    // Form fields follow with plain accessors and no JSON annotations or null defaults, so each
    // getter returns exactly what was last set, or null.
    private String package2;
    public String getPackage2() {
        return package2;
    }

    public void setPackage2(String package2) {
        this.package2 = package2;
    }

    private String packageSize2;
    public String getPackageSize2() {
        return packageSize2;
    }

    public void setPackageSize2(String packageSize2) {
        this.packageSize2 = packageSize2;
    }

    private String taste;
    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    private String productSampleAvailability;
    public String getProductSampleAvailability() {
        return productSampleAvailability;
    }

    public void setProductSampleAvailability(String productSampleAvailability) {
        this.productSampleAvailability = productSampleAvailability;
    }

    private String sampleQuantity;
    public String getSampleQuantity() {
        return sampleQuantity;
    }

    public void setSampleQuantity(String sampleQuantity) {
        this.sampleQuantity = sampleQuantity;
    }

    private String productSample;
    public String getProductSample() {
        return productSample;
    }

    public void setProductSample(String productSample) {
        this.productSample = productSample;
    }

    // typeOfComplaint and complaintType are separate fields with separate accessors. Setting one
    // does not affect the other.
    private String typeOfComplaint;
    public String getTypeOfComplaint() {
        return typeOfComplaint;
    }

    public void setTypeOfComplaint(String typeOfComplaint) {
        this.typeOfComplaint = typeOfComplaint;
    }
    private String outletAddress;
    public String getOutletAddress() {
        return outletAddress;
    }

    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
    }

    private String brand1;
    public void setBrand1(String brand1) {
        this.brand1 = brand1;
    }
    public String getBrand1() {
        return brand1;
    }

    private String complaintType;
    public String getComplaintType() {
        return complaintType;
    }
    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    private String mainCategory;
    public String getMainCategory() {
        return mainCategory;
    }
    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    // City, area, and department have no null defaults, unlike the "n/A" display fields above.
    private String city;
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }

    private String area2;
    public String getArea2() {
        return area2;
    }
    public void setArea2(String area2) {
        this.area2 = area2;
    }

    private String department;
    public String getDepartment() {
        return department;
    }
    public void setDepartment(String department) {
        this.department = department;
    }
}

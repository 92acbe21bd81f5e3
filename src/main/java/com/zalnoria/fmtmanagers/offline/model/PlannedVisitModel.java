/*
 * Holds one planned visit read from JSON with Jackson, binding Id, Subject, ActivityDate, Who,
 * Account and GPSStatus__c and skipping "attributes". The other fields hold per-visit state kept
 * by the app: visited flags, day of week, week of year and channel name. These have no key
 * annotation, but under Jackson's default settings their public accessors still expose them as
 * visited, previousVisitedStatus, dayOfWeek, weekOfYear and channelName. The date formatter and
 * calendar have no accessors and take no part in JSON.
 */
package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// POJO for offline visits
@JsonIgnoreProperties("attributes")
@JsonPropertyOrder({
        "Id",
        "Subject",
        "ActivityDate",
        "Who",
        "Account",
        "GPSStatus__c"
})
public class PlannedVisitModel {
    private static final long serialVersionUID = -1949944558135210692L;

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Subject")
    private String subject;
    @JsonProperty("ActivityDate")
    private String activityDate;
    @JsonProperty("Who")
    private Who who;
    @JsonProperty("Account")
    private Account account;
    // Starts as false until set; the getter isVisited makes the bean name "visited".
    private boolean isVisited;
    private String dayOfWeek;
    private String weekOfYear;
    // Formats and parses day-only strings such as those from trimmed ActivityDate values.
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    // The German locale makes weeks start on Monday when week-of-year or day-of-week values are
    // computed from this calendar.
    private final Calendar calendar = Calendar.getInstance(Locale.GERMANY);
    @JsonProperty("GPSStatus__c")
    private Integer gpsStatus__c;
    // A second visited flag, set separately from isVisited and never derived from it here.
    private boolean isPreviousVisitedStatus;
    private String channelName;


    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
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
        return subject;
    }

    @JsonProperty("Subject")
    public void setSubject(String subject) {
        this.subject = subject;
    }

    @JsonProperty("ActivityDate")
    public String getActivityDate() {
        return activityDate;
    }

    @JsonProperty("ActivityDate")
    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    @JsonProperty("Who")
    public Who getWho() {
        return who;
    }

    @JsonProperty("Who")
    public void setWho(Who who) {
        this.who = who;
    }

    @JsonProperty("Account")
    public Account getAccount() {
        // A null account yields a fresh empty Account that is not stored, so fields set on it are
        // lost. It also serializes as an empty object rather than null.
        return account == null ? new Account() : account;
    }

    @JsonProperty("Account")
    public void setAccount(Account account) {
        this.account = account;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        isVisited = visited;
    }

    public void setPreviousVisitedStatus(boolean isPreviousVisitedStatus) {
        this.isPreviousVisitedStatus = isPreviousVisitedStatus;
    }

    public boolean isPreviousVisitedStatus() {
        return isPreviousVisitedStatus;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getWeekOfYear() {
        return weekOfYear;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setWeekOfYear(String weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    @JsonProperty("GPSStatus__c")
    public Integer getGpsStatus__c() {
        return gpsStatus__c;
    }

    @JsonProperty("GPSStatus__c")
    public void setGpsStatus__c(Integer gpsStatus__c) {
        this.gpsStatus__c = gpsStatus__c;
    }
}

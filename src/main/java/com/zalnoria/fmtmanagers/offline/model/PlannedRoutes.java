/*
 * Carries one planned route entry for an outlet, mapped to and from JSON by Jackson through
 * annotated fields and accessors, with the "attributes" key skipped on read. The start and end
 * date getters cut timestamps to the part before "T", so serialized dates carry only the date.
 * EndDate__c is bound but not in the property order, so it is written after the listed keys.
 */
package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.Outlet__r;

@JsonIgnoreProperties("attributes")
@JsonPropertyOrder({
        "Outlet__r",
        "DayCycle__c",
        "DayOfWeek__c",
        "PerWeek__c",
        "StartDate__c",
        "GPSStatus__c"
})
public class PlannedRoutes {
    @JsonProperty("Outlet__r")
    private Outlet__r outlet__r;
    // Boxed Integer fields let a missing or null key stay null instead of becoming 0.
    @JsonProperty("DayCycle__c")
    private Integer dayCycle__c;
    @JsonProperty("DayOfWeek__c")
    private Integer dayOfWeek__c;
    @JsonProperty("PerWeek__c")
    private Integer perWeek__c;
    // Not listed in @JsonPropertyOrder, so it is written after the ordered keys.
    @JsonProperty("EndDate__c")
    private String endDate__c;
    @JsonProperty("StartDate__c")
    private String startDate__c;
    @JsonProperty("GPSStatus__c")
    private Integer gpsStatus__c;

    @JsonProperty("Outlet__r")
    public Outlet__r getOutlet__r() {
        return outlet__r;
    }

    @JsonProperty("Outlet__r")
    public void setOutlet__r(Outlet__r outlet__r) {
        this.outlet__r = outlet__r;
    }

    @JsonProperty("DayCycle__c")
    public Integer getDayCycle__c() {
        return dayCycle__c;
    }

    @JsonProperty("DayCycle__c")
    public void setDayCycle__c(Integer dayCycle__c) {
        this.dayCycle__c = dayCycle__c;
    }

    @JsonProperty("DayOfWeek__c")
    public Integer getDayOfWeek__c() {
        return dayOfWeek__c;
    }

    @JsonProperty("DayOfWeek__c")
    public void setDayOfWeek__c(Integer dayOfWeek__c) {
        this.dayOfWeek__c = dayOfWeek__c;
    }

    @JsonProperty("PerWeek__c")
    public Integer getPerWeek__c() {
        return perWeek__c;
    }

    @JsonProperty("PerWeek__c")
    public void setPerWeek__c(Integer perWeek__c) {
        this.perWeek__c = perWeek__c;
    }

    @JsonProperty("StartDate__c")
    public String getStartDate__c() {
        // "aTb" returns "a". A value without "T" comes back unchanged, and null stays null.
        if (startDate__c != null && startDate__c.contains("T")) {
            String[] startDateArray = startDate__c.split("T");
            return startDateArray[0];
        } else {
            return startDate__c;
        }
    }

    @JsonProperty("StartDate__c")
    public void setStartDate__c(String startDate__c) {
        this.startDate__c = startDate__c;
    }

    @JsonProperty("EndDate__c")
    public String getEndDate__c() {
        // Uses the same rule as the start date: "aTb" returns "a", and null or a value without "T"
        // is returned as is.
        if (endDate__c != null && endDate__c.contains("T")) {
            String[] endDateArray = endDate__c.split("T");
            return endDateArray[0];
        } else {
            return endDate__c;
        }
    }

    @JsonProperty("EndDate__c")
    public void setEndDate__c(String endDate__c) {
        this.endDate__c = endDate__c;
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

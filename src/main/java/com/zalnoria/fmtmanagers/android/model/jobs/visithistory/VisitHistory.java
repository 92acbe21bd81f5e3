/*
 * Binds one visit record to Java through Jackson and adds display helpers that split its timestamp
 * strings apart. The start, end and cancel strings are stored as received: the Long getters return
 * them whole, or empty, under the JSON names, while the plain getters return the eight characters
 * after a single T. getDate, getDateLong and getWeekOfYear derive the date half, the value without
 * its fraction, and a week number. getWeekOfYear reuses one SimpleDateFormat and one Calendar per
 * instance, so it changes shared state and should not run on one object from two threads at once.
 * Equality and hashing go by Id alone.
 */
package com.zalnoria.fmtmanagers.android.model.jobs.visithistory;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>POJO for a single visit history record.</p>
 *
 **/

@JsonPropertyOrder({
        "Id",
        "Name",
        "Outlet__r",
        "StartDate__c",
        "EndDate__c",
        "RelatedTo__c",
        "TotalTime__c",
        "IsPlanned__c",
        "IsCancelled__c",
        "CancelDate__c",
        "GPSStatus__c"
})
public class VisitHistory {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Outlet__r")
    private Outlet__r outlet__r;
    @JsonProperty("StartDate__c")
    private String startDate__c;
    @JsonProperty("EndDate__c")
    private String endDate__c;
    @JsonProperty("CancelDate__c")
    private String cancelDate__c;
    @JsonProperty("RelatedTo__c")
    private String relatedTo__c;
    @JsonProperty("TotalTime__c")
    private String totalTime__c;
    // Primitive booleans, so a missing IsPlanned__c or IsCancelled__c key leaves them false.
    @JsonProperty("IsPlanned__c")
    private boolean isPlanned__c;
    @JsonProperty("IsCancelled__c")
    private boolean isCancelled__c;
    // Integer rather than int, so a missing GPSStatus__c stays null and callers must check it
    // before unboxing.
    @JsonProperty("GPSStatus__c")
    private Integer gpsStatus__c;
    @JsonIgnore
    private boolean isStartOffline = false;
    @JsonIgnore
    private boolean isEndOffline = false;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // The pattern covers only the part before T, which is why getWeekOfYear strips the time before
    // parsing.
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    // Locale.US fixes the week rules to Sunday as the first day and a one-day minimal first week,
    // and these rules decide the WEEK_OF_YEAR values read in getWeekOfYear.
    private final Calendar calendar = Calendar.getInstance(Locale.US);

    /**
     * @return The id
     */
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The outlet__r
     */
    @JsonProperty("Outlet__r")
    public Outlet__r getOutlet__r() {
        // Returns a fresh empty Outlet__r instead of null, so getOutlet__r().getName() gives an
        // empty string; the new object is not stored, so changes made to it are lost.
        if (outlet__r == null){
            return new Outlet__r();
        }else {
            return outlet__r;
        }
    }

    /**
     * @param outlet__r The Outlet__r
     */
    @JsonProperty("Outlet__r")
    public void setOutlet__r(Outlet__r outlet__r) {
        this.outlet__r = outlet__r;
    }

    /**
     * @return The time part of startDate__c
     */
    public String getStartDate__c() {
        // Example: a T-half of 10:15:30.000+0000 gives 10:15:30. split drops trailing empty
        // pieces, so a value ending in T has one piece and comes back whole. The T-half must hold
        // at least eight characters for substring to succeed.
        if (startDate__c == null) {
            return "";
        } else if (startDate__c.contains("T") && startDate__c.split("T").length == 2){
            return startDate__c.split("T")[1].substring(0, 8);
        } else
            return startDate__c;
    }
    /**
     * @return start DateTime
     */
    @JsonProperty("StartDate__c")
    public String getLongStartDate__c() {
        // Unlike getStartDate__c, keeps the date and the fraction, giving an empty string only
        // when nothing is stored.
        if (startDate__c != null) {
            return startDate__c;
        }else
            return "";
    }

    /**
     * @param startDate__c The StartDate__c
     */
    @JsonProperty("StartDate__c")
    public void setStartDate__c(String startDate__c) {
        this.startDate__c = startDate__c;
    }

    /**
     * @return The time part of endDate__c, or of startDate__c when neither end nor cancel date is set
     */
    public String getEndDate__c() {
        // With neither an end nor a cancel time, the start time is reported as the end; otherwise
        // the end's time part is used. When endDate__c is null and the first branch does not
        // apply, for example when only a cancel time is set, the last branch returns null rather
        // than an empty string.
        if (endDate__c == null && cancelDate__c == null && startDate__c != null && startDate__c.contains("T") && startDate__c.split("T").length == 2){
            return startDate__c.split("T")[1].substring( 0, 8);
        } else if (endDate__c != null && endDate__c.contains("T") && endDate__c.split("T").length == 2){
            return endDate__c.split("T")[1].substring(0, 8);
        } else
            return endDate__c;
    }

    /**
     * @return end dateTime
     */
    @JsonProperty("EndDate__c")
    public String getLongEndDate__c() {
        if (endDate__c != null) {
            return endDate__c;
        }else
            return "";
    }

    /**
     * @param endDate__c The EndDate__c
     */
    @JsonProperty("EndDate__c")
    public void setEndDate__c(String endDate__c) {
        this.endDate__c = endDate__c;
    }

    /**
     * @return The time part of cancelDate__c
     */
    public String getCancelDate__c() {
        // Returns only the time part whenever the stored value has a single T.
        if (cancelDate__c == null) {
            return "";
        }else if (cancelDate__c.contains("T") && cancelDate__c.split("T").length == 2){
            return cancelDate__c.split("T")[1].substring(0, 8);
        } else
            return cancelDate__c;
    }

    // Private, but the @JsonProperty annotation lets Jackson use it to write CancelDate__c as the
    // full value, with an empty string in place of null.
    @JsonProperty("CancelDate__c")
    private String getLongCancelDate__c() {
        return cancelDate__c != null ? cancelDate__c : "";
    }

    /**
     * @param cancelDate__c The CancelDate__c
     */
    @JsonProperty("CancelDate__c")
    public void setCancelDate__c(String cancelDate__c) {
        this.cancelDate__c = cancelDate__c;
    }

    /**
     * @return The relatedTo__c
     */
    @JsonProperty("RelatedTo__c")
    public String getRelatedTo__c() {
        return relatedTo__c;
    }

    /**
     * @param relatedTo__c The RelatedTo__c
     */
    @JsonProperty("RelatedTo__c")
    public void setRelatedTo__c(String relatedTo__c) {
        this.relatedTo__c = relatedTo__c;
    }

    /**
     * @return The totalTime__c
     */
    @JsonProperty("TotalTime__c")
    public String getTotalTime__c() {
        // Null becomes an empty string; any other value comes back as stored, without parsing the
        // duration.
        String time = totalTime__c;
        if (totalTime__c == null){
            time = "";
        }
        return time;
    }

    /**
     * @param totalTime__c The TotalTime__c
     */
    @JsonProperty("TotalTime__c")
    public void setTotalTime__c(String totalTime__c) {
        this.totalTime__c = totalTime__c;
    }

    /**
     * @return The isPlanned__c
     */
    @JsonProperty("IsPlanned__c")
    public boolean getIsPlanned__c() {
        return isPlanned__c;
    }

    /**
     * @param isPlanned__c The IsPlanned__c
     */
    @JsonProperty("IsPlanned__c")
    public void setIsPlanned__c(boolean isPlanned__c) {
        this.isPlanned__c = isPlanned__c;
    }

    /**
     * @return The isCancelled__c
     */
    @JsonProperty("IsCancelled__c")
    public boolean getIsCancelled__c() {
        return isCancelled__c;
    }

    /**
     * @param isCancelled__c The IsCancelled__c
     */
    @JsonProperty("IsCancelled__c")
    public void setIsCancelled__c(boolean isCancelled__c) {
        this.isCancelled__c = isCancelled__c;
    }

    @JsonIgnore
    public String getDate() {
        // Returns the text before the single T, i.e. the date half; a null start gives an empty
        // string, and a value without exactly one T comes back whole.
        if (startDate__c != null && startDate__c.contains("T") && startDate__c.split("T").length == 2) {
            return startDate__c.split("T")[0];
        } else if(startDate__c == null)
            return "";
        else
            return startDate__c;
    }

    @JsonIgnore
    public String getDateLong(){
        // Cuts at the first dot, escaped because split takes a regex: a value ending in
        // 10:15:30.000+0000 loses .000+0000 and keeps everything before it, while a value with no
        // dot comes back whole.
        if (startDate__c != null && startDate__c.contains(".") ) {
            return startDate__c.split("\\.")[0];
        } else if (startDate__c == null)
            return "";
        else
            return startDate__c;
    }

    @JsonIgnore
    public String getWeekOfYear() {
        // Returns 0 as text for a null start, for a value without exactly one T, and when the date
        // half fails to parse, since the catch falls through to the final return.
        if (startDate__c == null){
            return "0";
        }else if (startDate__c.contains("T") && startDate__c.split("T").length == 2){
            try {
                String justDate = startDate__c.split("T")[0];
                Date date = dateFormat.parse(justDate);
                calendar.setTime(date);
                // years with 53 weeks report the week number shifted back by one
                if (calendar.getWeeksInWeekYear() == 53){
                    return String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR) - 1);
                }
                return String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "0";
    }

    // Plain flags that default to false; nothing in this class sets them from the dates or any
    // other field.
    public boolean isStartOffline() {
        return isStartOffline;
    }

    public void setStartOffline(boolean startOffline) {
        isStartOffline = startOffline;
    }

    public boolean isEndOffline() {
        return isEndOffline;
    }

    public void setEndOffline(boolean endOffline) {
        isEndOffline = endOffline;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode(){
        // The hash comes from id alone, matching equals, so id must be set before a record goes
        // into a hash-based collection.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj){
        // Records with equal ids are equal whatever their other fields hold, and a record with a
        // null id equals nothing, not even itself.
        return id == null ? false : id.equals(((VisitHistory)obj).id);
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

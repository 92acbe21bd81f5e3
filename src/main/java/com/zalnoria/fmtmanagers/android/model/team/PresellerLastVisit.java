/*
 * Holds one visit record that Gson fills from the JSON keys named in the @SerializedName
 * annotations, and builds display strings from its start and end timestamps. The timestamps stay
 * as raw strings; each JODA getter parses them again through JsonDateToJavaDate.formatStringDate
 * on every call, and nothing parsed is cached. getTimeElapsed computes the visit length from those
 * parsed dates and writes it into timeElapsed, replacing any value given through setTimeElapsed.
 * Some text getters turn null into an empty string for display.
 */
package com.zalnoria.fmtmanagers.android.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnoria.fmtmanagers.android.model.DateTimeFormatterBaseObject;
import com.zalnoria.fmtmanagers.android.model.JsonDateToJavaDate;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public class PresellerLastVisit {

    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("DistId")
    @Expose
    private Integer distId;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    @SerializedName("GPSX")
    @Expose
    private Double gPSX;
    @SerializedName("GPSY")
    @Expose
    private Double gPSY;
    @SerializedName("GpsStatus")
    @Expose
    private Integer gpsStatus;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value itself, such as a
     * String, a Double or a map.
     */
    @SerializedName("InvoiceNo")
    @Expose
    private Object invoiceNo;
    @SerializedName("OutRoute")
    @Expose
    private Boolean outRoute;
    @SerializedName("SellerDistId")
    @Expose
    private Integer sellerDistId;
    @SerializedName("SellerId")
    @Expose
    private Integer sellerId;
    /**
     * Also declared as Object, so its runtime type depends on the JSON value received.
     */
    @SerializedName("SellerName")
    @Expose
    private Object sellerName;
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("VisitResult")
    @Expose
    private String visitResult;
    @SerializedName("CustAccountNumber")
    @Expose
    private String custAccountNumber;
    @SerializedName("CustSegment")
    @Expose
    private String custSegment;
    /**
     * Has no serialization annotations and is recomputed by getTimeElapsed on every call.
     */
    private String timeElapsed;


    /**
     * Creates the formatters for the "HH:mm:ss" and "dd/MM/yyyy" patterns used by the string
     * getters below.
     */
    DateTimeFormatterBaseObject dtFormatter = new DateTimeFormatterBaseObject();

    public String getTimeElapsed() {
        // Formatted as "Xh Ym Zs"
        Hours hours = Hours.hoursBetween(getStartDateTimeJODADate(), getEndDateTimeJODADate());
        Minutes minutes = Minutes.minutesBetween(getStartDateTimeJODADate(), getEndDateTimeJODADate());
        int seconds = getEndDateTimeJODADate().getSecondOfDay() - getStartDateTimeJODADate().getSecondOfDay();

        // The result is also stored in timeElapsed, so a later getter call overwrites any value
        // set externally.
        timeElapsed = hours.getHours() + "h " + minutes.getMinutes() % 60 + "m " + seconds % 60 + "s";
        return timeElapsed;
    }

    public void setTimeElapsed(String timeElapsed) {
        this.timeElapsed = timeElapsed;
    }

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public String getCustomerName() {
        // Returns an empty string when the JSON omitted the name, so views need no null check.
        return customerName == null ? "" : customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getDistId() {
        return distId;
    }

    public void setDistId(Integer distId) {
        this.distId = distId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Double getGPSX() {
        return gPSX;
    }

    public void setGPSX(Double gPSX) {
        this.gPSX = gPSX;
    }

    public Double getGPSY() {
        return gPSY;
    }

    public void setGPSY(Double gPSY) {
        this.gPSY = gPSY;
    }

    public Integer getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(Integer gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public Object getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(Object invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Boolean getOutRoute() {
        return outRoute;
    }

    public void setOutRoute(Boolean outRoute) {
        this.outRoute = outRoute;
    }

    public Integer getSellerDistId() {
        return sellerDistId;
    }

    public void setSellerDistId(Integer sellerDistId) {
        this.sellerDistId = sellerDistId;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public Object getSellerName() {
        return sellerName;
    }

    public void setSellerName(Object sellerName) {
        this.sellerName = sellerName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getVisitResult() {
        return visitResult;
    }

    public void setVisitResult(String visitResult) {
        this.visitResult = visitResult;
    }

    public String getCustAccountNumber() {
        // Same null-to-empty rule as getCustomerName.
        return custAccountNumber == null ? "" : custAccountNumber;
    }

    public void setCustAccountNumber(String custAccountNumber) {
        this.custAccountNumber = custAccountNumber;
    }

    public String getCustSegment() {
        return custSegment == null ? "" : custSegment;
    }

    public void setCustSegment(String custSegment) {
        this.custSegment = custSegment;
    }

    /**
     * Parses startTime afresh on each call, so a later setStartTime takes effect at once.
     */
    public DateTime getStartDateTimeJODADate() {
        return new JsonDateToJavaDate().formatStringDate(startTime);
    }

    public String getStartDateTimeJODAHourAsString() {
        // Shows only the time of day of the start, with hours on a 24-hour clock.
        return new JsonDateToJavaDate().formatStringDate(startTime).toString(dtFormatter.createDateTimeFormatter("HH:mm:ss"));
    }

    /**
     * Returns the same raw string as getEndTime, with no parsing.
     */
    public String getEndDateTime() {
        return endTime;
    }

    public DateTime getEndDateTimeJODADate() {
        return new JsonDateToJavaDate().formatStringDate(endTime);
    }

    public String getEndDateTimeJODADateAsString() {
        // Shows only the date part of the end time, day first.
        return new JsonDateToJavaDate().formatStringDate(endTime).toString(dtFormatter.createDateTimeFormatter("dd/MM/yyyy"));
    }

    public String getStartTimeJODADateAsString() {
        return new JsonDateToJavaDate().formatStringDate(startTime).toString(dtFormatter.createDateTimeFormatter("dd/MM/yyyy"));
    }

}

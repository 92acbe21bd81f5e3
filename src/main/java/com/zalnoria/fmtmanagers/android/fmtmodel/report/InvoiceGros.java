/*
 * Holds one invoice row parsed by Gson from the JSON keys named in @SerializedName. Text fields
 * are returned exactly as stored and may be null. The two revenue getters substitute 0 for a
 * missing value but keep any fraction, unlike the rounded getters of CustomerSale.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceGros {

    /**
     * The calendar day is kept as a String with no parsing here, so its format is whatever the
     * JSON carries.
     */
    @SerializedName("CalendarDay")
    @Expose
    private String calendarDay;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("InvoiceGrossRevenue")
    @Expose
    private Double invoiceGrossRevenue;
    @SerializedName("InvoiceNumber")
    @Expose
    private String invoiceNumber;
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;
    @SerializedName("RecordType")
    @Expose
    private String recordType;

    @SerializedName("InvoiceGrossRevenueWoTax")
    @Expose
    private Double invoiceGrossRevenueWoTax;

    public String getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(String calendarDay) {
        this.calendarDay = calendarDay;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the stored value unchanged, for example 19.99 stays 19.99, or 0.0 when it is null,
     * so a missing revenue counts as zero in sums.
     */
    public Double getInvoiceGrossRevenue() {
        return invoiceGrossRevenue!=null ? invoiceGrossRevenue : 0d;
    }

    public void setInvoiceGrossRevenue(Double invoiceGrossRevenue) {
        this.invoiceGrossRevenue = invoiceGrossRevenue;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getOutletNumber() {
        return outletNumber;
    }

    public void setOutletNumber(String outletNumber) {
        this.outletNumber = outletNumber;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Follows the same rule as getInvoiceGrossRevenue: null becomes 0.0 and any other value is
     * returned without rounding.
     */
    public Double getInvoiceGrossRevenueWoTax() {
        return invoiceGrossRevenueWoTax == null ? 0d : invoiceGrossRevenueWoTax;
    }

    public void setInvoiceGrossRevenueWoTax(Double invoiceGrossRevenueWoTax) {
        this.invoiceGrossRevenueWoTax = invoiceGrossRevenueWoTax;
    }
}

/*
 * Holds one invoice line that Gson fills from JSON keys such as "ArticleNumber", "PhcSales" and
 * "TransactionSales", with a getter and setter for each field. Amounts and prices are nullable
 * Floats. Text fields, including the calendar day and the currency, stay as raw strings with no
 * parsing. No getter substitutes a default, so any field missing from the JSON reads back as null.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailModel {

    @SerializedName("AdvicedPricePhc")
    @Expose
    private Float advicedPricePhc;
    @SerializedName("AdvicedPriceUnit")
    @Expose
    private Float advicedPriceUnit;
    @SerializedName("AdvicedRevenue")
    @Expose
    private Float advicedRevenue;
    @SerializedName("ArticleName")
    @Expose
    private String articleName;
    @SerializedName("ArticleNumber")
    @Expose
    private String articleNumber;
    /**
     * Kept as the string sent in the JSON; nothing here checks or converts its format.
     */
    @SerializedName("CalendarDay")
    @Expose
    private String calendarDay;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    /**
     * Currency text as received; no conversion between currencies happens here.
     */
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("InvoiceNumber")
    @Expose
    private String invoiceNumber;
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;
    /**
     * Float fields hold JSON numbers at single precision, so figures lose digits beyond about
     * seven significant places. Unboxing a null one throws NullPointerException.
     */
    @SerializedName("PhcSales")
    @Expose
    private Float phcSales;
    @SerializedName("RecordType")
    @Expose
    private String recordType;
    @SerializedName("SubUnit")
    @Expose
    private Float subUnit;
    @SerializedName("TransactionSales")
    @Expose
    private Float transactionSales;

    /**
     * Declared to return Object even though the field and the setter use Float, so callers must
     * cast the result to Float before doing arithmetic. A null field still comes back as null.
     */
    public Object getAdvicedPricePhc() {
        return advicedPricePhc;
    }

    public void setAdvicedPricePhc(Float advicedPricePhc) {
        this.advicedPricePhc = advicedPricePhc;
    }

    public Float getAdvicedPriceUnit() {
        return advicedPriceUnit;
    }

    public void setAdvicedPriceUnit(Float advicedPriceUnit) {
        this.advicedPriceUnit = advicedPriceUnit;
    }

    public Float getAdvicedRevenue() {
        return advicedRevenue;
    }

    public void setAdvicedRevenue(Float advicedRevenue) {
        this.advicedRevenue = advicedRevenue;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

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

    public Float getPhcSales() {
        return phcSales;
    }

    public void setPhcSales(Float phcSales) {
        this.phcSales = phcSales;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public Float getSubUnit() {
        return subUnit;
    }

    public void setSubUnit(Float subUnit) {
        this.subUnit = subUnit;
    }

    public Float getTransactionSales() {
        return transactionSales;
    }

    public void setTransactionSales(Float transactionSales) {
        this.transactionSales = transactionSales;
    }
}

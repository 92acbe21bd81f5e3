/*
 * Holds one article line that combines invoice keys with price, revenue, cost and sales figures,
 * plus a boolean flag. Its getters differ on null. getAdvicedPriceUnit, getPhcSales, getSubUnit
 * and getAdvicedRevenueWoTax return 0 for a missing value. getAdvicedPricePhc, getAdvicedRevenue,
 * getCost, getTransactionSales and getInvoiceGrossRevenue return the stored value, which may be
 * null, so unboxing those to double without a check throws NullPointerException. No value is
 * rounded.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

public class ProfitStory {

    private String calendarDay;

    private String countryCode;

    private String currency;

    private String invoiceNumber;

    private String outletNumber;

    private String recordType;

    private String articleName;

    private String articleNumber;

    private Double phcSales;

    private Double advicedPriceUnit;

    private Double advicedPricePhc;

    private Double advicedRevenue;

    private Double invoiceGrossRevenue;

    private Double advicedRevenueWoTax;

    private Double subUnit;

    private Double cost;

    private Double transactionSales;

    /**
     * A primitive boolean that starts false and changes only through setBackgroundLight.
     */
    private boolean isBackgroundLight;


    /**
     * May return null because no default is applied here, unlike getAdvicedPriceUnit just below.
     */
    public Double getAdvicedPricePhc() {
        return advicedPricePhc;
    }

    public void setAdvicedPricePhc(Double advicedPricePhc) {
        this.advicedPricePhc = advicedPricePhc;

    }

    /**
     * Returns 0.0 when unset, so a product such as price times quantity yields 0 instead of
     * throwing on a null.
     */
    public Double getAdvicedPriceUnit() {
        return advicedPriceUnit!=null ? advicedPriceUnit : 0d;
    }

    public void setAdvicedPriceUnit(Double advicedPriceUnit) {
        this.advicedPriceUnit = advicedPriceUnit;
    }

    /**
     * Returns the stored value as is, so it is null until setAdvicedRevenue is called.
     */
    public Double getAdvicedRevenue() {
        return advicedRevenue;
    }

    public void setAdvicedRevenue(Double advicedRevenue) {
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

    /**
     * Null becomes 0.0 and any other value is returned unrounded, for example 2.75 stays 2.75.
     */
    public Double getPhcSales() {
        return phcSales == null ? 0d : phcSales;
    }

    public void setPhcSales(Double phcSales) {
        this.phcSales = phcSales;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Has the same null-to-zero rule as getPhcSales.
     */
    public Double getSubUnit() {
        return subUnit ==null ? 0d : subUnit;
    }

    public void setSubUnit(Double subUnit) {
        this.subUnit = subUnit;
    }

    /**
     * Returns the stored value as is, which may be null, so callers must check it before
     * arithmetic.
     */
    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public boolean isBackgroundLight() {
        return isBackgroundLight;
    }

    public void setBackgroundLight(boolean backgroundLight) {
        isBackgroundLight = backgroundLight;
    }

    /**
     * Returns the stored value as is, which may be null, with no zero default.
     */
    public Double getTransactionSales() {
        return transactionSales;
    }

    public void setTransactionSales(Double transactionSales) {
        this.transactionSales = transactionSales;
    }

    /**
     * Null becomes 0.0, matching getAdvicedPriceUnit, while getAdvicedRevenue keeps its null.
     */
    public Double getAdvicedRevenueWoTax() {
        return advicedRevenueWoTax==null ? 0d : advicedRevenueWoTax;
    }

    public void setAdvicedRevenueWoTax(Double advicedRevenueWoTax) {
        this.advicedRevenueWoTax = advicedRevenueWoTax;
    }

    /**
     * Returns the raw value, which may be null, whereas InvoiceGros.getInvoiceGrossRevenue returns
     * 0.0 for a missing value. Code that copies one into the other should keep this difference in
     * mind.
     */
    public Double getInvoiceGrossRevenue() {
        return invoiceGrossRevenue;
    }

    public void setInvoiceGrossRevenue(Double invoiceGrossRevenue) {
        this.invoiceGrossRevenue = invoiceGrossRevenue;
    }
}

/*
 * Builds per-article profit figures from ProfitStory records for a report. getTotalFromProfitStory
 * makes a fresh object from one record and a supplied cost. addToMe folds further records into an
 * existing object: it sums grossRevenue and copies the identifying and per-record fields from the
 * latest record. On both paths grossRevenue is phcSales × advicedPriceUnit × subUnit,
 * profitRevenue is grossRevenue minus cost, and profitMargin is profitRevenue as a percentage of
 * cost.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

public class TotalProfitStory {

    private String countryCode = "";
    private String outletNumber = "";
    private Double grossRevenue = 0D;
    /**
     * Assigned only by getTotalFromProfitStory, on the object it returns. An object from the
     * constructor keeps 0, so addToMe on it gives a profitRevenue equal to grossRevenue and a
     * profitMargin of 0.
     */
    private Double cost = 0D;
    private Double profitRevenue = 0D;
    private Double profitMargin = 0D;
    private String articleName = "";
    private String calendarDay = "";
    private Double phcSales = 0D;
    private Double transactionSales = 0D;
    private Double advicedRavenue = 0D;
    private Double subUnit = 0D;
    private Double advicedPricePhc = 0D;
    private Double advicedPriceUnit = 0D;
    private String articleNumber = "";
    private String currency = "";
    private String invoiceNumber = "";
    private String recordType = "";

    public TotalProfitStory() {

    }

    /**
     * Reads nothing from this and returns a new object. articleName is not copied and stays "". A
     * null cost throws NullPointerException when it is unboxed in the subtraction.
     */
    public TotalProfitStory getTotalFromProfitStory(ProfitStory profitStory, Double cost) {

        TotalProfitStory total = new TotalProfitStory();

        total.countryCode = profitStory.getCountryCode();
        total.outletNumber = profitStory.getOutletNumber();
        total.invoiceNumber = profitStory.getInvoiceNumber();
        total.recordType = profitStory.getRecordType();
        total.cost = cost;
        total.calendarDay = profitStory.getCalendarDay();
        total.phcSales = profitStory.getPhcSales();
        total.transactionSales = profitStory.getTransactionSales();
        total.advicedRavenue = profitStory.getAdvicedRevenue();
        total.subUnit = profitStory.getSubUnit();
        total.advicedPricePhc = profitStory.getAdvicedPricePhc();
        total.advicedPriceUnit = profitStory.getAdvicedPriceUnit();
        total.articleNumber = profitStory.getArticleNumber();
        total.currency = profitStory.getCurrency();

        // Example: phcSales 10, advicedPriceUnit 2.5 and subUnit 4 give a grossRevenue of 100.
        // With a cost of 80, profitRevenue is 20 and profitMargin is 20 / 80 × 100 = 25.
        total.grossRevenue = profitStory.getPhcSales() * profitStory.getAdvicedPriceUnit() * profitStory.getSubUnit();
        total.profitRevenue = total.grossRevenue - cost;
        // A zero cost gives a margin of 0 instead of dividing by zero, which on doubles would
        // yield Infinity or NaN.
        total.profitMargin = cost != 0 ? (total.profitRevenue / cost) * 100D : 0D;

        return total;
    }

    /**
     * Can be called repeatedly on one object, but only grossRevenue accumulates across calls. The
     * string fields and the sales and price fields take the values of the last record passed, not
     * sums. cost is never changed here.
     */
    public void addToMe(ProfitStory profitStory) {
        this.countryCode = profitStory.getCountryCode();
        this.outletNumber = profitStory.getOutletNumber();
        this.articleName = profitStory.getArticleName();
        this.calendarDay = profitStory.getCalendarDay();
        this.articleNumber = profitStory.getArticleNumber();
        this.currency = profitStory.getCurrency();
        this.invoiceNumber = profitStory.getInvoiceNumber();
        this.recordType = profitStory.getRecordType();

        // Added before profitRevenue and profitMargin are recomputed, so both reflect the running
        // total. For example, records worth 100 and 50 leave a grossRevenue of 150 against the
        // unchanged cost.
        this.grossRevenue += (profitStory.getPhcSales() * profitStory.getAdvicedPriceUnit() * profitStory.getSubUnit());
        this.profitRevenue = grossRevenue - cost;
        this.profitMargin = cost != 0D ? ((profitRevenue / cost) * 100D) : 0D;

        this.phcSales = profitStory.getPhcSales();
        this.transactionSales = profitStory.getTransactionSales();
        this.advicedRavenue = profitStory.getAdvicedRevenue();
        this.subUnit = profitStory.getSubUnit();
        this.advicedPricePhc = profitStory.getAdvicedPricePhc();
        this.advicedPriceUnit = profitStory.getAdvicedPriceUnit();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getOutletNumber() {
        return outletNumber;
    }

    public Double getGrossRevenue() {
        return grossRevenue;
    }

    public Double getCost() {
        return cost;
    }

    public Double getProfitRevenue() {
        return profitRevenue;
    }

    public Double getProfitMargin() {
        return profitMargin;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(String calendarDay) {
        this.calendarDay = calendarDay;
    }

    public Double getPhcSales() {
        return phcSales;
    }

    public Double getTransactionSales() {
        return transactionSales;
    }

    public Double getAdvicedRavenue() {
        return advicedRavenue;
    }

    public Double getSubUnit() {
        return subUnit;
    }

    public Double getAdvicedPricePhc() {
        return advicedPricePhc;
    }

    public Double getAdvicedPriceUnit() {
        return advicedPriceUnit;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getRecordType() {
        return recordType;
    }
}

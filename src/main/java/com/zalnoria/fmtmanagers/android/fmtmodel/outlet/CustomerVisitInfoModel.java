/*
 * Carries one customer visit record that Gson fills from JSON keys such as "SellerName",
 * "InvoiceNo" and "GPSX", with a getter and setter for each field. Two formatters turn the amount
 * fields into whole-number display strings. Each one rounds the value up, formats it as US
 * currency, strips the symbol and the cents, and turns the thousands commas into dots.
 * getCustSegment and getCustCode return "" and 0 in place of null; the other getters return the
 * raw field, so callers must handle null.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;

public class CustomerVisitInfoModel {

    @SerializedName("DistId")
    @Expose
    private Integer distId;
    @SerializedName("SellerDistId")
    @Expose
    private Integer sellerDistId;
    @SerializedName("SellerName")
    @Expose
    private String sellerName;
    @SerializedName("SellerId")
    @Expose
    private Integer sellerId;
    /**
     * Typed as Object, so Gson stores whatever JSON type arrives: a String for text, a Double for
     * a number, or a map for an object. Callers must check the type before using it.
     */
    @SerializedName("CustomerName")
    @Expose
    private Object customerName;
    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("InvoiceNo")
    @Expose
    private String invoiceNo;
    /**
     * Visit start and end times are kept as the raw JSON strings; nothing in this class parses
     * them.
     */
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    @SerializedName("VisitResult")
    @Expose
    private String visitResult;
    @SerializedName("GPSX")
    @Expose
    private Double gPSX;
    @SerializedName("GPSY")
    @Expose
    private Double gPSY;
    @SerializedName("GpsStatus")
    @Expose
    private Integer gpsStatus;
    @SerializedName("OutRoute")
    @Expose
    private Boolean outRoute;
    @SerializedName("Price")
    @Expose
    private Double price;
    private Double totalAmount;


    @SerializedName("CustSegment")
    @Expose
    private String custSegment;


    @SerializedName("CustCode")
    @Expose
    private Long custCode;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }


    /**
     * Rounds totalAmount up, formats it as US currency and keeps only the whole part, with dots as
     * group separators: 1234.2 becomes 1235.0, then "$1,235.00", then "1,235.00", then "1,235",
     * then "1.235". It returns "N/A" when totalAmount is null or the formatted text has no decimal
     * point.
     */
    public String getTotalAmountString() {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        String res = "N/A";

        if (totalAmount != null) {
            // The second replace removes a plain "$" as well. getSymbol() uses the default display
            // locale, so its text can differ from the symbol that appears in the US-formatted
            // output.
            String clean = numberFormat.format(Math.ceil(totalAmount))
                    .replace(numberFormat.getCurrency().getSymbol(), "").replace("$", "");
            if (clean.contains(".")) {
                res = clean.split("\\.")[0];
                res = res.replace(",", ".");
            }
        }
        return res;
    }


    /**
     * Follows the same steps as getTotalAmountString, applied to price: 999.01 rounds up to 1000.0
     * and comes out as "1.000", and a null price gives "N/A".
     */
    public String getPriceStringFormat() {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        String res = "N/A";

        if (price != null) {
            String clean = numberFormat.format(Math.ceil(price))
                    .replace(numberFormat.getCurrency().getSymbol(), "").replace("$", "");
            if (clean.contains(".")) {
                res = clean.split("\\.")[0];
                res = res.replace(",", ".");
            }
        }
        return res;
    }

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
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

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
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

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCustSegment() {
        // Returns "" rather than null, so callers can compare or display the segment without a
        // null check.
        return custSegment == null ? "" : custSegment;
    }

    public Long getCustCode() {
        // A missing code reads as 0, which the ternary widens to a Long; to callers, this looks
        // the same as a stored code of 0.
        return custCode == null ? 0 : custCode;
    }

    public void setCustCode(Long custCode) {
        this.custCode = custCode;
    }

    public void setCustSegment(String custSegment) {
        this.custSegment = custSegment;
    }
}

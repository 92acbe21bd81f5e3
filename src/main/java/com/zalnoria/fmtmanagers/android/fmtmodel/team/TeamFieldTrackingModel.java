/*
 * Gson-mapped row that pairs a seller with a customer and a GPS position. Setters store raw
 * coordinates, but the coordinate getters pass them through convertLatLng, so callers see adjusted
 * values. Equality and hashing use only the trimmed sfCode, so hash-based collections treat rows
 * with the same seller code as one.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamFieldTrackingModel {

    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("GpsStatus")
    @Expose
    private Integer gpsStatus;
    @SerializedName("GPSX")
    @Expose
    private Double gpsX;
    @SerializedName("GPSY")
    @Expose
    private Double gpsY;
    @SerializedName("SellerDistId")
    @Expose
    private Integer sellerDistId;
    @SerializedName("SellerId")
    @Expose
    private Integer sellerId;

    @SerializedName("SellerName")
    @Expose
    private String sellerName = "";
    @SerializedName("SDCode")
    @Expose
    private String sDCode;
    /**
     * equals and hashCode call trim() on this value, so it must not be null. The "" start value
     * covers JSON without the key, because Gson builds the object through the implicit no-argument
     * constructor. A JSON null or setSfCode(null) would replace it with null.
     */
    @SerializedName("SFCode")
    @Expose
    private String sfCode = "";

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(Integer gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    /**
     * Returns the adjusted value from convertLatLng, not the raw one. A null gpsX gives null.
     */
    public Double getGpsX() {
        return convertLatLng(gpsX);
    }

    public void setGpsX(Double gpsX) {
        this.gpsX = gpsX;
    }

    /**
     * Returns the adjusted value from convertLatLng, not the raw one. A null gpsY gives null.
     */
    public Double getGpsY() {
        return convertLatLng(gpsY);
    }

    public void setGpsY(Double gpsY) {
        this.gpsY = gpsY;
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

    public String getsDCode() {
        return sDCode;
    }

    public void setsDCode(String sDCode) {
        this.sDCode = sDCode;
    }

    public String getSfCode() {
        return sfCode;
    }

    public void setSfCode(String sfCode) {
        this.sfCode = sfCode;
    }

    /**
     * Keeps the integer part and multiplies only the fractional part by 1.16. Example: 41.5
     * becomes 41 + 0.5 × 1.16 = 41.58. For negatives, intValue truncates toward zero, so -41.5
     * becomes -41.58. A fraction above about 0.862 carries past the next whole number, as 41.9
     * becomes 42.044.
     */
    private Double convertLatLng(Double mLatLng) {
        if (mLatLng == null) return null;
        Double latLngTmpValue = mLatLng - (double) mLatLng.intValue();
        latLngTmpValue = latLngTmpValue * 1.16D;
        latLngTmpValue += (double) mLatLng.intValue();

        return latLngTmpValue;
    }

    /**
     * Matches equals, since both use the trimmed sfCode, so " SF1" and "SF1" hash alike.
     */
    @Override
    public int hashCode() {
        return sfCode.trim().hashCode();
    }

    /**
     * obj is cast without a type check, so it must be a non-null TeamFieldTrackingModel.
     */
    @Override
    public boolean equals(Object obj) {
        return sfCode.trim().equals(((TeamFieldTrackingModel) obj).sfCode.trim());
    }
}

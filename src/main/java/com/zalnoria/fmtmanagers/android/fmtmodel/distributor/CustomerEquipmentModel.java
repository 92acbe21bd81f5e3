/*
 * Holds one row of equipment and sales figures. The row carries country, distributor and channel
 * codes and texts, a segment text and a verification text. Counts and sales are kept as Object, so
 * Gson keeps whatever JSON type arrives. Their getters substitute 0 for a missing value. Three
 * unannotated flags sit beside the mapped fields: a header marker, a flag that starts true, and a
 * first-item marker, all read and written by callers through plain accessors.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.distributor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerEquipmentModel {

    /**
     * Object lets Gson keep the incoming type: a JSON number becomes a Double, so 12 reads back as
     * 12.0, and a JSON string stays a String.
     */
    @SerializedName("CoolerCount")
    @Expose
    private Object coolerCount;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("DistributorCode")
    @Expose
    private String distributorCode;
    @SerializedName("ManagementChannelCode")
    @Expose
    private String managementChannelCode;
    @SerializedName("MainChannelCode")
    @Expose
    private String mainChannelCode;
    @SerializedName("MainChannelText")
    @Expose
    private String mainChannelText;
    @SerializedName("OutletCount")
    @Expose
    private Object outletCount;
    @SerializedName("OutletSegmentText")
    @Expose
    private String outletSegmentText;
    @SerializedName("PHCSales")
    @Expose
    private Object pHCSales;
    @SerializedName("UCSales")
    @Expose
    private Object uCSales;
    @SerializedName("Verification")
    @Expose
    private String verification;

    /**
     * These flags carry no Gson annotations. A Gson that excludes unexposed fields skips them,
     * while a default Gson maps them under their own field names.
     */
    private boolean isHeader = false;

    /**
     * Starts true. The implicit no-argument constructor runs this initializer, so an instance
     * keeps true unless the setter or the input changes it.
     */
    private boolean isPHC = true;

    private boolean isFirstItemCreated = false;

    /**
     * 
     * @return
     *     The coolerCount
     */
    public Object getCoolerCount() {
        // Returns Integer 0 for null but the stored object otherwise, so the result type varies.
        // Null gives 0, whose text is "0". A parsed 12 gives Double 12.0, whose text is "12.0". A
        // string stays a String, so a cast to Integer or Number can fail.
        if (coolerCount == null) {
            return 0;
        }
        else {
            return coolerCount;
        }
    }

    /**
     * 
     * @param coolerCount
     *     The CoolerCount
     */
    public void setCoolerCount(Object coolerCount) {
        this.coolerCount = coolerCount;
    }

    /**
     * 
     * @return
     *     The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 
     * @param countryCode
     *     The CountryCode
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 
     * @return
     *     The distributorCode
     */
    public String getDistributorCode() {
        return distributorCode;
    }

    /**
     * 
     * @param distributorCode
     *     The DistributorCode
     */
    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    /**
     * 
     * @return
     *     The managementChannelCode
     */
    public String getManagementChannelCode() {
        return managementChannelCode;
    }

    /**
     * 
     * @param managementChannelCode
     *     The ManagementChannelCode
     */
    public void setManagementChannelCode(String managementChannelCode) {
        this.managementChannelCode = managementChannelCode;
    }

    /**
     * 
     * @return
     *     The mainChannelCode
     */
    public String getMainChannelCode() {
        return mainChannelCode;
    }

    /**
     * 
     * @param mainChannelCode
     *     The MainChannelCode
     */
    public void setMainChannelCode(String mainChannelCode) {
        this.mainChannelCode = mainChannelCode;
    }

    /**
     * 
     * @return
     *     The mainChannelText
     */
    public String getMainChannelText() {
        return mainChannelText;
    }

    /**
     * 
     * @param mainChannelText
     *     The MainChannelText
     */
    public void setMainChannelText(String mainChannelText) {
        this.mainChannelText = mainChannelText;
    }

    /**
     * 
     * @return
     *     The outletCount
     */
    public Object getOutletCount() {
        // Follows the same null-to-0 rule as getCoolerCount, with the same mixed Integer and
        // Double results.
        if (outletCount == null) {
            return 0;
        }
        else {
            return outletCount;
        }
    }

    /**
     * 
     * @param outletCount
     *     The OutletCount
     */
    public void setOutletCount(Object outletCount) {
        this.outletCount = outletCount;
    }

    /**
     * 
     * @return
     *     The outletSegmentText
     */
    public String getOutletSegmentText() {
        return outletSegmentText;
    }

    /**
     * 
     * @param outletSegmentText
     *     The OutletSegmentText
     */
    public void setOutletSegmentText(String outletSegmentText) {
        this.outletSegmentText = outletSegmentText;
    }

    /**
     * 
     * @return
     *     The pHCSales
     */
    public Object getPHCSales() {
        // Null becomes Integer 0, while a stored value, such as a Double parsed from JSON, is
        // returned as is.
        if (pHCSales == null) {
            return 0;
        }
        else {
            return pHCSales;
        }
    }

    /**
     * 
     * @param pHCSales
     *     The PHCSales
     */
    public void setPHCSales(Object pHCSales) {
        this.pHCSales = pHCSales;
    }

    /**
     * 
     * @return
     *     The uCSales
     */
    public Object getUCSales() {
        // Only null is replaced; an empty string from input is returned unchanged rather than
        // turned into 0.
        if (uCSales == null) {
            return 0;
        }
        else {
            return uCSales;
        }
    }

    /**
     * 
     * @param uCSales
     *     The UCSales
     */
    public void setUCSales(Object uCSales) {
        this.uCSales = uCSales;
    }

    /**
     * 
     * @return
     *     The verification
     */
    public String getVerification() {
        return verification;
    }

    /**
     * 
     * @param verification
     *     The Verification
     */
    public void setVerification(String verification) {
        this.verification = verification;
    }

    /**
     * Plain accessors for the three local flags; none of them reads or changes the mapped fields.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isPHC() {
        return isPHC;
    }

    public void setPHC(boolean PHC) {
        isPHC = PHC;
    }

    public boolean isFirstItemCreated() {
        return isFirstItemCreated;
    }

    public void setFirstItemCreated(boolean firstItemCreated) {
        isFirstItemCreated = firstItemCreated;
    }

}

/*
 * Carries one outlet row of a zero-sales cooler listing, mapping the JSON keys "DD", "Other",
 * "Outlet", "SD" and "OutletNumber" onto String fields through Gson. Every value stays a raw
 * string, and no getter converts, trims or defaults it. A key missing from the JSON leaves its
 * field null.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PresellerZeroSalesCooler implements Serializable {
    /**
     * Version id for Java serialization; keeping it unchanged lets instances that were written
     * earlier still deserialize while the fields stay compatible.
     */
    private static final long serialVersionUID = -5784407407929914230L;
    @SerializedName("DD")
    @Expose
    private String dD;
    @SerializedName("Other")
    @Expose
    private String other;
    @SerializedName("Outlet")
    @Expose
    private String outlet;
    @SerializedName("SD")
    @Expose
    private String sD;
    /**
     * The outlet number is held as text, so leading zeros or non-digit characters survive exactly
     * as sent.
     */
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;
    /**
     * @return The dD
     */
    public String getDD() {
        return dD;
    }

    /**
     * @param dD The DD
     */
    public void setDD(String dD) {
        this.dD = dD;
    }

    /**
     * @return The other
     */
    public String getOther() {
        return other;
    }

    /**
     * @param other The Other
     */
    public void setOther(String other) {
        this.other = other;
    }

    /**
     * @return The outlet
     */
    public String getOutlet() {
        return outlet;
    }

    /**
     * @param outlet The Outlet
     */
    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    /**
     * @return The sD
     */
    public String getSD() {
        return sD;
    }

    /**
     * @param sD The SD
     */
    public void setSD(String sD) {
        this.sD = sD;
    }



    public String getOutletNumber() {
        return outletNumber;
    }

    public void setOutletNumber(String outletNumber) {
        this.outletNumber = outletNumber;
    }
}

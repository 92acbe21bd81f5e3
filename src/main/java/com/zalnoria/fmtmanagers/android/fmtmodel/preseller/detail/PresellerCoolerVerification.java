package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cooler verification row of a preseller's outlet. Every value is kept as the String the JSON
 * gives, so the adapter can show it as it is.
 */
public class PresellerCoolerVerification implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("Outlet")
    @Expose
    private String outlet;
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;
    @SerializedName("Verified")
    @Expose
    private String verified;
    @SerializedName("Total")
    @Expose
    private String total;
    @SerializedName("Percentage")
    @Expose
    private String percentage;

    public String getOutlet() {
        return outlet;
    }

    public String getOutletNumber() {
        return outletNumber;
    }

    public String getVerified() {
        return verified;
    }

    public String getTotal() {
        return total;
    }

    public String getPercentage() {
        return percentage;
    }
}

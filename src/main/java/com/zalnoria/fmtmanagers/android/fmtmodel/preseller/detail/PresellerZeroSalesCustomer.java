/*
 * Carries one outlet row of a zero-sales customer listing: the Gson-mapped keys "Last", "Outlet",
 * "Period" and "OutletNumber" each land in a String field with plain accessors. No defaults are
 * set, so any key missing from the JSON reads back as null.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PresellerZeroSalesCustomer implements Serializable {
    private static final long serialVersionUID = -6138679977650660703L;
    @SerializedName("Last")
    @Expose
    private String last;
    @SerializedName("Outlet")
    @Expose
    private String outlet;
    /**
     * The period is kept as the server's text; no date parsing happens here, so its format is
     * whatever the JSON supplies.
     */
    @SerializedName("Period")
    @Expose
    private String period;
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;


    /**
     * @return The last
     */
    public String getLast() {
        return last;
    }

    /**
     * @param last The Last
     */
    public void setLast(String last) {
        this.last = last;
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
     * @return The period
     */
    public String getPeriod() {
        return period;
    }

    /**
     * @param period The Period
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    public String getOutletNumber() {
        return outletNumber;
    }

    public void setOutletNumber(String outletNumber) {
        this.outletNumber = outletNumber;
    }
}

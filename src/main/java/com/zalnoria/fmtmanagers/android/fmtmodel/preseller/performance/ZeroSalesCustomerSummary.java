/*
 * Holds the total customer count, the zero-sales customer count and their percentage as Doubles
 * read by Gson, each defaulting to 0.0. Each value is exposed only as a truncated Integer, with no
 * formatted-string variant.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZeroSalesCustomerSummary implements Serializable {
    private static final long serialVersionUID = 1417782294408386807L;
    @SerializedName("TotalCustomer")
    @Expose
    private Double totalCustomer = 0.0;
    @SerializedName("ZeroSalesCustomer")
    @Expose
    private Double zeroSalesCustomer = 0.0;
    /**
     * This percentage comes straight from the JSON; nothing here checks it against the two counts.
     */
    @SerializedName("ZeroSalesCustomerPercentage")
    @Expose
    private Double zeroSalesCustomerPercentage = 0.0;


    /**
     * @return The totalCustomer
     */
    public Integer getTotalCustomer() {
        // The narrowing in intValue clamps values beyond int range to its limits, and a fractional
        // 10.6 returns 10.
        return totalCustomer.intValue();
    }

    /**
     * @param totalCustomer The TotalCustomer
     */
    public void setTotalCustomer(Double totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    /**
     * @return The zeroSalesCustomer
     */
    public Integer getZeroSalesCustomer() {
        return zeroSalesCustomer.intValue();
    }

    /**
     * @param zeroSalesCustomer The ZeroSalesCustomer
     */
    public void setZeroSalesCustomer(Double zeroSalesCustomer) {
        this.zeroSalesCustomer = zeroSalesCustomer;
    }

    /**
     * @return The zeroSalesCustomerPercentage
     */
    public Integer getZeroSalesCustomerPercentage() {
        return zeroSalesCustomerPercentage.intValue();
    }

    /**
     * @param zeroSalesCustomerPercentage The ZeroSalesCustomerPercentage
     */
    public void setZeroSalesCustomerPercentage(Double zeroSalesCustomerPercentage) {
        this.zeroSalesCustomerPercentage = zeroSalesCustomerPercentage;
    }
}

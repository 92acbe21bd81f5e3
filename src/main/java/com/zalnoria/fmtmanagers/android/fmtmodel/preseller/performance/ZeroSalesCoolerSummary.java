/*
 * Holds the total cooler count, the zero-sales cooler count and their percentage as Doubles read
 * by Gson, each defaulting to 0.0. Each value is exposed only as a truncated Integer, with no
 * formatted-string getter.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZeroSalesCoolerSummary implements Serializable {
    private static final long serialVersionUID = -2849605880698390690L;
    @SerializedName("TotalCooler")
    @Expose
    private Double totalCooler = 0.0;
    @SerializedName("ZeroSalesCooler")
    @Expose
    private Double zeroSalesCooler = 0.0;
    @SerializedName("ZeroSalesCoolerPercentage")
    @Expose
    private Double zeroSalesCoolerPercentage = 0.0;

    /**
     * @return The totalCooler
     */
    public Integer getTotalCooler() {
        return totalCooler.intValue();
    }

    /**
     * @param totalCooler The TotalCooler
     */
    public void setTotalCooler(Double totalCooler) {
        this.totalCooler = totalCooler;
    }

    /**
     * @return The zeroSalesCooler
     */
    public Integer getZeroSalesCooler() {
        return zeroSalesCooler.intValue();
    }

    /**
     * @param zeroSalesCooler The ZeroSalesCooler
     */
    public void setZeroSalesCooler(Double zeroSalesCooler) {
        this.zeroSalesCooler = zeroSalesCooler;
    }

    /**
     * @return The zeroSalesCoolerPercentage
     */
    public Integer getZeroSalesCoolerPercentage() {
        // The percentage is taken as sent, not recomputed from the two counts. intValue drops the
        // fraction, so 12.8 reads as 12, and a null stored through the setter throws
        // NullPointerException.
        return zeroSalesCoolerPercentage.intValue();
    }

    /**
     * @param zeroSalesCoolerPercentage The ZeroSalesCoolerPercentage
     */
    public void setZeroSalesCoolerPercentage(Double zeroSalesCoolerPercentage) {
        this.zeroSalesCoolerPercentage = zeroSalesCoolerPercentage;
    }

}

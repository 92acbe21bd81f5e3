/*
 * Aggregates the six preseller performance summaries that Gson fills from the keys callSummary,
 * coolerSummary, penetrationSummary, redSummary, zeroSalesCoolerSummary and
 * zeroSalesCustomerSummary. Every getter substitutes a newly built default instance when its field
 * is null, so callers never receive null and see the defaults each summary class sets. Those
 * substitutes are not stored back into the model.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PresellerPerformanceModel implements Serializable {
    private static final long serialVersionUID = -5004350588617892287L;
    @SerializedName("callSummary")
    @Expose
    private CallSummary callSummary;
    @SerializedName("coolerSummary")
    @Expose
    private CoolerSummary coolerSummary;
    @SerializedName("penetrationSummary")
    @Expose
    private PenetrationSummary penetrationSummary;
    @SerializedName("redSummary")
    @Expose
    private RedSummary redSummary;
    @SerializedName("zeroSalesCoolerSummary")
    @Expose
    private ZeroSalesCoolerSummary zeroSalesCoolerSummary;
    @SerializedName("zeroSalesCustomerSummary")
    @Expose
    private ZeroSalesCustomerSummary zeroSalesCustomerSummary;
    /**
     *
     * @return
     * The callSummary
     */
    public CallSummary getCallSummary() {
        // A missing callSummary yields a new CallSummary whose values are all 0.0, so
        // getNR_DailyString shows "0" rather than "N/A".
        return callSummary == null ? new CallSummary() : callSummary;
    }

    /**
     *
     * @param callSummary
     * The callSummary
     */
    public void setCallSummary(CallSummary callSummary) {
        // Null is accepted here; the getter then falls back to a fresh default instance.
        this.callSummary = callSummary;
    }

    /**
     *
     * @return
     * The coolerSummary
     */
    public CoolerSummary getCoolerSummary() {
        // The default CoolerSummary leaves its percentage null, so that value still reads 0 or
        // "N/A".
        return coolerSummary == null ? new CoolerSummary() : coolerSummary;
    }

    /**
     *
     * @param coolerSummary
     * The coolerSummary
     */
    public void setCoolerSummary(CoolerSummary coolerSummary) {
        this.coolerSummary = coolerSummary;
    }

    /**
     *
     * @return
     * The penetrationSummary
     */
    public PenetrationSummary getPenetrationSummary() {
        // Each call without a stored summary creates another object, so changes made to the
        // returned default are lost unless it is passed to the setter.
        return penetrationSummary == null ? new PenetrationSummary() : penetrationSummary;
    }

    /**
     *
     * @param penetrationSummary
     * The penetrationSummary
     */
    public void setPenetrationSummary(PenetrationSummary penetrationSummary) {
        this.penetrationSummary = penetrationSummary;
    }

    /**
     *
     * @return
     * The redSummary
     */
    public RedSummary getRedSummary() {
        return redSummary == null ? new RedSummary() : redSummary;
    }

    /**
     *
     * @param redSummary
     * The redSummary
     */
    public void setRedSummary(RedSummary redSummary) {
        this.redSummary = redSummary;
    }

    /**
     *
     * @return
     * The zeroSalesCoolerSummary
     */
    public ZeroSalesCoolerSummary getZeroSalesCoolerSummary() {
        // The default instance reports 0 for every count, the same as an explicit zero from the
        // server, so absence and zero look alike.
        return zeroSalesCoolerSummary == null ? new ZeroSalesCoolerSummary() : zeroSalesCoolerSummary;
    }

    /**
     *
     * @param zeroSalesCoolerSummary
     * The zeroSalesCoolerSummary
     */
    public void setZeroSalesCoolerSummary(ZeroSalesCoolerSummary zeroSalesCoolerSummary) {
        this.zeroSalesCoolerSummary = zeroSalesCoolerSummary;
    }

    /**
     *
     * @return
     * The zeroSalesCustomerSummary
     */
    public ZeroSalesCustomerSummary getZeroSalesCustomerSummary() {
        return zeroSalesCustomerSummary == null ? new ZeroSalesCustomerSummary() : zeroSalesCustomerSummary;
    }

    /**
     *
     * @param zeroSalesCustomerSummary
     * The zeroSalesCustomerSummary
     */
    public void setZeroSalesCustomerSummary(ZeroSalesCustomerSummary zeroSalesCustomerSummary) {
        this.zeroSalesCustomerSummary = zeroSalesCustomerSummary;
    }
}

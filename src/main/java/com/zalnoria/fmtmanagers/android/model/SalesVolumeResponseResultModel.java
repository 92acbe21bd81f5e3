/*
 * Read-only sales volume summary for one period and preseller code. It holds whole-number totals
 * for target, orders, missing and percentage, plus one result line per group.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.util.ArrayList;

public class SalesVolumeResponseResultModel {
    private String period;
    private String presellerCode;
    /**
     * The totals are primitive ints, so absent values read as zero. Nothing here checks that
     * missing or percentage agree with target and orders.
     */
    private int totalTarget;
    private int totalOrder;
    private int totalMissing;
    private int totalPercentage;
    private ArrayList<SalesVolumeTargetResultModel> targets;

    public String getPeriod() {
        return period;
    }

    public String getPresellerCode() {
        return presellerCode;
    }

    public int getTotalMissing() {
        return totalMissing;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public int getTotalPercentage() {
        return totalPercentage;
    }

    public int getTotalTarget() {
        return totalTarget;
    }

    public ArrayList<SalesVolumeTargetResultModel> getTargets() {
        return targets;
    }
}

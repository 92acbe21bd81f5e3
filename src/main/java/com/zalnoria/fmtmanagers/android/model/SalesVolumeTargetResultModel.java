/*
 * Read-only result line for one group of a sales volume result: code, label, order position, and
 * integer target, sales, percentage and missing counts.
 */
package com.zalnoria.fmtmanagers.android.model;

public class SalesVolumeTargetResultModel {
    private String groupCode;
    private String groupText;
    private int groupOrder;
    private int target;
    private int sales;
    private int percentage;
    private int missing;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupText() {
        return groupText;
    }

    /**
     * Exposed as getOrder rather than getGroupOrder, and reads zero when unset.
     */
    public int getOrder() {
        return groupOrder;
    }

    public int getMissing() {
        return missing;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getSales() {
        return sales;
    }

    public int getTarget() {
        return target;
    }
}

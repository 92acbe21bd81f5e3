/*
 * Holds the last and next visit and whether the last visit had an order, as Gson reads them from
 * "LastVisit", "LastVisitHasOrder" and "NextVisit". The getters turn null into "" or false and cut
 * each visit string to at most ten characters.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitSummary implements Serializable {

    @SerializedName("LastVisit")
    @Expose
    private String lastVisit;
    @SerializedName("LastVisitHasOrder")
    @Expose
    private Boolean lastVisitHasOrder;
    @SerializedName("NextVisit")
    @Expose
    private String nextVisit;

    public String getLastVisit() {
        // A string longer than ten characters keeps only characters 0 to 9, so a twelve-character
        // value loses its last two; shorter strings are returned unchanged.
        if (lastVisit == null)
            return "";
        else if (lastVisit.length() > 10)
            return lastVisit.substring(0, 10);
        else
            return lastVisit;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public Boolean getLastVisitHasOrder() {
        // A missing flag reads as false, the same as an explicit no-order value.
        return lastVisitHasOrder == null ? (false) : lastVisitHasOrder;
    }

    public void setLastVisitHasOrder(Boolean lastVisitHasOrder) {
        this.lastVisitHasOrder = lastVisitHasOrder;
    }

    public String getNextVisit() {
        if (nextVisit == null)
            return "";
        else if (nextVisit.length() > 10)
            return nextVisit.substring(0, 10);
        else
            return nextVisit;
    }

    public void setNextVisit(String nextVisit) {
        this.nextVisit = nextVisit;
    }

}

/*
 * Groups an outlet's performance data: notifications, penetration and red summaries, sales figures
 * and a visit summary, each filled by Gson from its own JSON key. Every getter returns a new empty
 * list or default object when its field is null, so screens can chain calls without null checks.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance.PenetrationSummary;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance.RedSummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OutletPerformanceModel implements Serializable {

    /**
     * Starts as null rather than an empty list; only through the getter do an absent
     * "Notifications" key and an empty list look the same.
     */
    @SerializedName("Notifications")
    @Expose
    private List<NotificationModel> notifications = null;
    @SerializedName("penetrationSummary")
    @Expose
    private PenetrationSummary penetrationSummary;
    @SerializedName("redSummary")
    @Expose
    private RedSummary redSummary;
    @SerializedName("sales")
    @Expose
    private SalesModel sales;
    @SerializedName("visitSummary")
    @Expose
    private VisitSummary visitSummary;

    public List<NotificationModel> getNotifications() {
        // The fallback list and objects are created anew on each call and never stored. Anything
        // added to them is lost, and each call returns a different instance until a setter
        // supplies a value.
        return notifications == null ? new ArrayList<>() : notifications;
    }

    public void setNotifications(List<NotificationModel> notifications) {
        this.notifications = notifications;
    }

    public PenetrationSummary getPenetrationSummary() {
        return penetrationSummary == null ? new PenetrationSummary() : penetrationSummary;
    }

    public void setPenetrationSummary(PenetrationSummary penetrationSummary) {
        this.penetrationSummary = penetrationSummary;
    }

    public RedSummary getRedSummary() {
        return redSummary==null?new RedSummary():redSummary;
    }

    public void setRedSummary(RedSummary redSummary) {
        this.redSummary = redSummary;
    }

    public SalesModel getSales() {
        return sales == null ? new SalesModel() : sales;
    }

    public void setSales(SalesModel sales) {
        this.sales = sales;
    }

    public VisitSummary getVisitSummary() {
        return visitSummary == null ? new VisitSummary() : visitSummary;
    }

    public void setVisitSummary(VisitSummary visitSummary) {
        this.visitSummary = visitSummary;
    }


}

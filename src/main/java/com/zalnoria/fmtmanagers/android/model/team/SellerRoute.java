/*
 * Gson fills one route from JSON: its day, its start week and its week period as Double values,
 * plus the ordered RouteItem stops visited on it. routeItems starts as null, so a response without
 * an Items key leaves it null. The getter returns the stored list reference itself.
 */
package com.zalnoria.fmtmanagers.android.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerRoute {
    /**
     * Like the other numbers here, it arrives as a Double and needs conversion for integer
     * comparison.
     */
    @SerializedName("Day")
    @Expose
    private Double day;
    @SerializedName("StartWeek")
    @Expose
    private Double startWeek;
    @SerializedName("WeekPeriod")
    @Expose
    private Double weekPeriod;
    /**
     * Gson reads this from the JSON key Items. Each element uses RouteItem's own key mapping.
     */
    @SerializedName("Items")
    @Expose
    private List<RouteItem> routeItems = null;

    public Double getDay() {
        return day;
    }

    public void setDay(Double day) {
        this.day = day;
    }

    public List<RouteItem> getRouteItems() {
        return routeItems;
    }

    public void setRouteItems(List<RouteItem> routeItems) {
        this.routeItems = routeItems;
    }

    public Double getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(Double startWeek) {
        this.startWeek = startWeek;
    }

    public Double getWeekPeriod() {
        return weekPeriod;
    }

    public void setWeekPeriod(Double weekPeriod) {
        this.weekPeriod = weekPeriod;
    }
}

/*
 * Gson fills this object from one JSON response, which holds a state code, one preseller, and that
 * preseller's GPS points, last-day orders and last visits. The three lists start as null, so a key
 * missing from the JSON leaves its list null rather than empty. The getters hand back the stored
 * list reference itself.
 */
package com.zalnoria.fmtmanagers.android.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresellerTeamModel {

    @SerializedName("StateCode")
    @Expose
    private Integer stateCode;
    @SerializedName("PreSeller")
    @Expose
    private Preseller preSeller;

    @SerializedName("Gps")
    @Expose
    private List<PresellerGps> gps = null;
    /**
     * Stays null when the response has no LastDayOrders key, so callers must check it before
     * iterating.
     */
    @SerializedName("LastDayOrders")
    @Expose
    private List<PresellerLastDayOrder> lastDayOrders = null;
    /**
     * Each element is a PresellerLastVisit, parsed by Gson with that class's own key mapping.
     */
    @SerializedName("LastVisits")
    @Expose
    private List<PresellerLastVisit> lastVisits = null;

    public List<PresellerGps> getGps() {
        return gps;
    }

    public void setGps(List<PresellerGps> gps) {
        this.gps = gps;
    }

    public List<PresellerLastDayOrder> getLastDayOrders() {
        return lastDayOrders;
    }

    public void setLastDayOrders(List<PresellerLastDayOrder> lastDayOrders) {
        this.lastDayOrders = lastDayOrders;
    }

    public List<PresellerLastVisit> getLastVisits() {
        return lastVisits;
    }

    public void setLastVisits(List<PresellerLastVisit> lastVisits) {
        this.lastVisits = lastVisits;
    }

    public Preseller getPreSeller() {
        return preSeller;
    }

    public void setPreSeller(Preseller preSeller) {
        this.preSeller = preSeller;
    }

    public Integer getStateCode() {
        return stateCode;
    }

    public void setStateCode(Integer stateCode) {
        this.stateCode = stateCode;
    }
}

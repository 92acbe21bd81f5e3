/*
 * Gson-mapped record of one seller's visit counts for a route. It also has two fields without Gson
 * annotations, which are set through their own setters. Every field is a wrapper type or String,
 * so any value can be null.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamLastVisitModel {

    /**
     * This and the other count fields are Integer wrappers rather than int, so a key missing from
     * the JSON leaves null. Callers that unbox them must handle that case.
     */
    @SerializedName("PlannedVisit")
    @Expose
    private Integer plannedVisit;
    @SerializedName("RouteIn")
    @Expose
    private Integer routeIn;
    @SerializedName("RouteOut")
    @Expose
    private Integer routeOut;
    @SerializedName("SDCode")
    @Expose
    private String sDCode;
    @SerializedName("SellerCode")
    @Expose
    private String sellerCode;
    @SerializedName("SellerDistId")
    @Expose
    private Integer sellerDistId;
    @SerializedName("SellerId")
    @Expose
    private Integer sellerId;
    @SerializedName("SellerName")
    @Expose
    private String sellerName;
    @SerializedName("TotalVisit")
    @Expose
    private Integer totalVisit;
    /**
     * Stored as the string from the JSON, with no parsing or checking here.
     */
    @SerializedName("VisitResult")
    @Expose
    private String visitResult;

    private Integer sumRouteIn;
    private Integer sumRouteOut;

    public Integer getPlannedVisit() {
        return plannedVisit;
    }

    public void setPlannedVisit(Integer plannedVisit) {
        this.plannedVisit = plannedVisit;
    }

    public Integer getRouteIn() {
        return routeIn;
    }

    public void setRouteIn(Integer routeIn) {
        this.routeIn = routeIn;
    }

    public Integer getRouteOut() {
        return routeOut;
    }

    public void setRouteOut(Integer routeOut) {
        this.routeOut = routeOut;
    }

    public String getSDCode() {
        return sDCode;
    }

    public void setSDCode(String sDCode) {
        this.sDCode = sDCode;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public Integer getSellerDistId() {
        return sellerDistId;
    }

    public void setSellerDistId(Integer sellerDistId) {
        this.sellerDistId = sellerDistId;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public Integer getTotalVisit() {
        return totalVisit;
    }

    public void setTotalVisit(Integer totalVisit) {
        this.totalVisit = totalVisit;
    }

    public String getVisitResult() {
        return visitResult;
    }

    public void setVisitResult(String visitResult) {
        this.visitResult = visitResult;
    }

    /**
     * Returns whatever setSumRouteIn last stored, or null if it was never called. getSumRouteOut
     * behaves the same with setSumRouteOut.
     */
    public Integer getSumRouteIn() {
        return sumRouteIn;
    }

    public Integer getSumRouteOut() {
        return sumRouteOut;
    }

    public void setSumRouteIn(Integer sumRouteIn) {
        this.sumRouteIn = sumRouteIn;
    }

    public void setSumRouteOut(Integer sumRouteOut) {
        this.sumRouteOut = sumRouteOut;
    }
}

/*
 * Gson fills one stop of a seller route from JSON: its position in the route, the customer and
 * distributor ids, the customer name and a longitude/latitude pair. All numeric values, ids
 * included, are typed as Double. Callers must convert them to use them as integers, and any key
 * absent from the JSON leaves its field null.
 */
package com.zalnoria.fmtmanagers.android.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteItem {
    /**
     * Holds the stop's position in the route. It is a Double, so it needs a cast before use as a
     * list index.
     */
    @SerializedName("Index")
    @Expose
    private Double index;
    @SerializedName("CustId")
    @Expose
    private Double custId;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("DistId")
    @Expose
    private Double distId;
    /**
     * The JSON keys are GPSLng and GPSLat, so longitude and latitude stay separate when building a
     * map point.
     */
    @SerializedName("GPSLng")
    @Expose
    private Double gPSLng;
    @SerializedName("GPSLat")
    @Expose
    private Double gPSLat;

    public Double getCustId() {
        return custId;
    }

    public void setCustId(Double custId) {
        this.custId = custId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Double getDistId() {
        return distId;
    }

    public void setDistId(Double distId) {
        this.distId = distId;
    }

    public Double getGPSLat() {
        return gPSLat;
    }

    public void setGPSLat(Double gPSLat) {
        this.gPSLat = gPSLat;
    }

    public Double getGPSLng() {
        return gPSLng;
    }

    public void setGPSLng(Double gPSLng) {
        this.gPSLng = gPSLng;
    }

    public Double getIndex() {
        return index;
    }

    public void setIndex(Double index) {
        this.index = index;
    }
}

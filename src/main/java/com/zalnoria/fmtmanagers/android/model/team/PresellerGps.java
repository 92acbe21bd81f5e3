package com.zalnoria.fmtmanagers.android.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One GPS point of a preseller: GPSX is the longitude, GPSY the latitude. An empty instance (both
 * null) stands for "no usable position".
 */
public class PresellerGps {

    @SerializedName("GPSX")
    @Expose
    private Double gPSX;
    @SerializedName("GPSY")
    @Expose
    private Double gPSY;

    public Double getGPSX() {
        return gPSX;
    }

    public Double getGPSY() {
        return gPSY;
    }
}

package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveViewDataModel {

    /**
     * The metrics are boxed Double, so an absent key leaves null. Unboxing a getter result into
     * double then throws NullPointerException.
     */
    @SerializedName("CCRPreseller")
    @Expose
    private Double cCRPreseller;
    @SerializedName("CCRSD")
    @Expose
    private Double cCRSD;
    @SerializedName("NR")
    @Expose
    private Double nR;
    @SerializedName("PC")
    @Expose
    private Double pC;
    /**
     * The start times are kept as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("PresellerAVGStartTime")
    @Expose
    private String presellerAVGStartTime;
    @SerializedName("SDAVGStartTime")
    @Expose
    private String sDAVGStartTime;
    @SerializedName("SR")
    @Expose
    private Double sR;
    @SerializedName("UC")
    @Expose
    private Double uC;

    /**
     * @return The cCRPreseller
     */
    public Double getCCRPreseller() {
        return cCRPreseller;
    }

    /**
     * @param cCRPreseller The CCRPreseller
     */
    public void setCCRPreseller(Double cCRPreseller) {
        this.cCRPreseller = cCRPreseller;
    }

    /**
     * @return The cCRSD
     */
    public Double getCCRSD() {
        return cCRSD;
    }

    /**
     * @param cCRSD The CCRSD
     */
    public void setCCRSD(Double cCRSD) {
        this.cCRSD = cCRSD;
    }

    /**
     * @return The nR
     */
    public Double getNR() {
        return nR;
    }

    /**
     * @param nR The NR
     */
    public void setNR(Double nR) {
        this.nR = nR;
    }

    /**
     * @return The pC
     */
    public Double getPC() {
        return pC;
    }

    /**
     * @param pC The PC
     */
    public void setPC(Double pC) {
        this.pC = pC;
    }

    /**
     * @return The presellerAVGStartTime
     */
    public String getPresellerAVGStartTime() {
        return presellerAVGStartTime;
    }

    /**
     * @param presellerAVGStartTime The PresellerAVGStartTime
     */
    public void setPresellerAVGStartTime(String presellerAVGStartTime) {
        this.presellerAVGStartTime = presellerAVGStartTime;
    }

    /**
     * @return The sDAVGStartTime
     */
    public String getSDAVGStartTime() {
        return sDAVGStartTime;
    }

    /**
     * @param sDAVGStartTime The SDAVGStartTime
     */
    public void setSDAVGStartTime(String sDAVGStartTime) {
        this.sDAVGStartTime = sDAVGStartTime;
    }

    /**
     * @return The sR
     */
    public Double getSR() {
        return sR;
    }

    /**
     * @param sR The SR
     */
    public void setSR(Double sR) {
        this.sR = sR;
    }

    /**
     * @return The uC
     */
    public Double getUC() {
        return uC;
    }

    /**
     * @param uC The UC
     */
    public void setUC(Double uC) {
        this.uC = uC;
    }

}

/*
 * Gson-mapped record of one seller's recent sales, holding the JSON values under the keys named in
 * each annotation.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamLastSalesModel {

    @SerializedName("Adet")
    @Expose
    private Integer adet;
    @SerializedName("Pc")
    @Expose
    private Integer pc;
    @SerializedName("SDCode")
    @Expose
    private String sDCode;
    @SerializedName("StAdi")
    @Expose
    private String stAdi;
    @SerializedName("StKodu")
    @Expose
    private String stKodu;
    /**
     * Kept as the raw JSON string, unlike the numeric fields, so any arithmetic on it needs
     * parsing by the caller.
     */
    @SerializedName("Tutar")
    @Expose
    private String tutar;
    @SerializedName("Uc")
    @Expose
    private Double uc;

    /**
     * Carries no Gson annotations and is written only by setToplamTutar in this class.
     */
    private String toplamTutar;

    public Integer getAdet() {
        return adet;
    }

    public void setAdet(Integer adet) {
        this.adet = adet;
    }

    public Integer getPc() {
        return pc;
    }

    public void setPc(Integer pc) {
        this.pc = pc;
    }

    /**
     * getSDCode/setSDCode and getsDCode/setsDCode read and write the same sDCode field, so either
     * pair sees the other's changes.
     */
    public String getSDCode() {
        return sDCode;
    }

    public void setSDCode(String sDCode) {
        this.sDCode = sDCode;
    }

    public String getStAdi() {
        return stAdi;
    }

    public void setStAdi(String stAdi) {
        this.stAdi = stAdi;
    }

    public String getStKodu() {
        return stKodu;
    }

    public void setStKodu(String stKodu) {
        this.stKodu = stKodu;
    }

    public String getTutar() {
        return tutar;
    }

    public void setTutar(String tutar) {
        this.tutar = tutar;
    }

    public Double getUc() {
        return uc;
    }

    public void setUc(Double uc) {
        this.uc = uc;
    }

    public String getsDCode() {
        return sDCode;
    }

    public void setsDCode(String sDCode) {
        this.sDCode = sDCode;
    }

    public String getToplamTutar() {
        return toplamTutar;
    }

    public void setToplamTutar(String toplamTutar) {
        this.toplamTutar = toplamTutar;
    }
}

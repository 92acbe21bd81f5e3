/*
 * Holds one brand's penetration entry, with the Gson keys "Brand" and "Percentage" each read into
 * a String field.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PresellerPenetration implements Serializable {

    private static final long serialVersionUID = 6730937494077528682L;

    @SerializedName("Brand")

    @Expose
    private String brand;

    /**
     * The percentage stays text, so nothing here parses, rounds or formats it.
     */
    @SerializedName("Percentage")

    @Expose
    private String percentage;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}

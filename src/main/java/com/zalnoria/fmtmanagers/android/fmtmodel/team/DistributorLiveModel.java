/*
 * Gson-mapped distributor sales row that exposes its three sales figures both raw and as display
 * strings. Each string getter rounds the value up and formats it with the US currency format. It
 * then strips the currency sign and the cents and swaps the comma thousands separator for a dot.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class DistributorLiveModel implements Serializable {

    @SerializedName("pcSales")
    @Expose
    private Double pcSales;

    @SerializedName("ucSales")
    @Expose
    private Double ucSales;


    /**
     * Filled from the JSON key "nrSales", not from a key matching the field name.
     */
    @SerializedName("nrSales")
    @Expose
    private Double amount;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("IDDist")
    @Expose
    private Integer iDDist;
    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * One formatter per instance, shared by the three string getters. NumberFormat is not
     * synchronized, so one instance should not format from several threads at once.
     */
    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * Example: an amount of 1234.2 rounds up to 1235 and formats as "$1,235.00". Removing the sign
     * gives "1,235.00", cutting at the dot gives "1,235", and the method returns "1.235". A null
     * amount, or formatted text with no dot, gives "N/A".
     */
    public String getAmountStringValue() {

        if (this.amount != null) {
            // getSymbol() is localized to the default locale and may differ from the "$" the US
            // format writes, so "$" is removed separately.
            String value = numberFormat.format(Math.ceil(this.amount)).replace(numberFormat.getCurrency().getSymbol(), "").replace("$", "");
            if (value.contains(".")) {
                String result = value.split("\\.")[0];
                return result.replace(",", ".");
            }
        }
        return "N/A";
    }

    /**
     * Follows the same steps as getAmountStringValue, applied to pcSales.
     */
    public String getPhcStringValue() {

        if (this.pcSales != null) {
            String value = numberFormat.format(Math.ceil(this.pcSales)).replace(numberFormat.getCurrency().getSymbol(), "").replace("$", "");
            if (value.contains(".")) {
                String result = value.split("\\.")[0];
                return result.replace(",", ".");
            }
        }
        return "N/A";
    }

    /**
     * Follows the same steps as getAmountStringValue, applied to ucSales.
     */
    public String getUcStringValue() {

        if (this.ucSales != null) {
            String value = numberFormat.format(Math.ceil(this.ucSales)).replace(numberFormat.getCurrency().getSymbol(), "").replace("$", "");
            if (value.contains(".")) {
                String result = value.split("\\.")[0];
                return result.replace(",", ".");
            }
        }
        return "N/A";
    }

    public Double getPcSales() {
        return pcSales;
    }

    public void setPcSales(Double pcSales) {
        this.pcSales = pcSales;
    }

    public Double getUcSales() {
        return ucSales;
    }

    public void setUcSales(Double ucSales) {
        this.ucSales = ucSales;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIDDist() {
        return iDDist;
    }

    public void setIDDist(Integer iDDist) {
        this.iDDist = iDDist;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

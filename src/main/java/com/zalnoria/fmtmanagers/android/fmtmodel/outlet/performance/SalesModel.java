/*
 * Holds three sales figures that Gson reads from the "Nr", "Phc" and "Uc" keys, and turns each one
 * into a display string. The three string getters share one US currency formatter. Each formats
 * the rounded value, strips the currency symbol and the cents, and changes the thousands commas to
 * dots; a null figure gives "N/A".
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class SalesModel implements Serializable {

    @SerializedName("Nr")
    @Expose
    private Double nr;
    @SerializedName("Phc")
    @Expose
    private Double phc;
    @SerializedName("Uc")
    @Expose
    private Double uc;


    /**
     * One formatter per instance serves all three string getters. NumberFormat is not
     * synchronized, so a given model should be formatted from only one thread at a time.
     */
    private  final NumberFormat numberFormat= NumberFormat.getCurrencyInstance(Locale.US);

    public Double getNr() {
        return nr;
    }

    public void setNr(Double nr) {
        this.nr = nr;
    }

    /**
     * Rounds nr up before formatting, so 2500.1 becomes 2501.0, then "$2,501.00", and finally
     * "2.501".
     */
    public String getNR_DailyString(){
        String res="N/A";
        if (nr!=null){
            String clean=numberFormat.format(Math.ceil(nr))
                    .replace(numberFormat.getCurrency().getSymbol(),"").replace("$","");
            if (clean.contains(".")){
                res=clean.split("\\.")[0];
                res=res.replace(",",".");
            }
        }
        return res;
    }

    public Double getPhc() {
        return phc;
    }

    public void setPhc(Double phc) {
        this.phc = phc;
    }

    public String getPhc_DailyString(){
        String res="N/A";
        if (phc!=null){
            String clean=numberFormat.format(Math.ceil(phc))
                    .replace(numberFormat.getCurrency().getSymbol(),"").replace("$","");
            if (clean.contains(".")){
                res=clean.split("\\.")[0];
                res=res.replace(",",".");
            }
        }
        return res;
    }

    public Double getUc() {
        return uc;
    }

    public void setUc(Double uc) {
        this.uc = uc;
    }
    public String getUc_DailyString(){
        String res="N/A";
        if (uc!=null){
            // Unlike the other two getters, this one rounds uc to the nearest whole number: 12.4
            // gives "12" here, where ceil would give "13". Math.round returns a long, which the
            // formatter still prints with cents before they are cut off.
            String clean=numberFormat.format(Math.round(uc))
                    .replace(numberFormat.getCurrency().getSymbol(),"").replace("$","");
            if (clean.contains(".")){
                res=clean.split("\\.")[0];
                res=res.replace(",",".");
            }
        }
        return res;
    }



}

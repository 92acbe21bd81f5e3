/*
 * Holds three call metrics, each as daily, month-to-date and year-to-date Doubles that Gson
 * deserializes, all defaulting to 0.0. Daily values come back as Doubles, while the MTD and YTD
 * getters truncate to Integer. The three daily string methods round a value up and format it with
 * a US currency formatter. They then strip the symbol and the cents and turn the comma grouping
 * into dots for display.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class CallSummary implements Serializable {

    private static final long serialVersionUID = -6260982673904706468L;

    /**
     * The 0.0 initialisers hold when a key is absent, since Gson builds the object through the
     * implicit no-arg constructor; a setter call with null drops that default.
     */
    @SerializedName("CCR_Daily")

    @Expose
    private Double cCR_Daily = 0.0;

    @SerializedName("CCR_MTD")

    @Expose
    private Double cCR_MTD = 0.0;

    @SerializedName("CCR_YTD")

    @Expose
    private Double cCR_YTD = 0.0;

    @SerializedName("NR_Daily")

    @Expose
    private Double nR_Daily = 0.0;

    @SerializedName("NR_MTD")

    @Expose
    private Double nR_MTD =0.0;

    @SerializedName("NR_YTD")

    @Expose
    private Double nR_YTD =0.0;

    @SerializedName("SR_Daily")

    @Expose
    private Double sR_Daily =0.0;

    @SerializedName("SR_MTD")

    @Expose
    private Double sR_MTD =0.0;

    @SerializedName("SR_YTD")

    @Expose
    private Double sR_YTD =0.0;

    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

    public Double getCCR_Daily() {
        return cCR_Daily;
    }

    public void setCCR_Daily(Double cCR_Daily) {
        this.cCR_Daily = cCR_Daily;
    }

    /**
     * Truncates toward zero, so 12.9 returns 12; a null stored through the setter makes intValue
     * throw NullPointerException.
     */
    public Integer getCCR_MTD() {
        return cCR_MTD.intValue();
    }

    public void setCCR_MTD(Double cCR_MTD) {
        this.cCR_MTD = cCR_MTD;
    }

    public Integer getCCR_YTD() {
        return cCR_YTD.intValue();
    }

    public void setCCR_YTD(Double cCR_YTD) {
        this.cCR_YTD = cCR_YTD;
    }

    public Double getNR_Daily() {
        return nR_Daily;
    }

    public void setNR_Daily(Double nR_Daily) {
        this.nR_Daily = nR_Daily;
    }

    public Integer getNR_MTD() {
        return nR_MTD.intValue();
    }

    public void setNR_MTD(Double nR_MTD) {
        this.nR_MTD = nR_MTD;
    }

    public Integer getNR_YTD() {
        return nR_YTD.intValue();
    }

    public void setNR_YTD(Double nR_YTD) {
        this.nR_YTD = nR_YTD;
    }

    public Double getSR_Daily() {
        return sR_Daily;
    }

    /**
     * Example: 1234.2 is raised to 1235.0 and formatted as "$1,235.00". Removing the symbol gives
     * "1,235.00", the part before the dot is "1,235", and the comma becomes a dot, so the result
     * is "1.235". A null value yields "N/A".
     */
    public String getNR_DailyString() {
        if (nR_Daily != null) {
            String currency = numberFormat.format(Math.ceil(nR_Daily));
            String currencySymbol = numberFormat.getCurrency().getSymbol();
            // The symbol is looked up for the default locale and may not be "$", so the literal
            // "$" is removed as well.
            currency = currency.replace(currencySymbol, "").replace("$", "");
            if (currency.contains(".")) {
                String[] splittedCurrency = currency.split("\\.");
                String dollar = splittedCurrency[0].replace(",", ".");
                return dollar;
            }
        }
        return "N/A";
    }
    public String getSR_DailyString() {
        if (sR_Daily != null) {
            String currency = numberFormat.format(Math.ceil(sR_Daily));
            String currencySymbol = numberFormat.getCurrency().getSymbol();
            currency = currency.replace(currencySymbol, "").replace("$", "");
            if (currency.contains(".")) {
                String[] splittedCurrency = currency.split("\\.");
                String dollar = splittedCurrency[0].replace(",", ".");
                return dollar;
            }
        }
        return "N/A";
    }

    /**
     * Same steps as the other daily strings, so a value of 0.1 shows as "1" while getCCR_Daily
     * still returns 0.1.
     */
    public String getCCR_DailyString() {
        if (cCR_Daily != null) {
            String currency = numberFormat.format(Math.ceil(cCR_Daily));
            String currencySymbol = numberFormat.getCurrency().getSymbol();
            currency = currency.replace(currencySymbol, "").replace("$", "");
            if (currency.contains(".")) {
                String[] splittedCurrency = currency.split("\\.");
                String dollar = splittedCurrency[0].replace(",", ".");
                return dollar;
            }
        }
        return "N/A";
    }

    public void setSR_Daily(Double sR_Daily) {
        this.sR_Daily = sR_Daily;
    }

    public Integer getSR_MTD() {
        return sR_MTD.intValue();
    }

    public void setSR_MTD(Double sR_MTD) {
        this.sR_MTD = sR_MTD;
    }

    public Integer getSR_YTD() {
        return sR_YTD.intValue();
    }

    public void setSR_YTD(Double sR_YTD) {
        this.sR_YTD = sR_YTD;
    }

}

/*
 * Holds cooler figures read by Gson: a total, a verified count and a verified percentage. Each has
 * an Integer getter that truncates and a String getter that rounds up and formats through a US
 * currency formatter. The String getter then drops the symbol and the cents and turns comma
 * grouping into dots. The two counts default to 0.0, and each getter for the nullable percentage
 * has its own fallback.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class CoolerSummary implements Serializable {

    private static final long serialVersionUID = 2404785163518134564L;

    @SerializedName("TotalCooler")
    @Expose
    private Double totalCooler = 0.0;

    @SerializedName("VerifiedCooler")
    @Expose
    private Double verifiedCooler = 0.0;

    @SerializedName("VerifiedCoolerPercentage")
    @Expose
    private Double verifiedCoolerPercentage;

    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * Truncates, so 7.9 gives 7 while getTotalCoolerString gives "8" for the same value; the field
     * must be non-null or intValue throws NullPointerException.
     */
    public Integer getTotalCooler() {
        return totalCooler.intValue();
    }

    /**
     * Example: 2500.0 formats to "$2,500.00", loses the symbol and the cents to become "2,500",
     * and returns "2.500".
     */
    public String getTotalCoolerString() {
        if (totalCooler != null) {
            String currency = numberFormat.format(Math.ceil(totalCooler));
            String currencySymbol = numberFormat.getCurrency().getSymbol();
            // Both the default-locale symbol and a literal "$" are removed, since the symbol text
            // depends on the device locale.
            currency = currency.replace(currencySymbol, "").replace("$", "");
            if (currency.contains(".")) {
                String[] splittedCurrency = currency.split("\\.");
                String dollar = splittedCurrency[0].replace(",", ".");
                return dollar;
            }
        }
        return "N/A";
    }

    public void setTotalCooler(Double totalCooler) {
        this.totalCooler = totalCooler;
    }

    public Integer getVerifiedCooler() {
        return verifiedCooler.intValue();
    }

    public String getVerifiedCoolerString() {
        if (verifiedCooler != null) {
            String currency = numberFormat.format(Math.ceil(verifiedCooler));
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

    public void setVerifiedCooler(Double verifiedCooler) {
        this.verifiedCooler = verifiedCooler;
    }

    public Integer getVerifiedCoolerPercentage() {
        // Percentage has no default, unlike the other fields
        if (verifiedCoolerPercentage == null) {
            return 0;
        }
        return verifiedCoolerPercentage.intValue();
    }

    /**
     * Unlike getVerifiedCoolerPercentage, which reports null as 0, this returns "N/A" for null;
     * 45.2 becomes "46".
     */
    public String getVerifiedCoolerPercentageString() {
        if (verifiedCoolerPercentage != null) {
            String currency = numberFormat.format(Math.ceil(verifiedCoolerPercentage));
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

    public void setVerifiedCoolerPercentage(Double verifiedCoolerPercentage) {
        this.verifiedCoolerPercentage = verifiedCoolerPercentage;
    }

}

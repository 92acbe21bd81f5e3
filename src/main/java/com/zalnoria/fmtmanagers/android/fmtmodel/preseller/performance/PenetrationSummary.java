/*
 * Wraps the average penetration read from Gson's "AveragePenetration" key, defaulting to 0.0. It
 * has an Integer getter that truncates and a String getter that rounds up before currency
 * formatting.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class PenetrationSummary implements Serializable {
    private static final long serialVersionUID = 8564950881151295288L;
    @SerializedName("AveragePenetration")
    @Expose
    private Double averagePenetration = 0.0;

    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * 33.7 returns 33 here; a null set through the setter makes intValue throw
     * NullPointerException.
     */
    public Integer getAveragePenetration() {
        return averagePenetration.intValue();
    }

    /**
     * 33.7 is raised to 34.0, formatted as "$34.00", stripped of the symbol and the cents, and
     * returned as "34"; null gives "N/A".
     */
    public String getAveragePenetrationString() {
        if (averagePenetration != null) {
            String currency = numberFormat.format(Math.ceil(averagePenetration));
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

    public void setAveragePenetration(Double averagePenetration) {
        this.averagePenetration = averagePenetration;
    }

}

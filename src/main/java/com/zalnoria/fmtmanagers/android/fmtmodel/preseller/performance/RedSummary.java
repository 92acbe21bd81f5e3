/*
 * Holds the "Points" score read by Gson, defaulting to 0.0. It has a truncating Integer getter and
 * a String getter that rounds up and formats through a US currency formatter.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

public class RedSummary implements Serializable {

    private static final long serialVersionUID = 1002484280116311868L;
    @SerializedName("Points")
    @Expose
    private Double points = 0.0;

    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);

    public Integer getPoints() {
        return points.intValue();
    }

    /**
     * Example: 1500.25 rounds up to 1501.0 and formats to "$1,501.00". Dropping the symbol and the
     * cents and turning the comma into a dot returns "1.501".
     */
    public String getPointsString() {
        if (points != null) {
            String currency = numberFormat.format(Math.ceil(points));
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
    public void setPoints(Double points) {
        this.points = points;
    }

}

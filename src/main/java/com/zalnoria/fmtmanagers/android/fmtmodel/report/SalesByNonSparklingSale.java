/*
 * Holds one sales report row that Gson fills from JSON and that getters hand out in a
 * display-ready form. Every field carries @SerializedName and @Expose, so the JSON keys bind to
 * the fields even when Gson is set to skip unexposed fields. Text getters for brand and category
 * turn null or the literal "null" into an empty string. Numeric getters return 0.0 for a missing
 * value and otherwise round to a whole number. The DELTA getters ignore what was parsed, compute a
 * percentage from the raw CY and PY fields, and write the fraction back into their own field.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Setters store values unchanged, so any null or unrounded value stays in the field and is only
 * normalized on the way out through a getter.
 */
public class SalesByNonSparklingSale {

    /**
     * The JSON keys differ from the field names, so changing an annotation string makes that value
     * stay null after parsing, while renaming the field alone does not.
     */
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;
    @SerializedName("ArticleBrandCode")
    @Expose
    private String articleBrandCode;
    @SerializedName("ArticleBrandText")
    @Expose
    private String articleBrandText;
    @SerializedName("ArticleCategoryCode")
    @Expose
    private String articleCategoryCode;
    @SerializedName("ArticleCategoryText")
    @Expose
    private String articleCategoryText;
    /**
     * These three are typed Object, so Gson keeps whatever JSON type arrives (string, number, map,
     * list or null), and their getters pass it through with no normalization.
     */
    @SerializedName("ArticleIcFcCode")
    @Expose
    private Object articleIcFcCode;
    @SerializedName("ArticlePackageCode")
    @Expose
    private Object articlePackageCode;
    @SerializedName("ArticlePackageGroupSizeText")
    @Expose
    private Object articlePackageGroupSizeText;
    /**
     * Unlike brand and category text, package text has no "null" filtering in its getter, so
     * callers can receive null.
     */
    @SerializedName("ArticlePackageText")
    @Expose
    private String articlePackageText;
    @SerializedName("CY_MTD_PhcSales")
    @Expose
    private Double cY_MTD_PhcSales;
    @SerializedName("CY_MTD_UcSales")
    @Expose
    private Double cY_MTD_UcSales;
    @SerializedName("CY_YTD_PhcSales")
    @Expose
    private Double cY_YTD_PhcSales;
    @SerializedName("CY_YTD_UcSales")
    @Expose
    private Double cY_YTD_UcSales;
    /**
     * Parsed or set DELTA values are overwritten whenever the matching getter can compute a
     * result, and they are never returned directly.
     */
    @SerializedName("DELTA_MTD_PhcSales")
    @Expose
    private Double dELTA_MTD_PhcSales;
    @SerializedName("DELTA_MTD_UcSales")
    @Expose
    private Double dELTA_MTD_UcSales;
    @SerializedName("DELTA_YTD_PhcSales")
    @Expose
    private Double dELTA_YTD_PhcSales;
    @SerializedName("DELTA_YTD_UcSales")
    @Expose
    private Double dELTA_YTD_UcSales;
    /**
     * DIF values are taken only from JSON or setters; no method derives them from the CY or PY
     * fields.
     */
    @SerializedName("DIF_MTD_PhcSales")
    @Expose
    private Double dIF_MTD_PhcSales;
    @SerializedName("DIF_MTD_UcSales")
    @Expose
    private Double dIF_MTD_UcSales;
    @SerializedName("DIF_YTD_PhcSales")
    @Expose
    private Double dIF_YTD_PhcSales;
    @SerializedName("DIF_YTD_UcSales")
    @Expose
    private Double dIF_YTD_UcSales;
    @SerializedName("PY_MTD_PhcSales")
    @Expose
    private Double pY_MTD_PhcSales;
    @SerializedName("PY_MTD_UcSales")
    @Expose
    private Double pY_MTD_UcSales;
    @SerializedName("PY_YTD_PhcSales")
    @Expose
    private Double pY_YTD_PhcSales;
    @SerializedName("PY_YTD_UcSales")
    @Expose
    private Double pY_YTD_UcSales;
    //NetRevenue
    @SerializedName("CY_MTD_NetRevenue")
    @Expose
    private Double cY_MTD_NetRevenue;
    @SerializedName("CY_YTD_NetRevenue")
    @Expose
    private Double cY_YTD_NetRevenue;
    @SerializedName("DELTA_MTD_NetRevenue")
    @Expose
    private Double dELTA_MTD_NetRevenue;
    @SerializedName("DELTA_YTD_NetRevenue")
    @Expose
    private Double dELTA_YTD_NetRevenue;
    @SerializedName("DIF_MTD_NetRevenue")
    @Expose
    private Double dIF_MTD_NetRevenue;
    @SerializedName("DIF_YTD_NetRevenue")
    @Expose
    private Double dIF_YTD_NetRevenue;
    @SerializedName("PY_MTD_NetRevenue")
    @Expose
    private Double pY_MTD_NetRevenue;
    @SerializedName("PY_YTD_NetRevenue")
    @Expose
    private Double pY_YTD_NetRevenue;

    public String getArticleBrandCode() {
        return articleBrandCode;
    }

    public void setArticleBrandCode(String articleBrandCode) {
        this.articleBrandCode = articleBrandCode;
    }

    /**
     * The check is case-insensitive, so "null", "NULL" and "Null" all come back as "", and a real
     * name is returned untouched.
     */
    public String getArticleBrandText() {
        if(articleBrandText != null && !articleBrandText.equalsIgnoreCase("null"))
            return articleBrandText;
        else return "";
    }

    public void setArticleBrandText(String articleBrandText) {
        this.articleBrandText = articleBrandText;
    }

    public String getArticleCategoryCode() {
        return articleCategoryCode;
    }

    public void setArticleCategoryCode(String articleCategoryCode) {
        this.articleCategoryCode = articleCategoryCode;
    }

    /**
     * Same normalization as the brand text, so views can show the result without a null check.
     */
    public String getArticleCategoryText() {
        if(articleCategoryText != null && !articleCategoryText.equalsIgnoreCase("null"))
            return articleCategoryText;
        else return "";
    }

    public void setArticleCategoryText(String articleCategoryText) {
        this.articleCategoryText = articleCategoryText;
    }

    public Object getArticleIcFcCode() {
        return articleIcFcCode;
    }

    public void setArticleIcFcCode(Object articleIcFcCode) {
        this.articleIcFcCode = articleIcFcCode;
    }

    public Object getArticlePackageCode() {
        return articlePackageCode;
    }

    public void setArticlePackageCode(Object articlePackageCode) {
        this.articlePackageCode = articlePackageCode;
    }

    public Object getArticlePackageGroupSizeText() {
        return articlePackageGroupSizeText;
    }

    public void setArticlePackageGroupSizeText(Object articlePackageGroupSizeText) {
        this.articlePackageGroupSizeText = articlePackageGroupSizeText;
    }

    /**
     * Returns the raw field, which may be null or the text "null".
     */
    public String getArticlePackageText() {
        return articlePackageText;
    }

    public void setArticlePackageText(String articlePackageText) {
        this.articlePackageText = articlePackageText;
    }

    /**
     * Math.round on the unboxed value gives a long, cast back to double, with halves rounding up:
     * 12.5 gives 13.0, -12.5 gives -12.0, and NaN gives 0.0.
     */
    public Double getCY_MTD_PhcSales() {
        return cY_MTD_PhcSales==null?0.0:(double) Math.round(cY_MTD_PhcSales);
    }

    public void setCY_MTD_PhcSales(Double cY_MTD_PhcSales) {
        this.cY_MTD_PhcSales = cY_MTD_PhcSales;
    }

    public Double getCY_MTD_UcSales() {
        return cY_MTD_UcSales==null?0.0:(double) Math.round(cY_MTD_UcSales);
    }

    public void setCY_MTD_UcSales(Double cY_MTD_UcSales) {
        this.cY_MTD_UcSales = cY_MTD_UcSales;
    }

    public Double getCY_YTD_PhcSales() {
        return cY_YTD_PhcSales==null?0.0:(double) Math.round(cY_YTD_PhcSales);
    }

    public void setCY_YTD_PhcSales(Double cY_YTD_PhcSales) {
        this.cY_YTD_PhcSales = cY_YTD_PhcSales;
    }

    public Double getCY_YTD_UcSales() {
        return cY_YTD_UcSales==null?0.0:(double) Math.round(cY_YTD_UcSales);
    }

    public void setCY_YTD_UcSales(Double cY_YTD_UcSales) {
        this.cY_YTD_UcSales = cY_YTD_UcSales;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Double getDELTA_MTD_PhcSales() {
        // The null check must come before the comparison with 0, because unboxing a null Double
        // would throw. The non-zero test keeps a zero PY from producing Infinity or NaN. Example:
        // CY 150 and PY 120 give (150 - 120) / 120 = 0.25.
        if(pY_MTD_PhcSales != null && pY_MTD_PhcSales != 0 && cY_MTD_PhcSales != null){
            // Uses the raw fields, not the rounding getters, so PY 120.4 is divided as 120.4 even
            // though getPY_MTD_PhcSales reports 120.0. This assignment also replaces any value set
            // earlier.
            dELTA_MTD_PhcSales = (this.cY_MTD_PhcSales - this.pY_MTD_PhcSales) / this.pY_MTD_PhcSales;
            // Scales the fraction to a percent before rounding: 0.25 becomes 25.0, 0.12345 becomes
            // 12.0, and CY 90 against PY 120 gives -25.0.
            return (double) Math.round(dELTA_MTD_PhcSales*100);
        } else {
            // Missing or zero PY and missing CY all end here, so 0.0 cannot tell "no data" apart
            // from "no change".
            return 0.0;
        }
    }

    public void setDELTA_MTD_PhcSales(Double dELTA_MTD_PhcSales) {
        this.dELTA_MTD_PhcSales = dELTA_MTD_PhcSales;
    }

    public Double getDELTA_MTD_UcSales() {
        // Same rule and rounding as the MTD Phc delta, applied to the Uc pair.
        if(pY_MTD_UcSales != null && pY_MTD_UcSales != 0 && cY_MTD_UcSales != null){
            dELTA_MTD_UcSales = (this.cY_MTD_UcSales - this.pY_MTD_UcSales) / this.pY_MTD_UcSales;
            return (double) Math.round(dELTA_MTD_UcSales*100);
        } else {
            return 0.0;
        }
    }

    public void setDELTA_MTD_UcSales(Double dELTA_MTD_UcSales) {
        this.dELTA_MTD_UcSales = dELTA_MTD_UcSales;
    }

    public Double getDELTA_YTD_PhcSales() {
        // Same percentage rule on the YTD Phc pair: CY 80 and PY 100 give -0.2, which is returned
        // as -20.0.
        if(pY_YTD_PhcSales != null && pY_YTD_PhcSales != 0 && cY_YTD_PhcSales != null){
            dELTA_YTD_PhcSales = (this.cY_YTD_PhcSales - this.pY_YTD_PhcSales) / this.pY_YTD_PhcSales;
            return (double) Math.round(dELTA_YTD_PhcSales*100);
        } else {
            return 0.0;
        }
    }

    public void setDELTA_YTD_PhcSales(Double dELTA_YTD_PhcSales) {
        this.dELTA_YTD_PhcSales = dELTA_YTD_PhcSales;
    }

    public Double getDELTA_YTD_UcSales() {
        // Same percentage rule on the YTD Uc pair, again leaving the stored field untouched when
        // the guard fails.
        if(pY_YTD_UcSales != null && pY_YTD_UcSales != 0 && cY_YTD_UcSales != null){
            dELTA_YTD_UcSales = (this.cY_YTD_UcSales - this.pY_YTD_UcSales) / this.pY_YTD_UcSales;
            return (double) Math.round(dELTA_YTD_UcSales*100);
        } else {
            return 0.0;
        }
    }

    public void setDELTA_YTD_UcSales(Double dELTA_YTD_UcSales) {
        this.dELTA_YTD_UcSales = dELTA_YTD_UcSales;
    }

    public Double getDIF_MTD_PhcSales() {
        // A DIF value is only rounded, not recomputed, so it need not equal CY minus PY if the two
        // come from different sources.
        return dIF_MTD_PhcSales==null?0.0:(double) Math.round(dIF_MTD_PhcSales);
    }

    public void setDIF_MTD_PhcSales(Double dIF_MTD_PhcSales) {
        this.dIF_MTD_PhcSales = dIF_MTD_PhcSales;
    }

    public Double getDIF_MTD_UcSales() {
        return dIF_MTD_UcSales==null?0.0:(double) Math.round(dIF_MTD_UcSales);
    }

    public void setDIF_MTD_UcSales(Double dIF_MTD_UcSales) {
        this.dIF_MTD_UcSales = dIF_MTD_UcSales;
    }

    public Double getDIF_YTD_PhcSales() {
        return dIF_YTD_PhcSales==null?0.0:(double) Math.round(dIF_YTD_PhcSales);
    }

    public void setDIF_YTD_PhcSales(Double dIF_YTD_PhcSales) {
        this.dIF_YTD_PhcSales = dIF_YTD_PhcSales;
    }

    public Double getDIF_YTD_UcSales() {
        return dIF_YTD_UcSales==null?0.0:(double) Math.round(dIF_YTD_UcSales);
    }

    public void setDIF_YTD_UcSales(Double dIF_YTD_UcSales) {
        this.dIF_YTD_UcSales = dIF_YTD_UcSales;
    }

    public String getOutletNumber() {
        return outletNumber;
    }

    public void setOutletNumber(String outletNumber) {
        this.outletNumber = outletNumber;
    }

    /**
     * Rounding here affects display only, while the DELTA getters read the unrounded field.
     */
    public Double getPY_MTD_PhcSales() {
        return pY_MTD_PhcSales==null?0.0:(double) Math.round(pY_MTD_PhcSales);
    }

    public void setPY_MTD_PhcSales(Double pY_MTD_PhcSales) {
        this.pY_MTD_PhcSales = pY_MTD_PhcSales;
    }

    public Double getPY_MTD_UcSales() {
        return pY_MTD_UcSales==null?0.0:(double) Math.round(pY_MTD_UcSales);
    }

    public void setPY_MTD_UcSales(Double pY_MTD_UcSales) {
        this.pY_MTD_UcSales = pY_MTD_UcSales;
    }

    public Double getPY_YTD_PhcSales() {
        return pY_YTD_PhcSales==null?0.0:(double) Math.round(pY_YTD_PhcSales);
    }

    public void setPY_YTD_PhcSales(Double pY_YTD_PhcSales) {
        this.pY_YTD_PhcSales = pY_YTD_PhcSales;
    }

    /**
     * A null PY is reported as 0.0 here, and the YTD Uc delta treats the same null as "no delta"
     * and also returns 0.0.
     */
    public Double getPY_YTD_UcSales() {
        return pY_YTD_UcSales==null?0.0:(double) Math.round(pY_YTD_UcSales);
    }

    public void setPY_YTD_UcSales(Double pY_YTD_UcSales) {
        this.pY_YTD_UcSales = pY_YTD_UcSales;
    }

    //getter and setter
    public Double getCY_MTD_NetRevenue() {
        // Net revenue follows the same null-to-0.0 and round-to-whole-number rule as the sales
        // amounts.
        return cY_MTD_NetRevenue==null?0.0:(double) Math.round(cY_MTD_NetRevenue);
    }

    public void setCY_MTD_NetRevenue(Double cY_MTD_NetRevenue) {
        this.cY_MTD_NetRevenue = cY_MTD_NetRevenue;
    }

    public Double getCY_YTD_NetRevenue() {
        return cY_YTD_NetRevenue==null?0.0:(double) Math.round(cY_YTD_NetRevenue);
    }

    public void setCY_YTD_NetRevenue(Double cY_YTD_NetRevenue) {
        this.cY_YTD_NetRevenue = cY_YTD_NetRevenue;
    }

    public Double getDELTA_MTD_NetRevenue() {
        // Same guarded percentage formula as the sales deltas: CY 1000 and PY 800 give 0.25,
        // returned as 25.0.
        if(pY_MTD_NetRevenue != null && pY_MTD_NetRevenue != 0 && cY_MTD_NetRevenue != null){
            dELTA_MTD_NetRevenue = (this.cY_MTD_NetRevenue - this.pY_MTD_NetRevenue) / this.pY_MTD_NetRevenue;
            return (double) Math.round(dELTA_MTD_NetRevenue*100);
        } else {
            return 0.0;
        }
    }

    public void setDELTA_MTD_NetRevenue(Double dELTA_MTD_NetRevenue) {
        this.dELTA_MTD_NetRevenue = dELTA_MTD_NetRevenue;
    }

    public Double getDELTA_YTD_NetRevenue() {
        // Same rule for the YTD pair. A PY of exactly 0 yields 0.0 rather than an infinite growth
        // figure.
        if(pY_YTD_NetRevenue != null && pY_YTD_NetRevenue != 0 && cY_YTD_NetRevenue != null){
            dELTA_YTD_NetRevenue = (this.cY_YTD_NetRevenue - this.pY_YTD_NetRevenue) / this.pY_YTD_NetRevenue;
            return (double) Math.round(dELTA_YTD_NetRevenue*100);
        } else {
            return 0.0;
        }
    }

    public void setDELTA_YTD_NetRevenue(Double dELTA_YTD_NetRevenue) {
        this.dELTA_YTD_NetRevenue = dELTA_YTD_NetRevenue;
    }

    public Double getDIF_MTD_NetRevenue() {
        // Only rounded, and null gives 0.0: a DIF of 345.6 is shown as 346.0.
        return dIF_MTD_NetRevenue==null?0.0:(double) Math.round(dIF_MTD_NetRevenue);
    }

    public void setDIF_MTD_NetRevenue(Double dIF_MTD_NetRevenue) {
        this.dIF_MTD_NetRevenue = dIF_MTD_NetRevenue;
    }

    public Double getDIF_YTD_NetRevenue() {
        return dIF_YTD_NetRevenue==null?0.0:(double) Math.round(dIF_YTD_NetRevenue);
    }

    public void setDIF_YTD_NetRevenue(Double dIF_YTD_NetRevenue) {
        this.dIF_YTD_NetRevenue = dIF_YTD_NetRevenue;
    }

    public Double getPY_MTD_NetRevenue() {
        // As with the other PY getters, the rounded value shown here can differ slightly from the
        // divisor used in getDELTA_MTD_NetRevenue.
        return pY_MTD_NetRevenue==null?0.0:(double) Math.round(pY_MTD_NetRevenue);
    }

    public void setPY_MTD_NetRevenue(Double pY_MTD_NetRevenue) {
        this.pY_MTD_NetRevenue = pY_MTD_NetRevenue;
    }

    public Double getPY_YTD_NetRevenue() {
        return pY_YTD_NetRevenue==null?0.0:(double) Math.round(pY_YTD_NetRevenue);
    }

    /**
     * Setting this to null or 0 makes getDELTA_YTD_NetRevenue fall back to 0.0 on its next call.
     */
    public void setPY_YTD_NetRevenue(Double pY_YTD_NetRevenue) {
        this.pY_YTD_NetRevenue = pY_YTD_NetRevenue;
    }
}

/*
 * Holds one row of a customer sales report, filled by Gson from the JSON keys named in each
 * @SerializedName. Every numeric sales and revenue value is stored as a nullable Double exactly as
 * it arrives or as a setter passes it. Each of those getters turns a missing value into 0 and
 * rounds any other to a whole number. Callers therefore always get a whole-valued Double and never
 * null from them, while the raw fractions stay in the fields. The two fields without annotations,
 * selectedType and isMTD, carry extra state through their own getters and setters and are skipped
 * by a Gson built to require @Expose.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSale {

    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a String, a Double for numbers, a
     * map for objects, a list for arrays, or null. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("ArticleBrandCode")
    @Expose
    private Object articleBrandCode;
    @SerializedName("ArticleBrandText")
    @Expose
    private Object articleBrandText;
    /**
     * The category code and text are plain Strings returned as stored, so they stay null when the
     * key is absent from the JSON.
     */
    @SerializedName("ArticleCategoryCode")
    @Expose
    private String articleCategoryCode;
    @SerializedName("ArticleCategoryText")
    @Expose
    private String articleCategoryText;
    @SerializedName("ArticleIcFcCode")
    @Expose
    private Object articleIcFcCode;
    @SerializedName("ArticlePackageCode")
    @Expose
    private Object articlePackageCode;
    @SerializedName("ArticlePackageGroupSizeText")
    @Expose
    private Object articlePackageGroupSizeText;
    @SerializedName("ArticlePackageText")
    @Expose
    private Object articlePackageText;
    @SerializedName("CY_MTD_PhcSales")
    @Expose
    private Double cY_MTD_PhcSales;

    private String selectedType;
    /**
     * Starts true. Gson builds this class through its implicit no-arg constructor, so the
     * initializer runs and a freshly parsed row also reports true until setMTD(false).
     */
    private boolean isMTD = true;

    /**
     * The NetRevenue group follows the same key scheme as the PhcSales and UcSales groups, and its
     * getters apply the same null-to-zero and rounding rule.
     */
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
     * Country code and outlet number are Strings returned unchanged, so they may be null and are
     * not rounded or defaulted like the numeric fields.
     */
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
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
    @SerializedName("OutletNumber")
    @Expose
    private String outletNumber;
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

    public Object getArticleBrandCode() {
        return articleBrandCode;
    }

    /**
     * Stores the reference as given with no type check, so any object, including null, can be
     * placed here.
     */
    public void setArticleBrandCode(Object articleBrandCode) {
        this.articleBrandCode = articleBrandCode;
    }

    public Object getArticleBrandText() {
        return articleBrandText;
    }

    public void setArticleBrandText(Object articleBrandText) {
        this.articleBrandText = articleBrandText;
    }

    public String getArticleCategoryCode() {
        return articleCategoryCode;
    }

    public void setArticleCategoryCode(String articleCategoryCode) {
        this.articleCategoryCode = articleCategoryCode;
    }

    public String getArticleCategoryText() {
        return articleCategoryText;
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

    public Object getArticlePackageText() {
        return articlePackageText;
    }

    public void setArticlePackageText(Object articlePackageText) {
        this.articlePackageText = articlePackageText;
    }

    /**
     * Returns 0.0 when the field is null, so a caller cannot tell a missing value from a real
     * zero. Any other value is rounded half up: 1234.5 gives 1235.0 and 1234.4 gives 1234.0.
     */
    public Double getCY_MTD_PhcSales() {
        if (cY_MTD_PhcSales==null)
            return 0d;
        // Math.round unboxes the Double and returns a long, and the cast turns it back into a
        // double. Ties go toward positive infinity, so -2.5 gives -2.0. NaN gives 0.0, and values
        // beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        return (double) Math.round(cY_MTD_PhcSales);
    }

    /**
     * Stores the raw value without rounding. After setting 3.4, getCY_MTD_PhcSales returns 3.0,
     * while the field, and anything that serializes it, still holds 3.4.
     */
    public void setCY_MTD_PhcSales(Double cY_MTD_PhcSales) {
        this.cY_MTD_PhcSales = cY_MTD_PhcSales;
    }

    public Double getCY_MTD_UcSales() {
        if (cY_MTD_UcSales==null)
            return 0d;
        return (double) Math.round(cY_MTD_UcSales);
    }

    public void setCY_MTD_UcSales(Double cY_MTD_UcSales) {
        this.cY_MTD_UcSales = cY_MTD_UcSales;
    }

    public Double getCY_YTD_PhcSales() {
        if (cY_YTD_PhcSales==null)
            return 0d;
        return (double) Math.round(cY_YTD_PhcSales);
    }

    public void setCY_YTD_PhcSales(Double cY_YTD_PhcSales) {
        this.cY_YTD_PhcSales = cY_YTD_PhcSales;
    }

    public Double getCY_YTD_UcSales() {
        if (cY_YTD_UcSales==null)
            return 0d;
        return (double) Math.round(cY_YTD_UcSales);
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

    /**
     * The DELTA getters use the same rule, so a negative stored value like -7.5 comes back as
     * -7.0, not -8.0, because ties round upward.
     */
    public Double getDELTA_MTD_PhcSales() {
        if (dELTA_MTD_PhcSales==null)
            return 0d;
        return (double) Math.round(dELTA_MTD_PhcSales);
    }

    public void setDELTA_MTD_PhcSales(Double dELTA_MTD_PhcSales) {
        this.dELTA_MTD_PhcSales = dELTA_MTD_PhcSales;
    }

    public Double getDELTA_MTD_UcSales() {
        if (dELTA_MTD_UcSales==null)
            return 0d;
        return (double) Math.round(dELTA_MTD_UcSales);
    }

    public void setDELTA_MTD_UcSales(Double dELTA_MTD_UcSales) {
        this.dELTA_MTD_UcSales = dELTA_MTD_UcSales;
    }

    public Double getDELTA_YTD_PhcSales() {
        if (dELTA_YTD_PhcSales==null)
            return 0d;
        return (double) Math.round(dELTA_YTD_PhcSales);
    }

    public void setDELTA_YTD_PhcSales(Double dELTA_YTD_PhcSales) {
        this.dELTA_YTD_PhcSales = dELTA_YTD_PhcSales;
    }

    public Double getDELTA_YTD_UcSales() {
        if (dELTA_YTD_UcSales==null)
            return 0d;
        return (double) Math.round(dELTA_YTD_UcSales);
    }

    public void setDELTA_YTD_UcSales(Double dELTA_YTD_UcSales) {
        this.dELTA_YTD_UcSales = dELTA_YTD_UcSales;
    }

    /**
     * The DIF values are also rounded on read, so summing several rounded results can differ from
     * rounding the sum of the raw values.
     */
    public Double getDIF_MTD_PhcSales() {
        if (dIF_MTD_PhcSales==null)
            return 0d;
        return (double) Math.round(dIF_MTD_PhcSales);
    }

    public void setDIF_MTD_PhcSales(Double dIF_MTD_PhcSales) {
        this.dIF_MTD_PhcSales = dIF_MTD_PhcSales;
    }

    public Double getDIF_MTD_UcSales() {
        if (dIF_MTD_UcSales==null)
            return 0d;
        return (double) Math.round(dIF_MTD_UcSales);
    }

    public void setDIF_MTD_UcSales(Double dIF_MTD_UcSales) {
        this.dIF_MTD_UcSales = dIF_MTD_UcSales;
    }

    public Double getDIF_YTD_PhcSales() {
        if (dIF_YTD_PhcSales==null)
            return 0d;
        return (double) Math.round(dIF_YTD_PhcSales);
    }

    public void setDIF_YTD_PhcSales(Double dIF_YTD_PhcSales) {
        this.dIF_YTD_PhcSales = dIF_YTD_PhcSales;
    }

    public Double getDIF_YTD_UcSales() {
        if (dIF_YTD_UcSales==null)
            return 0d;
        return (double) Math.round(dIF_YTD_UcSales);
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
     * Has the same null-to-zero and rounding behaviour as the other numeric getters, applied to
     * the PY_MTD_PhcSales field.
     */
    public Double getPY_MTD_PhcSales() {
        if (pY_MTD_PhcSales==null)
            return 0d;
        return (double) Math.round(pY_MTD_PhcSales);
    }

    public void setPY_MTD_PhcSales(Double pY_MTD_PhcSales) {
        this.pY_MTD_PhcSales = pY_MTD_PhcSales;
    }

    public Double getPY_MTD_UcSales() {
        if (pY_MTD_UcSales==null)
            return 0d;
        return (double) Math.round(pY_MTD_UcSales);
    }

    public void setPY_MTD_UcSales(Double pY_MTD_UcSales) {
        this.pY_MTD_UcSales = pY_MTD_UcSales;
    }

    public Double getPY_YTD_PhcSales() {
        if (pY_YTD_PhcSales==null)
            return 0d;
        return (double) Math.round(pY_YTD_PhcSales);
    }

    public void setPY_YTD_PhcSales(Double pY_YTD_PhcSales) {
        this.pY_YTD_PhcSales = pY_YTD_PhcSales;
    }

    public Double getPY_YTD_UcSales() {
        if (pY_YTD_UcSales==null)
            return 0d;
        return (double) Math.round(pY_YTD_UcSales);
    }

    public void setPY_YTD_UcSales(Double pY_YTD_UcSales) {
        this.pY_YTD_UcSales = pY_YTD_UcSales;
    }


    /**
     * A null revenue reads as 0.0 and 99.5 reads as 100.0. The setter below stores the unrounded
     * value.
     */
    public Double getCY_MTD_NetRevenue() {
        if (cY_MTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(cY_MTD_NetRevenue);
    }

    public void setCY_MTD_NetRevenue(Double cY_MTD_NetRevenue) {
        this.cY_MTD_NetRevenue = cY_MTD_NetRevenue;
    }

    public Double getCY_YTD_NetRevenue() {
        if (cY_YTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(cY_YTD_NetRevenue);
    }

    public void setCY_YTD_NetRevenue(Double cY_YTD_NetRevenue) {
        this.cY_YTD_NetRevenue = cY_YTD_NetRevenue;
    }

    public Double getDELTA_MTD_NetRevenue() {
        if (dELTA_MTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(dELTA_MTD_NetRevenue);
    }

    public void setDELTA_MTD_NetRevenue(Double dELTA_MTD_NetRevenue) {
        this.dELTA_MTD_NetRevenue = dELTA_MTD_NetRevenue;
    }

    public Double getDELTA_YTD_NetRevenue() {
        if (dELTA_YTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(dELTA_YTD_NetRevenue);
    }

    public void setDELTA_YTD_NetRevenue(Double dELTA_YTD_NetRevenue) {
        this.dELTA_YTD_NetRevenue = dELTA_YTD_NetRevenue;
    }

    /**
     * The DIF revenue getters have the same null-to-zero and half-up rounding as every other
     * numeric getter in this class.
     */
    public Double getDIF_MTD_NetRevenue() {
        if (dIF_MTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(dIF_MTD_NetRevenue);
    }

    public void setDIF_MTD_NetRevenue(Double dIF_MTD_NetRevenue) {
        this.dIF_MTD_NetRevenue = dIF_MTD_NetRevenue;
    }

    public Double getDIF_YTD_NetRevenue() {
        if (dIF_YTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(dIF_YTD_NetRevenue);
    }

    public void setDIF_YTD_NetRevenue(Double dIF_YTD_NetRevenue) {
        this.dIF_YTD_NetRevenue = dIF_YTD_NetRevenue;
    }

    public Double getPY_MTD_NetRevenue() {
        if (pY_MTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(pY_MTD_NetRevenue);
    }

    public void setPY_MTD_NetRevenue(Double pY_MTD_NetRevenue) {
        this.pY_MTD_NetRevenue = pY_MTD_NetRevenue;
    }

    /**
     * Rounding and defaulting happen only here, on read, so this getter and its setter are not
     * symmetric: setting 10.6 and reading it back gives 11.0.
     */
    public Double getPY_YTD_NetRevenue() {
        if (pY_YTD_NetRevenue==null)
            return 0d;
        return (double) Math.round(pY_YTD_NetRevenue);
    }

    public void setPY_YTD_NetRevenue(Double pY_YTD_NetRevenue) {
        this.pY_YTD_NetRevenue = pY_YTD_NetRevenue;
    }

    /**
     * Returns null until setSelectedType has been called, because no default is assigned.
     */
    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * This bean-style boolean accessor reads the isMTD field, which is true unless setMTD(false)
     * has been called.
     */
    public boolean isMTD() {
        return isMTD;
    }

    public void setMTD(boolean MTD) {
        isMTD = MTD;
    }
}

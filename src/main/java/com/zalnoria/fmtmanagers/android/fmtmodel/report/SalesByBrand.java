/*
 * Holds one brand's sales row for an outlet, deserialized by Gson, with current-year (CY),
 * prior-year (PY), DIF and DELTA figures for month-to-date and year-to-date across NetRevenue,
 * PhcSales and UcSales. The CY, PY and DIF getters turn a missing number into 0.0 and round to a
 * whole number. Each DELTA getter instead computes a percentage change from the raw CY and PY
 * fields, writes the unscaled ratio into its own field and returns the rounded percentage. The two
 * text getters map null and the word "null" to an empty string.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesByBrand {

	/**
	 * The codes come back unchanged and can be null, unlike the brand and category texts, whose
	 * getters substitute an empty string.
	 */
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
	 * These four fields are typed Object, so Gson fills them with whatever JSON type arrives, for
	 * example a String, a Double for a number, or null. Callers must check the runtime type before
	 * using them.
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
	@SerializedName("ArticlePackageText")
	@Expose
	private Object articlePackageText;
	/**
	 * The figures are boxed Doubles, so a missing JSON value stays null; the getters then report
	 * it as 0.0.
	 */
	@SerializedName("CY_MTD_NetRevenue")
	@Expose
	private Double cY_MTD_NetRevenue;
	@SerializedName("CY_MTD_PhcSales")
	@Expose
	private Double cY_MTD_PhcSales;
	@SerializedName("CY_MTD_UcSales")
	@Expose
	private Double cY_MTD_UcSales;
	@SerializedName("CY_YTD_NetRevenue")
	@Expose
	private Double cY_YTD_NetRevenue;
	@SerializedName("CY_YTD_PhcSales")
	@Expose
	private Double cY_YTD_PhcSales;
	@SerializedName("CY_YTD_UcSales")
	@Expose
	private Double cY_YTD_UcSales;
	@SerializedName("CountryCode")
	@Expose
	private String countryCode;
	/**
	 * The DELTA fields are written by their getters as well as their setters, so reading a DELTA
	 * value changes the state of this object.
	 */
	@SerializedName("DELTA_MTD_NetRevenue")
	@Expose
	private Double dELTA_MTD_NetRevenue;
	@SerializedName("DELTA_MTD_PhcSales")
	@Expose
	private Double dELTA_MTD_PhcSales;
	@SerializedName("DELTA_MTD_UcSales")
	@Expose
	private Double dELTA_MTD_UcSales;
	@SerializedName("DELTA_YTD_NetRevenue")
	@Expose
	private Double dELTA_YTD_NetRevenue;
	@SerializedName("DELTA_YTD_PhcSales")
	@Expose
	private Double dELTA_YTD_PhcSales;
	@SerializedName("DELTA_YTD_UcSales")
	@Expose
	private Double dELTA_YTD_UcSales;
	/**
	 * DIF values are taken as supplied and are not derived from CY and PY. With CY 10.4, PY 9.6
	 * and DIF 0.8, getDIF reads 1.0, while the rounded CY and PY getters both show 10.0.
	 */
	@SerializedName("DIF_MTD_NetRevenue")
	@Expose
	private Double dIF_MTD_NetRevenue;
	@SerializedName("DIF_MTD_PhcSales")
	@Expose
	private Double dIF_MTD_PhcSales;
	@SerializedName("DIF_MTD_UcSales")
	@Expose
	private Double dIF_MTD_UcSales;
	@SerializedName("DIF_YTD_NetRevenue")
	@Expose
	private Double dIF_YTD_NetRevenue;
	@SerializedName("DIF_YTD_PhcSales")
	@Expose
	private Double dIF_YTD_PhcSales;
	@SerializedName("DIF_YTD_UcSales")
	@Expose
	private Double dIF_YTD_UcSales;
	@SerializedName("OutletNumber")
	@Expose
	private String outletNumber;
	@SerializedName("PY_MTD_NetRevenue")
	@Expose
	private Double pY_MTD_NetRevenue;
	@SerializedName("PY_MTD_PhcSales")
	@Expose
	private Double pY_MTD_PhcSales;
	@SerializedName("PY_MTD_UcSales")
	@Expose
	private Double pY_MTD_UcSales;
	@SerializedName("PY_YTD_NetRevenue")
	@Expose
	private Double pY_YTD_NetRevenue;
	@SerializedName("PY_YTD_PhcSales")
	@Expose
	private Double pY_YTD_PhcSales;
	@SerializedName("PY_YTD_UcSales")
	@Expose
	private Double pY_YTD_UcSales;

	/**
	 * 
	 * @return The articleBrandCode
	 */
	public String getArticleBrandCode() {
		return articleBrandCode;
	}

	/**
	 * 
	 * @param articleBrandCode
	 *            The ArticleBrandCode
	 */
	public void setArticleBrandCode(String articleBrandCode) {
		this.articleBrandCode = articleBrandCode;
	}

	/**
	 * 
	 * @return The articleBrandText
	 */
	public String getArticleBrandText() {
		// The comparison ignores case, so "NULL" or "Null" from the server also becomes an empty
		// string; any other text, whitespace included, passes through.
		if (articleBrandText == null
				|| articleBrandText.equalsIgnoreCase("null")) {
			return "";
		}
		return articleBrandText;
	}

	/**
	 * 
	 * @param articleBrandText
	 *            The ArticleBrandText
	 */
	public void setArticleBrandText(String articleBrandText) {
		this.articleBrandText = articleBrandText;
	}

	/**
	 * 
	 * @return The articleCategoryCode
	 */
	public String getArticleCategoryCode() {
		return articleCategoryCode;
	}

	/**
	 * 
	 * @param articleCategoryCode
	 *            The ArticleCategoryCode
	 */
	public void setArticleCategoryCode(String articleCategoryCode) {
		this.articleCategoryCode = articleCategoryCode;
	}

	/**
	 * 
	 * @return The articleCategoryText
	 */
	public String getArticleCategoryText() {
		// Same rule as the brand text: null or any casing of "null" becomes "", so the result can
		// be displayed or concatenated without a null check.
		if (articleCategoryText == null
				|| articleCategoryText.equalsIgnoreCase("null")) {
			return "";
		}
		return articleCategoryText;
	}

	/**
	 * 
	 * @param articleCategoryText
	 *            The ArticleCategoryText
	 */
	public void setArticleCategoryText(String articleCategoryText) {
		this.articleCategoryText = articleCategoryText;
	}

	/**
	 * 
	 * @return The articleIcFcCode
	 */
	public Object getArticleIcFcCode() {
		// Returns the raw deserialized object with no conversion or defaulting, and the same holds
		// for the other three Object getters.
		return articleIcFcCode;
	}

	/**
	 * 
	 * @param articleIcFcCode
	 *            The ArticleIcFcCode
	 */
	public void setArticleIcFcCode(Object articleIcFcCode) {
		this.articleIcFcCode = articleIcFcCode;
	}

	/**
	 * 
	 * @return The articlePackageCode
	 */
	public Object getArticlePackageCode() {
		return articlePackageCode;
	}

	/**
	 * 
	 * @param articlePackageCode
	 *            The ArticlePackageCode
	 */
	public void setArticlePackageCode(Object articlePackageCode) {
		this.articlePackageCode = articlePackageCode;
	}

	/**
	 * 
	 * @return The articlePackageGroupSizeText
	 */
	public Object getArticlePackageGroupSizeText() {
		return articlePackageGroupSizeText;
	}

	/**
	 * 
	 * @param articlePackageGroupSizeText
	 *            The ArticlePackageGroupSizeText
	 */
	public void setArticlePackageGroupSizeText(Object articlePackageGroupSizeText) {
		this.articlePackageGroupSizeText = articlePackageGroupSizeText;
	}

	/**
	 * 
	 * @return The articlePackageText
	 */
	public Object getArticlePackageText() {
		return articlePackageText;
	}

	/**
	 * 
	 * @param articlePackageText
	 *            The ArticlePackageText
	 */
	public void setArticlePackageText(Object articlePackageText) {
		this.articlePackageText = articlePackageText;
	}

	/**
	 * 
	 * @return The cY_MTD_PhcSales
	 */
	public Double getCY_MTD_PhcSales() {
		// Math.round rounds half up to the nearest long and the cast turns that back into a
		// double. So 12.5 reads as 13.0, 12.4 as 12.0 and -12.5 as -12.0, while the stored field
		// keeps its fraction.
		if (cY_MTD_PhcSales == null) {
			return 0.0;
		}
		return (double) Math.round(cY_MTD_PhcSales);
	}

	/**
	 * 
	 * @param cY_MTD_PhcSales
	 *            The CY_MTD_PhcSales
	 */
	public void setCY_MTD_PhcSales(Double cY_MTD_PhcSales) {
		this.cY_MTD_PhcSales = cY_MTD_PhcSales;
	}

	/**
	 * 
	 * @return The cY_MTD_UcSales
	 */
	public Double getCY_MTD_UcSales() {
		// A missing value and a real zero both read as 0.0, so callers cannot tell them apart
		// through this getter.
		if (cY_MTD_UcSales == null) {
			return 0.0;
		}
		return (double) Math.round(cY_MTD_UcSales);
	}

	/**
	 * 
	 * @param cY_MTD_UcSales
	 *            The CY_MTD_UcSales
	 */
	public void setCY_MTD_UcSales(Double cY_MTD_UcSales) {
		this.cY_MTD_UcSales = cY_MTD_UcSales;
	}

	/**
	 * 
	 * @return The cY_YTD_PhcSales
	 */
	public Double getCY_YTD_PhcSales() {
		if (cY_YTD_PhcSales == null) {
			return 0.0;
		}
		return (double) Math.round(cY_YTD_PhcSales);
	}

	/**
	 * 
	 * @param cY_YTD_PhcSales
	 *            The CY_YTD_PhcSales
	 */
	public void setCY_YTD_PhcSales(Double cY_YTD_PhcSales) {
		this.cY_YTD_PhcSales = cY_YTD_PhcSales;
	}

	/**
	 * 
	 * @return The cY_YTD_UcSales
	 */
	public Double getCY_YTD_UcSales() {
		if (cY_YTD_UcSales == null) {
			return 0.0;
		}
		return (double) Math.round(cY_YTD_UcSales);
	}

	/**
	 * 
	 * @param cY_YTD_UcSales
	 *            The CY_YTD_UcSales
	 */
	public void setCY_YTD_UcSales(Double cY_YTD_UcSales) {
		this.cY_YTD_UcSales = cY_YTD_UcSales;
	}

	/**
	 * 
	 * @return The countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * 
	 * @param countryCode
	 *            The CountryCode
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * 
	 * @return The dELTA_MTD_PhcSales
	 */
	public Double getDELTA_MTD_PhcSales() {
		// The result is computed only when both raw values are present and PY is non-zero, which
		// avoids dividing by zero. Any other case returns 0.0 and leaves the field untouched.
		if (pY_MTD_PhcSales != null && cY_MTD_PhcSales != null && pY_MTD_PhcSales != 0) {
			// The ratio uses the unrounded fields, not the rounded getters: CY 150 and PY 120 give
			// (150 - 120) / 120 = 0.25, which is what the field holds afterwards.
			dELTA_MTD_PhcSales = ((cY_MTD_PhcSales - pY_MTD_PhcSales) / pY_MTD_PhcSales);
			// Scaling by 100 before rounding yields a whole percentage, so 0.25 returns 25.0,
			// 0.2549 returns 25.0 and 0.256 returns 26.0.
			return (double) Math.round(dELTA_MTD_PhcSales * 100);
		}
		return 0.0;
	}

	/**
	 * 
	 * @param dELTA_MTD_PhcSales
	 *            The DELTA_MTD_PhcSales
	 */
	public void setDELTA_MTD_PhcSales(Double dELTA_MTD_PhcSales) {
		// The value set here is never returned directly: the getter either overwrites it or
		// returns 0.0 when PY is zero or a value is missing.
		this.dELTA_MTD_PhcSales = dELTA_MTD_PhcSales;
	}

	/**
	 * 
	 * @return The dELTA_MTD_UcSales
	 */
	public Double getDELTA_MTD_UcSales() {
		// Because the raw fields are used, CY 100.4 and PY 99.6 give 0.8 / 99.6, about 0.803
		// percent, which returns 1.0. Yet getCY_MTD_UcSales and getPY_MTD_UcSales both show 100.0.
		if (pY_MTD_UcSales != null && cY_MTD_UcSales != null && pY_MTD_UcSales != 0) {
			// After this runs, the field holds the newly computed ratio rather than any value
			// passed to setDELTA_MTD_UcSales.
			dELTA_MTD_UcSales = ((cY_MTD_UcSales - pY_MTD_UcSales) / pY_MTD_UcSales);
			return (double) Math.round(dELTA_MTD_UcSales * 100);
		}
		// A missing PY, a missing CY and a PY of exactly zero all return 0.0, the same as a figure
		// that did not change.
		return 0.0;
	}

	/**
	 * 
	 * @param dELTA_MTD_UcSales
	 *            The DELTA_MTD_UcSales
	 */
	public void setDELTA_MTD_UcSales(Double dELTA_MTD_UcSales) {
		// The value stored here is overwritten the next time the getter finds both CY and PY
		// present with a non-zero PY.
		this.dELTA_MTD_UcSales = dELTA_MTD_UcSales;
	}

	/**
	 * 
	 * @return The dELTA_YTD_PhcSales
	 */
	public Double getDELTA_YTD_PhcSales() {
		// Year-to-date counterpart that reads only the YTD PhcSales pair, so month figures play no
		// part.
		if (pY_YTD_PhcSales != null && cY_YTD_PhcSales != null && pY_YTD_PhcSales != 0) {
			dELTA_YTD_PhcSales = ((cY_YTD_PhcSales - pY_YTD_PhcSales) / pY_YTD_PhcSales);
			return (double) Math.round(dELTA_YTD_PhcSales * 100);
		}
		return 0.0;
	}

	/**
	 * 
	 * @param dELTA_YTD_PhcSales
	 *            The DELTA_YTD_PhcSales
	 */
	public void setDELTA_YTD_PhcSales(Double dELTA_YTD_PhcSales) {
		this.dELTA_YTD_PhcSales = dELTA_YTD_PhcSales;
	}

	/**
	 * 
	 * @return The dELTA_YTD_UcSales
	 */
	public Double getDELTA_YTD_UcSales() {
		if (pY_YTD_UcSales != null && cY_YTD_UcSales != null && pY_YTD_UcSales != 0) {
			dELTA_YTD_UcSales = ((cY_YTD_UcSales - pY_YTD_UcSales) / pY_YTD_UcSales);
			// A drop gives a negative percentage: CY 80 and PY 100 give -0.2, which returns -20.0.
			return (double) Math.round(dELTA_YTD_UcSales * 100);
		}
		return 0.0;
	}

	/**
	 * 
	 * @param dELTA_YTD_UcSales
	 *            The DELTA_YTD_UcSales
	 */
	public void setDELTA_YTD_UcSales(Double dELTA_YTD_UcSales) {
		this.dELTA_YTD_UcSales = dELTA_YTD_UcSales;
	}

	/**
	 * 
	 * @return The dIF_MTD_PhcSales
	 */
	public Double getDIF_MTD_PhcSales() {
		// Rounding happens on every read: a stored 7.5 reads as 8.0, while the field itself still
		// holds 7.5.
		if (dIF_MTD_PhcSales == null) {
			return 0.0;
		}
		return (double) Math.round(dIF_MTD_PhcSales);
	}

	/**
	 * 
	 * @param dIF_MTD_PhcSales
	 *            The DIF_MTD_PhcSales
	 */
	public void setDIF_MTD_PhcSales(Double dIF_MTD_PhcSales) {
		this.dIF_MTD_PhcSales = dIF_MTD_PhcSales;
	}

	/**
	 * 
	 * @return The dIF_MTD_UcSales
	 */
	public Double getDIF_MTD_UcSales() {
		if (dIF_MTD_UcSales == null) {
			return 0.0;
		}
		return (double) Math.round(dIF_MTD_UcSales);
	}

	/**
	 * 
	 * @param dIF_MTD_UcSales
	 *            The DIF_MTD_UcSales
	 */
	public void setDIF_MTD_UcSales(Double dIF_MTD_UcSales) {
		this.dIF_MTD_UcSales = dIF_MTD_UcSales;
	}

	/**
	 * 
	 * @return The dIF_YTD_PhcSales
	 */
	public Double getDIF_YTD_PhcSales() {
		if (dIF_YTD_PhcSales == null) {
			return 0.0;
		}
		return (double) Math.round(dIF_YTD_PhcSales);
	}

	/**
	 * 
	 * @param dIF_YTD_PhcSales
	 *            The DIF_YTD_PhcSales
	 */
	public void setDIF_YTD_PhcSales(Double dIF_YTD_PhcSales) {
		this.dIF_YTD_PhcSales = dIF_YTD_PhcSales;
	}

	/**
	 * 
	 * @return The dIF_YTD_UcSales
	 */
	public Double getDIF_YTD_UcSales() {
		// Ties round toward positive infinity, so a difference of -3.5 reads as -3.0 and not -4.0.
		if (dIF_YTD_UcSales == null) {
			return 0.0;
		}
		return (double) Math.round(dIF_YTD_UcSales);
	}

	/**
	 * 
	 * @param dIF_YTD_UcSales
	 *            The DIF_YTD_UcSales
	 */
	public void setDIF_YTD_UcSales(Double dIF_YTD_UcSales) {
		this.dIF_YTD_UcSales = dIF_YTD_UcSales;
	}

	/**
	 * 
	 * @return The outletNumber
	 */
	public String getOutletNumber() {
		return outletNumber;
	}

	/**
	 * 
	 * @param outletNumber
	 *            The OutletNumber
	 */
	public void setOutletNumber(String outletNumber) {
		this.outletNumber = outletNumber;
	}

	/**
	 * 
	 * @return The pY_MTD_PhcSales
	 */
	public Double getPY_MTD_PhcSales() {
		// A null PY reads as 0.0 here, and the matching DELTA getter also returns 0.0 in that
		// case, so the two agree on a missing prior year.
		if (pY_MTD_PhcSales == null) {
			return 0.0;
		}
		return (double) Math.round(pY_MTD_PhcSales);
	}

	/**
	 * 
	 * @param pY_MTD_PhcSales
	 *            The PY_MTD_PhcSales
	 */
	public void setPY_MTD_PhcSales(Double pY_MTD_PhcSales) {
		this.pY_MTD_PhcSales = pY_MTD_PhcSales;
	}

	/**
	 * 
	 * @return The pY_MTD_UcSales
	 */
	public Double getPY_MTD_UcSales() {
		if (pY_MTD_UcSales == null) {
			return 0.0;
		}
		return (double) Math.round(pY_MTD_UcSales);
	}

	/**
	 * 
	 * @param pY_MTD_UcSales
	 *            The PY_MTD_UcSales
	 */
	public void setPY_MTD_UcSales(Double pY_MTD_UcSales) {
		this.pY_MTD_UcSales = pY_MTD_UcSales;
	}

	/**
	 * 
	 * @return The pY_YTD_PhcSales
	 */
	public Double getPY_YTD_PhcSales() {
		if (pY_YTD_PhcSales == null) {
			return 0.0;
		}
		return (double) Math.round(pY_YTD_PhcSales);
	}

	/**
	 * 
	 * @param pY_YTD_PhcSales
	 *            The PY_YTD_PhcSales
	 */
	public void setPY_YTD_PhcSales(Double pY_YTD_PhcSales) {
		this.pY_YTD_PhcSales = pY_YTD_PhcSales;
	}

	/**
	 * 
	 * @return The pY_YTD_UcSales
	 */
	public Double getPY_YTD_UcSales() {
		// This getter rounds only its own return value; getDELTA_YTD_UcSales reads the field
		// directly and so still sees any fraction.
		if (pY_YTD_UcSales == null) {
			return 0.0;
		}
		return (double) Math.round(pY_YTD_UcSales);
	}

	/**
	 * 
	 * @param pY_YTD_UcSales
	 *            The PY_YTD_UcSales
	 */
	public void setPY_YTD_UcSales(Double pY_YTD_UcSales) {
		this.pY_YTD_UcSales = pY_YTD_UcSales;
	}

	/**
	 * 
	 * @return The cY_MTD_NetRevenue
	 */
	public Double getCY_MTD_NetRevenue() {
		// The NetRevenue getters follow the same null-to-0.0 and whole-number pattern. Math.round
		// returns a long, so values beyond the long range clamp to Long.MAX_VALUE or
		// Long.MIN_VALUE.
		if (cY_MTD_NetRevenue == null) {
			return 0.0;
		}
		return (double) Math.round(cY_MTD_NetRevenue);
	}

	/**
	 * 
	 * @param cY_MTD_NetRevenue
	 *            The CY_MTD_NetRevenue
	 */
	public void setCY_MTD_NetRevenue(Double cY_MTD_NetRevenue) {
		this.cY_MTD_NetRevenue = cY_MTD_NetRevenue;
	}

	/**
	 * 
	 * @return The cY_YTD_NetRevenue
	 */
	public Double getCY_YTD_NetRevenue() {
		if (cY_YTD_NetRevenue == null) {
			return 0.0;
		}
		return (double) Math.round(cY_YTD_NetRevenue);
	}

	/**
	 * 
	 * @param cY_YTD_NetRevenue
	 *            The CY_YTD_NetRevenue
	 */
	public void setCY_YTD_NetRevenue(Double cY_YTD_NetRevenue) {
		this.cY_YTD_NetRevenue = cY_YTD_NetRevenue;
	}

	/**
	 * 
	 * @return The dELTA_MTD_NetRevenue
	 */
	public Double getDELTA_MTD_NetRevenue() {
		// Net revenue uses the same percentage-change rule: PY 2000 and CY 2500 give 0.25,
		// returned as 25.0.
		if (pY_MTD_NetRevenue != null && cY_MTD_NetRevenue != null && pY_MTD_NetRevenue != 0) {
			dELTA_MTD_NetRevenue = ((cY_MTD_NetRevenue - pY_MTD_NetRevenue) / pY_MTD_NetRevenue);
			return (double) Math.round(dELTA_MTD_NetRevenue * 100);
		}
		return 0.0;
	}

	/**
	 * 
	 * @param dELTA_MTD_NetRevenue
	 *            The DELTA_MTD_NetRevenue
	 */
	public void setDELTA_MTD_NetRevenue(Double dELTA_MTD_NetRevenue) {
		this.dELTA_MTD_NetRevenue = dELTA_MTD_NetRevenue;
	}

	/**
	 * 
	 * @return The dELTA_YTD_NetRevenue
	 */
	public Double getDELTA_YTD_NetRevenue() {
		// The year-to-date net revenue change reads only the YTD pair and writes its ratio into
		// dELTA_YTD_NetRevenue.
		if (pY_YTD_NetRevenue != null && cY_YTD_NetRevenue != null && pY_YTD_NetRevenue != 0) {
			dELTA_YTD_NetRevenue = ((cY_YTD_NetRevenue - pY_YTD_NetRevenue) / pY_YTD_NetRevenue);
			return (double) Math.round(dELTA_YTD_NetRevenue * 100);
		}
		return 0.0;
	}

	/**
	 * 
	 * @param dELTA_YTD_NetRevenue
	 *            The DELTA_YTD_NetRevenue
	 */
	public void setDELTA_YTD_NetRevenue(Double dELTA_YTD_NetRevenue) {
		this.dELTA_YTD_NetRevenue = dELTA_YTD_NetRevenue;
	}

	/**
	 * 
	 * @return The dIF_MTD_NetRevenue
	 */
	public Double getDIF_MTD_NetRevenue() {
		// Rounded like the other DIF getters and never compared with CY minus PY.
		if (dIF_MTD_NetRevenue == null) {
			return 0.0;
		}
		return (double) Math.round(dIF_MTD_NetRevenue);
	}

	/**
	 * 
	 * @param dIF_MTD_NetRevenue
	 *            The DIF_MTD_NetRevenue
	 */
	public void setDIF_MTD_NetRevenue(Double dIF_MTD_NetRevenue) {
		this.dIF_MTD_NetRevenue = dIF_MTD_NetRevenue;
	}

	/**
	 * 
	 * @return The dIF_YTD_NetRevenue
	 */
	public Double getDIF_YTD_NetRevenue() {
		if (dIF_YTD_NetRevenue == null) {
			return 0.0;
		}
		return (double) Math.round(dIF_YTD_NetRevenue);
	}

	/**
	 * 
	 * @param dIF_YTD_NetRevenue
	 *            The DIF_YTD_NetRevenue
	 */
	public void setDIF_YTD_NetRevenue(Double dIF_YTD_NetRevenue) {
		this.dIF_YTD_NetRevenue = dIF_YTD_NetRevenue;
	}

	/**
	 * 
	 * @return The pY_MTD_NetRevenue
	 */
	public Double getPY_MTD_NetRevenue() {
		if (pY_MTD_NetRevenue == null) {
			return 0.0;
		}
		return (double) Math.round(pY_MTD_NetRevenue);
	}

	/**
	 * 
	 * @param pY_MTD_NetRevenue
	 *            The PY_MTD_NetRevenue
	 */
	public void setPY_MTD_NetRevenue(Double pY_MTD_NetRevenue) {
		this.pY_MTD_NetRevenue = pY_MTD_NetRevenue;
	}

	/**
	 * 
	 * @return The pY_YTD_NetRevenue
	 */
	public Double getPY_YTD_NetRevenue() {
		// Like the other PY getters, it rounds only for callers; getDELTA_YTD_NetRevenue divides
		// by the unrounded field.
		if (pY_YTD_NetRevenue == null) {
			return 0.0;
		}
		return (double) Math.round(pY_YTD_NetRevenue);
	}

	/**
	 * 
	 * @param pY_YTD_NetRevenue
	 *            The PY_YTD_NetRevenue
	 */
	public void setPY_YTD_NetRevenue(Double pY_YTD_NetRevenue) {
		this.pY_YTD_NetRevenue = pY_YTD_NetRevenue;
	}

}

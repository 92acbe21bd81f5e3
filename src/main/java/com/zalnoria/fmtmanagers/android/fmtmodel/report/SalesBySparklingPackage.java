/*
 * Holds one row of a sales report as Gson reads it from JSON: category, brand and package labels,
 * plus current-year (CY), prior-year (PY), difference (DIF) and delta figures for MTD and YTD
 * periods. Each field is bound to its JSON key by @SerializedName, and @Expose includes it when
 * Gson is set to handle only exposed fields. Gson writes the fields directly, so raw values stay
 * as received, and the getters shape them on read. Null texts become "-", null numbers become 0.0
 * and amounts are rounded to whole numbers. Each delta getter recomputes a percentage change from
 * the CY and PY fields and stores the ratio back in its delta field, so reading a delta changes
 * the object's state.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Getters and setters are not symmetric. A setter stores the value as given, but every numeric
 * getter returns a rounded or substituted value, so reading 12.6 and setting it back stores 13.0.
 */
public class SalesBySparklingPackage {
	/**
	 * Typed as Object, like the brand text, package code and package group size fields. Gson
	 * therefore keeps whatever JSON value arrives, such as a string, a Double for a number, a list
	 * or a map, and callers must check the runtime type before casting.
	 */
	@Expose
	@SerializedName("ArticleBrandCode")
	private Object articleBrandCode;
	@Expose
	@SerializedName("ArticleBrandText")
	private Object articleBrandText;
	@Expose
	@SerializedName("ArticleCategoryCode")
	private String articleCategoryCode;
	@Expose
	@SerializedName("ArticleCategoryText")
	private String articleCategoryText;
	@Expose
	@SerializedName("ArticleIcFcCode")
	private String articleIcFcCode;
	@Expose
	@SerializedName("ArticlePackageCode")
	private Object articlePackageCode;
	@Expose
	@SerializedName("ArticlePackageGroupSizeText")
	private Object articlePackageGroupSizeText;
	@Expose
	@SerializedName("ArticlePackageText")
	private String articlePackageText;
	/**
	 * Current-year figures are stored raw; their getters round them, while the delta getters read
	 * these unrounded values directly.
	 */
	@Expose
	@SerializedName("CY_MTD_NetRevenue")
	private Double cY_MTD_NetRevenue;
	@Expose
	@SerializedName("CY_MTD_PhcSales")
	private Double cY_MTD_PhcSales;
	@Expose
	@SerializedName("CY_MTD_UcSales")
	private Double cY_MTD_UcSales;
	@Expose
	@SerializedName("CY_YTD_NetRevenue")
	private Double cY_YTD_NetRevenue;
	@Expose
	@SerializedName("CY_YTD_PhcSales")
	private Double cY_YTD_PhcSales;
	@Expose
	@SerializedName("CY_YTD_UcSales")
	private Double cY_YTD_UcSales;
	@Expose
	@SerializedName("CountryCode")
	private String countryCode;
	/**
	 * A delta field may hold a value from JSON or a setter, but its getter never returns that
	 * value as stored: it either returns 0.0 or overwrites the field with a freshly computed
	 * ratio.
	 */
	@Expose
	@SerializedName("DELTA_MTD_NetRevenue")
	private Double dELTA_MTD_NetRevenue;
	@Expose
	@SerializedName("DELTA_MTD_PhcSales")
	private Double dELTA_MTD_PhcSales;
	@Expose
	@SerializedName("DELTA_MTD_UcSales")
	private Double dELTA_MTD_UcSales;
	@Expose
	@SerializedName("DELTA_YTD_NetRevenue")
	private Double dELTA_YTD_NetRevenue;
	@Expose
	@SerializedName("DELTA_YTD_PhcSales")
	private Double dELTA_YTD_PhcSales;
	@Expose
	@SerializedName("DELTA_YTD_UcSales")
	private Double dELTA_YTD_UcSales;
	/**
	 * Difference fields are only defaulted and rounded on read; nothing in this class derives them
	 * from the CY and PY figures.
	 */
	@Expose
	@SerializedName("DIF_MTD_NetRevenue")
	private Double dIF_MTD_NetRevenue;
	@Expose
	@SerializedName("DIF_MTD_PhcSales")
	private Double dIF_MTD_PhcSales;
	@Expose
	@SerializedName("DIF_MTD_UcSales")
	private Double dIF_MTD_UcSales;
	@Expose
	@SerializedName("DIF_YTD_NetRevenue")
	private Double dIF_YTD_NetRevenue;
	@Expose
	@SerializedName("DIF_YTD_PhcSales")
	private Double dIF_YTD_PhcSales;
	@Expose
	@SerializedName("DIF_YTD_UcSales")
	private Double dIF_YTD_UcSales;
	@Expose
	@SerializedName("OutletNumber")
	private String outletNumber;
	/**
	 * Prior-year figures are the divisors in the delta getters, so a null or zero value here makes
	 * the matching delta read as 0.0.
	 */
	@Expose
	@SerializedName("PY_MTD_NetRevenue")
	private Double pY_MTD_NetRevenue;
	@Expose
	@SerializedName("PY_MTD_PhcSales")
	private Double pY_MTD_PhcSales;
	@Expose
	@SerializedName("PY_MTD_UcSales")
	private Double pY_MTD_UcSales;
	@Expose
	@SerializedName("PY_YTD_NetRevenue")
	private Double pY_YTD_NetRevenue;
	@Expose
	@SerializedName("PY_YTD_PhcSales")
	private Double pY_YTD_PhcSales;
	@Expose
	@SerializedName("PY_YTD_UcSales")
	private Double pY_YTD_UcSales;

	/**
	 * 
	 * @return The articleBrandCode
	 */
	public Object getArticleBrandCode() {
		return articleBrandCode;
	}

	/**
	 * 
	 * @param articleBrandCode
	 *            The ArticleBrandCode
	 */
	public void setArticleBrandCode(Object articleBrandCode) {
		this.articleBrandCode = articleBrandCode;
	}

	/**
	 * 
	 * @return The articleBrandText
	 */
	public Object getArticleBrandText() {
		// A null brand text is returned as the String "-", so display code needs no null check;
		// non-null values keep their original runtime type.
		if (this.articleBrandText == null) {
			return "-";
		} else {
			return articleBrandText;
		}
	}

	/**
	 * 
	 * @param articleBrandText
	 *            The ArticleBrandText
	 */
	public void setArticleBrandText(Object articleBrandText) {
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
		// Null category text reads as "-"; the package text getter further down has no such
		// fallback and can return null.
		if (this.articleCategoryText == null) {
			return "-";
		} else {
			return articleCategoryText;
		}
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
	public String getArticleIcFcCode() {
		return articleIcFcCode;
	}

	/**
	 * 
	 * @param articleIcFcCode
	 *            The ArticleIcFcCode
	 */
	public void setArticleIcFcCode(String articleIcFcCode) {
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
	public void setArticlePackageGroupSizeText(
			Object articlePackageGroupSizeText) {
		this.articlePackageGroupSizeText = articlePackageGroupSizeText;
	}

	/**
	 * 
	 * @return The articlePackageText
	 */
	public String getArticlePackageText() {
		// Unlike the brand and category texts, package text has no placeholder and returns null
		// when the JSON omits it.
		return articlePackageText;
	}

	/**
	 * 
	 * @param articlePackageText
	 *            The ArticlePackageText
	 */
	public void setArticlePackageText(String articlePackageText) {
		this.articlePackageText = articlePackageText;
	}

	/**
	 * 
	 * @return The cY_MTD_PhcSales
	 */
	public Double getCY_MTD_PhcSales() {
		// Null reads as 0.0, so callers can unbox and do arithmetic without a null check.
		if (this.cY_MTD_PhcSales == null) {
			return 0.00;
		} else {
			// Math.round rounds half up and returns a long, so 1234.5 becomes 1235.0 and -2.5
			// becomes -2.0; the cast turns it back into a double for the boxed return.
			return (double) Math.round(cY_MTD_PhcSales);
		}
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
		// Same null-to-0.0 default and whole-number rounding as the figure above.
		if (this.cY_MTD_UcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(cY_MTD_UcSales);
		}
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
		if (this.cY_YTD_PhcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(cY_YTD_PhcSales);
		}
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
		if (this.cY_YTD_UcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(cY_YTD_UcSales);
		}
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
		// The null test on PY runs first, so the == 0.00 comparison, which unboxes the Double,
		// never meets null. Without the zero test, dividing by a zero PY would give Infinity or
		// NaN.
		if (this.pY_MTD_PhcSales == null || this.pY_MTD_PhcSales == 0.00 || this.cY_MTD_PhcSales == null) {
			return 0.00;
		} else {
			// The ratio uses the raw, unrounded fields and is written into dELTA_MTD_PhcSales,
			// replacing any value from JSON or the setter; for CY 150 and PY 120 it stores 0.25.
			dELTA_MTD_PhcSales = ((cY_MTD_PhcSales - pY_MTD_PhcSales) / pY_MTD_PhcSales);
			// Returns the ratio as a whole percentage: 0.25 * 100 gives 25.0, and a drop from 200
			// to 150 gives -0.25 and then -25.0.
			return (double) Math.round(dELTA_MTD_PhcSales * 100);
		}
	}

	/**
	 * 
	 * @param dELTA_MTD_PhcSales
	 *            The DELTA_MTD_PhcSales
	 */
	public void setDELTA_MTD_PhcSales(Double dELTA_MTD_PhcSales) {
		this.dELTA_MTD_PhcSales = dELTA_MTD_PhcSales;
	}

	/**
	 * 
	 * @return The dELTA_MTD_UcSales
	 */
	public Double getDELTA_MTD_UcSales() {
		if (this.pY_MTD_UcSales == null || this.pY_MTD_UcSales == 0.00 || this.cY_MTD_UcSales == null) {
			return 0.00;
		} else {
			// Same formula for the UcSales month figures, stored back into the delta field before
			// rounding.
			dELTA_MTD_UcSales = (cY_MTD_UcSales - pY_MTD_UcSales)
					/ pY_MTD_UcSales;
			return (double) Math.round(dELTA_MTD_UcSales * 100);
		}
	}

	/**
	 * 
	 * @param dELTA_MTD_UcSales
	 *            The DELTA_MTD_UcSales
	 */
	public void setDELTA_MTD_UcSales(Double dELTA_MTD_UcSales) {
		this.dELTA_MTD_UcSales = dELTA_MTD_UcSales;
	}

	/**
	 * 
	 * @return The dELTA_YTD_PhcSales
	 */
	public Double getDELTA_YTD_PhcSales() {
		// Same guard and formula for the year figures; CY 90 and PY 60 store a ratio of 0.5, which
		// is returned as 50.0.
		if (this.pY_YTD_PhcSales == null || this.pY_YTD_PhcSales == 0.00 || this.cY_YTD_PhcSales == null) {
			return 0.00;
		} else {
			dELTA_YTD_PhcSales = (cY_YTD_PhcSales - pY_YTD_PhcSales)
					/ pY_YTD_PhcSales;
			return (double) Math.round(dELTA_YTD_PhcSales * 100);
		}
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
		// The guard again yields 0.0 when there is no usable prior-year basis.
		if (this.pY_YTD_UcSales == null || this.pY_YTD_UcSales == 0.00 || this.cY_YTD_UcSales == null) {
			return 0.00;
		} else {
			dELTA_YTD_UcSales = (cY_YTD_UcSales - pY_YTD_UcSales)
					/ pY_YTD_UcSales;
			return (double) Math.round(dELTA_YTD_UcSales * 100);
		}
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
		// Null reads as 0.0; any other value is rounded to a whole number, so -12.4 becomes -12.0.
		return dIF_MTD_PhcSales == null ? 0.00 : (double) Math.round(dIF_MTD_PhcSales);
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
		return dIF_MTD_UcSales == null ? 0.00 : (double) Math.round(dIF_MTD_UcSales);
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
		return dIF_YTD_PhcSales == null ? 0.00 : (double) Math.round(dIF_YTD_PhcSales);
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
		return dIF_YTD_UcSales == null ? 0.00 : (double) Math.round(dIF_YTD_UcSales);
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
		// PY getters also round, but the delta getters bypass them and divide by the raw field. A
		// PY of 0.4 therefore reads here as 0.0, yet it still passes the zero guard there and is
		// used as the divisor.
		if (this.pY_MTD_PhcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(pY_MTD_PhcSales);
		}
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
		if (this.pY_MTD_UcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(pY_MTD_UcSales);
		}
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
		if (this.pY_YTD_PhcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(pY_YTD_PhcSales);
		}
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
		if (this.pY_YTD_UcSales == null) {
			return 0.00;
		} else {
			return (double) Math.round(pY_YTD_UcSales);
		}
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
		if (this.cY_MTD_NetRevenue == null) {
			return 0.00;
		} else {
			return (double) Math.round(cY_MTD_NetRevenue);
		}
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
		if (this.cY_YTD_NetRevenue == null) {
			return 0.00;
		} else {
			return (double) Math.round(cY_YTD_NetRevenue);
		}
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
		// Net revenue delta uses the same guard and formula; CY 1050 and PY 1000 store 0.05 and
		// return 5.0.
		if (this.pY_MTD_NetRevenue == null || this.pY_MTD_NetRevenue == 0.00 || this.cY_MTD_NetRevenue == null) {
			return 0.00;
		} else {
			dELTA_MTD_NetRevenue = (cY_MTD_NetRevenue - pY_MTD_NetRevenue)
					/ pY_MTD_NetRevenue;
			return (double) Math.round(dELTA_MTD_NetRevenue * 100);
		}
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
		// A change under half a percent rounds away: CY 1004 and PY 1000 store 0.004, which
		// becomes 0.4 after multiplying by 100 and is returned as 0.0.
		if (this.pY_YTD_NetRevenue == null || this.pY_YTD_NetRevenue == 0.00 || this.cY_YTD_NetRevenue == null) {
			return 0.00;
		} else {
			dELTA_YTD_NetRevenue = (cY_YTD_NetRevenue - pY_YTD_NetRevenue)
					/ pY_YTD_NetRevenue;
			return (double) Math.round(dELTA_YTD_NetRevenue * 100);
		}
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
		// Same null default and rounding as the other difference getters, written as an if/else
		// instead of a conditional.
		if (dIF_MTD_NetRevenue == null) {
			return 0.00;
		} else {
			return (double) Math.round(dIF_MTD_NetRevenue);
		}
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
			return 0.00;
		} else {
			return (double) Math.round(dIF_YTD_NetRevenue);
		}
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
		// Null reads as 0.0 here, while getDELTA_MTD_NetRevenue treats the same null as having no
		// basis and returns 0.0 without dividing.
		if (pY_MTD_NetRevenue == null) {
			return 0.00;
		} else {
			return (double) Math.round(pY_MTD_NetRevenue);
		}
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
		if (pY_YTD_NetRevenue == null) {
			return 0.00;
		} else {
			return (double) Math.round(pY_YTD_NetRevenue);
		}
	}

	/**
	 * 
	 * @param pY_YTD_NetRevenue
	 *            The PY_YTD_NetRevenue
	 */
	public void setPY_YTD_NetRevenue(Double pY_YTD_NetRevenue) {
		// Setting this to 0 or null makes getDELTA_YTD_NetRevenue return 0.0 until a nonzero value
		// is set.
		this.pY_YTD_NetRevenue = pY_YTD_NetRevenue;
	}

}

/*
 * Holds one point of a sales trend as Gson reads it from JSON: a category's PhcSales, UcSales and
 * NRSales figures for a calendar month, keyed by country, outlet, year and month. Fields are
 * matched to JSON keys by @SerializedName, and @Expose includes them when Gson handles only
 * exposed fields. Unlike SalesBySparklingPackage, every getter returns the stored value unchanged,
 * with no rounding and no null default.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesTrend {
	@Expose
	@SerializedName("ArticleCategoryCode")
	private String articleCategoryCode;
	@Expose
	@SerializedName("ArticleCategoryText")
	private String articleCategoryText;
	/**
	 * Month key and year are kept as text exactly as received. Sorting them as strings compares
	 * character by character, so "10" orders before "9".
	 */
	@Expose
	@SerializedName("CalendarMonthKey")
	private String calendarMonthKey;
	@Expose
	@SerializedName("CalendarMonthText")
	private String calendarMonthText;
	@Expose
	@SerializedName("CalendarYear")
	private String calendarYear;
	@Expose
	@SerializedName("CountryCode")
	private String countryCode;
	@Expose
	@SerializedName("OutletNumber")
	private String outletNumber;
	/**
	 * The three sales figures are boxed Doubles that stay null when the JSON omits them, so
	 * callers must null-check before unboxing.
	 */
	@Expose
	@SerializedName("PhcSales")
	private Double phcSales;
	@Expose
	@SerializedName("UcSales")
	private Double ucSales;
	@Expose
	@SerializedName("NRSales")
	private Double nrSales;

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
	 * @return The calendarMonthKey
	 */
	public String getCalendarMonthKey() {
		return calendarMonthKey;
	}

	/**
	 * 
	 * @param calendarMonthKey
	 *            The CalendarMonthKey
	 */
	public void setCalendarMonthKey(String calendarMonthKey) {
		this.calendarMonthKey = calendarMonthKey;
	}

	/**
	 * 
	 * @return The calendarMonthText
	 */
	public String getCalendarMonthText() {
		return calendarMonthText;
	}

	/**
	 * 
	 * @param calendarMonthText
	 *            The CalendarMonthText
	 */
	public void setCalendarMonthText(String calendarMonthText) {
		this.calendarMonthText = calendarMonthText;
	}

	/**
	 * 
	 * @return The calendarYear
	 */
	public String getCalendarYear() {
		return calendarYear;
	}

	/**
	 * 
	 * @param calendarYear
	 *            The CalendarYear
	 */
	public void setCalendarYear(String calendarYear) {
		this.calendarYear = calendarYear;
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
	 * @return The phcSales
	 */
	public Double getPhcSales() {
		// Returns null rather than 0.0 for a missing value, and unboxing that null into a double
		// throws NullPointerException.
		return phcSales;
	}

	/**
	 * 
	 * @param phcSales
	 *            The PhcSales
	 */
	public void setPhcSales(Double phcSales) {
		this.phcSales = phcSales;
	}

	/**
	 * 
	 * @return The ucSales
	 */
	public Double getUcSales() {
		return ucSales;
	}

	/**
	 * 
	 * @param ucSales
	 *            The UcSales
	 */
	public void setUcSales(Double ucSales) {
		this.ucSales = ucSales;
	}

	/**
	 * Returns the NRSales value raw, null included and unrounded, like the other two figures.
	 */
	public Double getNrSales() {
		return nrSales;
	}

	/**
	 * Stores the value as given; nothing here rounds it or replaces null.
	 */
	public void setNrSales(Double nrSales) {
		this.nrSales = nrSales;
	}

}

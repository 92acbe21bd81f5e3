/*
 * Holds one SKU penetration row for an outlet, filled from JSON by Gson, pairing a country code, a
 * generic article number and its text with a penetration figure. All five values are plain strings
 * with no parsing or defaulting, so each getter returns exactly what was set or deserialized, null
 * included.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SKUPenetration {

	@SerializedName("CountryCode")
	@Expose
	private String countryCode;
	@SerializedName("GenericArticleNumber")
	@Expose
	private String genericArticleNumber;
	@SerializedName("GenericArticleText")
	@Expose
	private String genericArticleText;
	@SerializedName("OutletNumber")
	@Expose
	private String outletNumber;
	/**
	 * The penetration is kept as text, so callers that need a number have to parse it themselves.
	 */
	@SerializedName("Penetration")
	@Expose
	private String penetration;

	/**
	 * 
	 * @return The genericArticleNumber
	 */
	public String getGenericArticleNumber() {
		return genericArticleNumber;
	}

	/**
	 * 
	 * @param genericArticleNumber
	 *            The GenericArticleNumber
	 */
	public void setGenericArticleNumber(String genericArticleNumber) {
		this.genericArticleNumber = genericArticleNumber;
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

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getGenericArticleText() {
		return genericArticleText;
	}

	public void setGenericArticleText(String genericArticleText) {
		this.genericArticleText = genericArticleText;
	}

	public String getPenetration() {
		return penetration;
	}

	public void setPenetration(String penetration) {
		this.penetration = penetration;
	}

}

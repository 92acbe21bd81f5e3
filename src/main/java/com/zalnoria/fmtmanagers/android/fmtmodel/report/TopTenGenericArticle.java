/*
 * Holds one ranked generic-article entry for an outlet and main channel as Gson reads it from
 * JSON. Each field is bound to its JSON key by @SerializedName and exposed with @Expose. All
 * fields are Strings, and every accessor stores or returns the value unchanged, so missing keys
 * read as null.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopTenGenericArticle {

	@Expose
	@SerializedName("CountryCode")
	private String countryCode;
	@Expose
	@SerializedName("GenericArticleCode")
	private String genericArticleCode;
	/**
	 * The rank is text, so ordering with String comparison puts "10" before "2"; parse it to a
	 * number before sorting.
	 */
	@Expose
	@SerializedName("GenericArticleRank")
	private String genericArticleRank;
	@Expose
	@SerializedName("GenericArticleText")
	private String genericArticleText;
	/**
	 * IsSold is kept as a String rather than a boolean, so whatever marker the JSON sends is
	 * returned as is and must be compared as text.
	 */
	@Expose
	@SerializedName("IsSold")
	private String isSold;
	@Expose
	@SerializedName("MainChannelCode")
	private String mainChannelCode;
	@Expose
	@SerializedName("OutletNumber")
	private String outletNumber;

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
	 * @return The genericArticleCode
	 */
	public String getGenericArticleCode() {
		return genericArticleCode;
	}

	/**
	 * 
	 * @param genericArticleCode
	 *            The GenericArticleCode
	 */
	public void setGenericArticleCode(String genericArticleCode) {
		this.genericArticleCode = genericArticleCode;
	}

	/**
	 * 
	 * @return The genericArticleRank
	 */
	public String getGenericArticleRank() {
		return genericArticleRank;
	}

	/**
	 * 
	 * @param genericArticleRank
	 *            The GenericArticleRank
	 */
	public void setGenericArticleRank(String genericArticleRank) {
		this.genericArticleRank = genericArticleRank;
	}

	/**
	 * 
	 * @return The genericArticleText
	 */
	public String getGenericArticleText() {
		return genericArticleText;
	}

	/**
	 * 
	 * @param genericArticleText
	 *            The GenericArticleText
	 */
	public void setGenericArticleText(String genericArticleText) {
		this.genericArticleText = genericArticleText;
	}

	/**
	 * 
	 * @return The isSold
	 */
	public String getIsSold() {
		// Returns null when the JSON lacks IsSold, so put the expected constant on the left of
		// equals to avoid a NullPointerException.
		return isSold;
	}

	/**
	 * 
	 * @param isSold
	 *            The IsSold
	 */
	public void setIsSold(String isSold) {
		this.isSold = isSold;
	}

	/**
	 * 
	 * @return The mainChannelCode
	 */
	public String getMainChannelCode() {
		return mainChannelCode;
	}

	/**
	 * 
	 * @param mainChannelCode
	 *            The MainChannelCode
	 */
	public void setMainChannelCode(String mainChannelCode) {
		this.mainChannelCode = mainChannelCode;
	}

	/**
	 * 
	 * @return The outletNumber
	 */
	public String getOutletNumber() {
		// The outlet number is text, so any leading zeros in it are kept exactly as received.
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

}

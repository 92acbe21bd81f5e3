/*
 * Holds one report payload for an outlet, with one list per report section such as brand sales and
 * SKU penetration, mapped from JSON by Gson through the SerializedName keys. Each list field
 * starts as an empty ArrayList. Each getter hands back the stored list itself, so callers read and
 * modify the same instance the model holds.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Marked Serializable so it can go through Java object serialization; the outlet number is its
 * only scalar field, and every other field is a list of section rows.
 */
public class ReportsDataModel implements Serializable {

	/**
	 * Kept as text and left null until it is set or deserialized.
	 */
	@SerializedName("OutletNumber")
	@Expose
	private String outletNumber;
	/**
	 * Each list starts empty rather than null, so code looping over a freshly constructed model
	 * sees zero rows instead of failing. A JSON document that omits this key leaves that empty
	 * list in place.
	 */
	@SerializedName("CustomerSales")
	@Expose
	private List<CustomerSale> customerSales = new ArrayList<CustomerSale>();
	@SerializedName("InvoiceGross")
	@Expose
	private List<InvoiceGros> invoiceGross = new ArrayList<InvoiceGros>();
	@SerializedName("ProfitStories")
	@Expose
	private List<ProfitStory> profitStories = new ArrayList<ProfitStory>();
	@SerializedName("SalesByBrand")
	@Expose
	private List<SalesByBrand> salesByBrand = new ArrayList<SalesByBrand>();
	@SerializedName("SalesByNonSparklingSales")
	@Expose
	private List<SalesByNonSparklingSale> salesByNonSparklingSales = new ArrayList<SalesByNonSparklingSale>();
	@SerializedName("SalesBySparklingPackage")
	@Expose
	private List<SalesBySparklingPackage> salesBySparklingPackage = new ArrayList<SalesBySparklingPackage>();
	@SerializedName("SalesTrends")
	@Expose
	private List<SalesTrend> salesTrends = new ArrayList<SalesTrend>();
	@SerializedName("SkuPenetrations")
	@Expose
	private List<SKUPenetration> skuPenetrations = new ArrayList<SKUPenetration>();
	@SerializedName("TopTenGenericArticles")
	@Expose
	private List<TopTenGenericArticle> topTenGenericArticles= new ArrayList<TopTenGenericArticle>();

	public List<CustomerSale> getCustomerSales() {
		// Returns the live list, not a copy, so adding or removing rows through the result changes
		// this model.
		return customerSales;
	}

	/**
	 * Stores the given reference without copying, so a null argument makes getCustomerSales return
	 * null afterwards.
	 */
	public void setCustomerSales(List<CustomerSale> customerSales) {
		this.customerSales = customerSales;
	}

	public List<InvoiceGros> getInvoiceGross() {
		return invoiceGross;
	}

	public void setInvoiceGross(List<InvoiceGros> invoiceGross) {
		this.invoiceGross = invoiceGross;
	}

	public String getOutletNumber() {
		return outletNumber;
	}

	public void setOutletNumber(String outletNumber) {
		this.outletNumber = outletNumber;
	}

	public List<ProfitStory> getProfitStories() {
		return profitStories;
	}

	public void setProfitStories(List<ProfitStory> profitStories) {
		this.profitStories = profitStories;
	}

	public List<SalesByBrand> getSalesByBrand() {
		return salesByBrand;
	}

	public void setSalesByBrand(List<SalesByBrand> salesByBrand) {
		this.salesByBrand = salesByBrand;
	}

	public List<SalesByNonSparklingSale> getSalesByNonSparklingSales() {
		return salesByNonSparklingSales;
	}

	public void setSalesByNonSparklingSales(
			List<SalesByNonSparklingSale> salesByNonSparklingSales) {
		this.salesByNonSparklingSales = salesByNonSparklingSales;
	}

	public List<SalesBySparklingPackage> getSalesBySparklingPackage() {
		return salesBySparklingPackage;
	}

	public void setSalesBySparklingPackage(
			List<SalesBySparklingPackage> salesBySparklingPackage) {
		this.salesBySparklingPackage = salesBySparklingPackage;
	}

	public List<SalesTrend> getSalesTrends() {
		return salesTrends;
	}

	public void setSalesTrends(List<SalesTrend> salesTrends) {
		this.salesTrends = salesTrends;
	}

	public List<SKUPenetration> getSkuPenetrations() {
		return skuPenetrations;
	}

	public void setSkuPenetrations(List<SKUPenetration> skuPenetrations) {
		this.skuPenetrations = skuPenetrations;
	}

	public List<TopTenGenericArticle> getTopTenGenericArticles() {
		return topTenGenericArticles;
	}

	public void setTopTenGenericArticles(
			List<TopTenGenericArticle> topTenGenericArticles) {
		// Like every setter here, this replaces the list as a whole; references that callers
		// obtained earlier keep pointing to the old list.
		this.topTenGenericArticles = topTenGenericArticles;
	}

}

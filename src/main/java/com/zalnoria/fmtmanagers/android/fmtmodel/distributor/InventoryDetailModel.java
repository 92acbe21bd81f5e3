package com.zalnoria.fmtmanagers.android.fmtmodel.distributor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stock of one category of a brand at a distributor. totalStock is not part of the JSON: the
 * inventory screen fills it with the running brand total.
 */
public class InventoryDetailModel {

    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Stock")
    @Expose
    private Integer stock;

    private transient Integer totalStock;

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(Integer totalStock) {
        this.totalStock = totalStock;
    }
}

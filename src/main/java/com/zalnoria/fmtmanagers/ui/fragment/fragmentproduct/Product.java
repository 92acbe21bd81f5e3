/*
 * Holds one product entry for the product fragment by wrapping a model-layer product together with
 * its article number, contract, price type and quantity. Every field is reached through a plain
 * getter and setter that does no validation, so quantity starts at 0 and any field can be left
 * null.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentproduct;

import com.zalnoria.fmtmanagers.android.model.IdDescModel;

public class Product {
    private String articleNumber;
    private String contract;
    private IdDescModel priceType;
    /**
     * The fully qualified name is needed because this class is also called Product, and its own
     * name would shadow an imported one.
     */
    private com.zalnoria.fmtmanagers.android.fmtmodel.Product product;
    private int quantity;

    public com.zalnoria.fmtmanagers.android.fmtmodel.Product getProduct() {
        return product;
    }

    public void setProduct(com.zalnoria.fmtmanagers.android.fmtmodel.Product product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public IdDescModel getPriceType() {
        return priceType;
    }

    public void setPriceType(IdDescModel priceType) {
        this.priceType = priceType;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }
}

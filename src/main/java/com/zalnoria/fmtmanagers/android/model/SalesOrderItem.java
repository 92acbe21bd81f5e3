/*
 * Read-only line of a return: a product, contract text, a price type stored as an id-description
 * pair, and the case quantity held as unparsed text.
 */
package com.zalnoria.fmtmanagers.android.model;

import com.zalnoria.fmtmanagers.android.fmtmodel.Product;

public class SalesOrderItem {
    private Product Product;
    private String Contract;
    private IdDescModel PriceType;
    private String CaseQuantity;

    public String getCaseQuantity() {
        return CaseQuantity;
    }
    public String getContract() {
        return Contract;
    }
    public IdDescModel getPriceType() {
        return PriceType;
    }
    public Product getProduct() {
        return Product;
    }
}

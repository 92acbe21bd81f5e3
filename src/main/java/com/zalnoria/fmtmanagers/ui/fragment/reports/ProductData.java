/*
 * Keeps one lazily created ProductData reached through getInstance; its public products list
 * starts null because nothing here assigns it.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports;

import com.zalnoria.fmtmanagers.ui.fragment.fragmentproduct.Product;

import java.util.ArrayList;

public class ProductData {

    public ArrayList<Product> products;
    private static ProductData productData;

    public ProductData() {
    }

    public static ProductData getInstance() {
        if (productData == null) {
            productData = new ProductData();
        }
        return productData;
    }
}

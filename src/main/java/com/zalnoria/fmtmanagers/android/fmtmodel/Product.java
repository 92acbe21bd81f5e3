package com.zalnoria.fmtmanagers.android.fmtmodel;

/**
 * Catalogue product as the middleware sends it inside invoiced products and sales order items.
 */
public class Product {

    private String Name;

    private String ArticleNumber;

    public String getName() {
        return Name;
    }

    public String getArticleNumber() {
        return ArticleNumber;
    }
}

/*
 * Read-only result holder with a success flag, a message, and lists of Product and Contracts
 * entries. Nothing here assigns them, and each list getter returns the stored list itself, null
 * included.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel;

import java.util.ArrayList;

public class InvoicedProducts {

    private boolean IsSuccess;

    private String Message;

    private ArrayList<Product> Products;

    private ArrayList<Contracts> Contracts;

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public ArrayList<Product> getProducts() {
        return Products;
    }

    public ArrayList<Contracts> getContracts() {
        return Contracts;
    }
}

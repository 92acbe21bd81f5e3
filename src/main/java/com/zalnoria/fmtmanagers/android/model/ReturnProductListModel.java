/*
 * Read-only wrapper around one list of ReturnProductModel records. The list is null unless it is
 * filled from outside.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.util.ArrayList;

public class ReturnProductListModel {

    ArrayList<ReturnProductModel> SalesOrders;

    public ArrayList<ReturnProductModel> getSalesOrders() {
        return SalesOrders;
    }
}

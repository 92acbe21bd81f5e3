/*
 * Describes one request entry: customer id, name and title, request id, type, description, creator
 * and a creation date, all read-only through getters.
 */
package com.zalnoria.fmtmanagers.android.model;

public class SapMdgResponseResultModel {

    private String customerId;
    private String customerName;
    /**
     * Kept as a plain long, so any conversion to a readable date happens wherever it is read.
     */
    private long requestCreationDate;
    private String requestDescription;
    private String requestId;
    private String customerTitle;
    private String requestCreator;
    private String requestType;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public long getRequestCreationDate() {
        return requestCreationDate;
    }

    public String getRequestDescription() {
        return requestDescription;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomerTitle() {
        return customerTitle;
    }

    public String getRequestCreator() {
        return requestCreator;
    }

    public String getRequestType() {
        return requestType;
    }
}

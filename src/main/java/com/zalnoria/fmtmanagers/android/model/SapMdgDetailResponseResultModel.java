/*
 * Read-only body of a detail result. It holds request identity and type, customer and location
 * data, the creator and sales assignment, a creation time, and two lists of fields and available
 * actions. No method here assigns anything, so unfilled strings and lists read null and createdAt
 * reads zero.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.util.ArrayList;

public class SapMdgDetailResponseResultModel {

    private String id;
    private String keyAccount;
    private String preseller;
    private String commercialGroup;
    private String customerId;
    private String customerName;
    private String description;
    private String locationDescription;
    private String requestCreator;
    private String location;
    private String customerTitle;
    private String requestType;
    /**
     * Held as a long with no unit stated; nothing here converts it to a date.
     */
    private long createdAt;
    private ArrayList<SapMdgDetailResponseResultField> fields;
    private ArrayList<SapMdgDetailResponseResultAction> actions;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTitle() {
        return customerTitle;
    }
    /**
     * The getter name has a lower-case d, so callers must use getdescription exactly.
     */
    public String getdescription() {
        return description;
    }

    /**
     * The id is exposed as getResponseResultId rather than getId.
     */
    public String getResponseResultId() {
        return id;
    }

    public String getRequestCreator() {
        return requestCreator;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public String getPreseller() {
        return preseller;
    }

    public String getKeyAccount() {
        return keyAccount;
    }

    public String getCommercialGroup() {
        return commercialGroup;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Both list getters return the stored lists themselves, not copies, and either may return
     * null.
     */
    public ArrayList<SapMdgDetailResponseResultField> getFields() {
        return fields;
    }

    public ArrayList<SapMdgDetailResponseResultAction> getActions() {
        return actions;
    }
}

package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnoria.fmtmanagers.android.model.commonmodels.CreatedBy;

/**
 * One Quicklinks__c record: a report link with its description, creator and creation time.
 */
public class TailorMadeReportsModel {

    @SerializedName("LinkDescription__c")
    @Expose
    private String linkDescription__c;
    @SerializedName("Link__c")
    @Expose
    private String link__c;
    @SerializedName("CreatedBy")
    @Expose
    private CreatedBy createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    public String getLinkDescription__c() {
        return linkDescription__c;
    }

    public String getLink__c() {
        return link__c;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}

package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalnoria.fmtmanagers.android.model.commonmodels.CreatedBy;

/**
 * An evaluation task (Rating__c) given to an outlet (WhatId).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutletRating {

    @JsonProperty("WhatId")
    private String whatId;
    @JsonProperty("Rating__c")
    private String rating__c;
    @JsonProperty("CreatedDate")
    private String createdDate;
    @JsonProperty("CreatedBy")
    private CreatedBy createdBy;

    /**
     * "" when missing, so it can be compared with the current outlet id directly.
     */
    public String getWhatId() {
        return whatId == null ? "" : whatId;
    }

    public String getRating__c() {
        return rating__c;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }
}

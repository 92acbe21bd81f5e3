package com.zalnoria.fmtmanagers.android.model.team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A product category code (Category__c) with its translated label (CategoryName).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryNameModel {

    @JsonProperty("Category__c")
    private String category__c;
    @JsonProperty("CategoryName")
    private String categoryName;

    public String getCategory__c() {
        return category__c;
    }

    public String getCategoryName() {
        return categoryName;
    }
}

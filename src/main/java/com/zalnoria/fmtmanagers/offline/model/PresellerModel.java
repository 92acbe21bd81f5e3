package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A preseller contact offered for coaching: id, name and contact code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PresellerModel {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Code__c")
    private String code__c;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The short form of the contact code, as UserContactInfo reads it: "TR-01-4455" gives "4455".
     * A code without "-" is returned whole, a missing code as "".
     */
    public String getShort_code__c() {
        if (code__c == null) return "";
        String[] parts = code__c.split("-");
        return parts.length > 2 ? parts[2] : code__c;
    }
}

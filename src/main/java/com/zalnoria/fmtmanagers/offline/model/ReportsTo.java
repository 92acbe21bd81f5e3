package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Name, Id and Code__c map to JSON. short_code__c stays local and is derived from Code__c.
 */
@JsonIgnoreProperties("attributes")
@JsonPropertyOrder({
        "Name",
        "Id",
        "Code__c"
})
public class ReportsTo {
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Id")
    private String id;
    @JsonProperty("Code__c")
    private String code__c;
    // Not in JSON. It is filled by setShort_code__c or by getShort_code__c.
    @JsonIgnore
    private String short_code__c;

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    // Returns "" for a null code, so callers need no null check.
    @JsonProperty("Code__c")
    public String getCode__c() {
        return code__c == null ? "" : code__c;
    }

    @JsonProperty("Code__c")
    public void setCode__c(String code__c) {
        this.code__c = code__c;
    }

    @JsonProperty("Name")
    public String getName() {
        return name == null ? "" : name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }


    // Returns the third "-"-separated part of Code__c and stores it; "A-B-C-D" gives "C". The
    // result is "" when Code__c is null. A code with fewer than three parts returns whatever was
    // stored by the setter or an earlier call.
    public String getShort_code__c() {
        if (code__c == null) {
            return "";
        } else if (code__c.contains("-")) {
            String[] codeSplit = code__c.split("-");
            if (codeSplit.length > 2) {
                short_code__c = codeSplit[2];
            }
        }
        return short_code__c;
    }

    public void setShort_code__c(String short_code__c) {
        this.short_code__c = short_code__c;
    }
}

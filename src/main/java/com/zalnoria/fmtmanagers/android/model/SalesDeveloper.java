/*
 * Jackson-bound record for a sales developer with id, name, code, role and country code. The short
 * code is never read from or written to JSON. It is derived from the code each time its getter
 * runs, or set by hand.
 */
package com.zalnoria.fmtmanagers.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * An incoming attributes key is skipped when reading and is never written.
 */
@JsonIgnoreProperties("attributes")
@JsonPropertyOrder({
        "Id",
        "Name",
        "Code__c",
        "Role__c",
        "CountryCode__c"
})
public class SalesDeveloper {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Code__c")
    private String code__c;
    @JsonProperty("Role__c")
    private String role__c;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("CountryCode__c")
    private String countryCode__c;
    // Excluded from JSON in both directions, so a hand-set value is lost after writing and reading
    // back.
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

    @JsonProperty("Code__c")
    public String getCode__c() {
        return code__c;
    }

    @JsonProperty("Code__c")
    public void setCode__c(String code__c) {
        this.code__c = code__c;
    }


    @JsonProperty("Role__c")
    public String getRole__c() {
        return role__c;
    }

    @JsonProperty("Role__c")
    public void setRole__c(String role__c) {
        this.role__c = role__c;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("CountryCode__c")
    public String getCountryCode__c() {
        return countryCode__c;
    }

    @JsonProperty("CountryCode__c")
    public void setCountryCode__c(String countryCode__c) {
        this.countryCode__c = countryCode__c;
    }

    // Derives the value from the third dash-separated part of code__c, so "AB-12-X9" gives "X9",
    // and caches it over any value set earlier. A code with fewer than three parts derives nothing.
    // Without a third part, the last derived or set value is returned.
    public String getShort_code__c() {

        if (code__c != null && code__c.contains("-")) {
            // split drops trailing empty parts, so "A-B-" yields two parts and derives nothing,
            // while "A--C" yields "C" as its third part.
            String[] parts = code__c.split("-");
            if (parts.length > 2) {
                short_code__c = parts[2];
            }
        }

        return short_code__c;
    }

    // A value set here survives only while code__c lacks a third dash-separated part; otherwise
    // the next getter call replaces it.
    public void setShort_code__c(String short_code__c) {
        this.short_code__c = short_code__c;
    }
}

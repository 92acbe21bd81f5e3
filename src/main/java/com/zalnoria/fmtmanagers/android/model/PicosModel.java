/*
 * Jackson-bound record whose capitalised JSON keys map onto lower-case fields through
 * @JsonProperty, with nested attributes and record-type objects. Any JSON key not declared here is
 * stored in additionalProperties by the any-setter and emitted again by the any-getter, so reading
 * then writing keeps unknown keys. Declared keys are written in the listed order.
 */
package com.zalnoria.fmtmanagers.android.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Attributes;
import com.zalnoria.fmtmanagers.android.model.commonmodels.RecordType;

import java.util.HashMap;
import java.util.Map;

/**
 * This order governs writing only; reading accepts keys in any order.
 */
@JsonPropertyOrder({
        "Id",
        "Name",
        "Category2__c",
        "Type__c",
        "Rule_1__c",
        "Rule1__c",
        "Rule2__c",
        "SortOrder__c",
        "Details__c",
        "Country_Code__c",
        "Status__c",
        "attributes",
        "Country_Code2__c",
        "RecordTypeId",
        "RecordType"
})
public class PicosModel {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Category2__c")
    private String category2__c;
    @JsonProperty("Type__c")
    private String type__c;
    // Rule_1__c and Rule1__c are two distinct JSON keys held in separate fields, so a payload may
    // fill either one, both or neither.
    @JsonProperty("Rule_1__c")
    private String rule_1__c;
    @JsonProperty("Rule1__c")
    private String rule1__c;
    @JsonProperty("Rule2__c")
    private String rule2__c;
    // Held as a boxed Double, so an absent key leaves it null rather than zero, and callers that
    // unbox it must check first.
    @JsonProperty("SortOrder__c")
    private Double sortorder__c;
    @JsonProperty("Details__c")
    private String details__c;
    @JsonProperty("Country_Code__c")
    private String country_code__c;
    @JsonProperty("Status__c")
    private String status__c;
    // The plain getter and setter below carry no annotation; this field annotation alone binds the
    // property to the attributes key.
    @JsonProperty("attributes")
    private Attributes attributes;
    // The field name differs from the key Country_Code2__c. The field annotation renames the whole
    // property, which the unannotated getCountryCode2 and setCountryCode2 share.
    @JsonProperty("Country_Code2__c")
    private String countryCode2;
    @JsonProperty("RecordTypeId")
    private String recordTypeId;
    @JsonProperty("RecordType")
    private RecordType recordType;
    // Final map created once per instance. It is excluded as a property itself, collects every
    // unrecognised key during reading, and keeps only the last value when a key repeats.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Category2__c")
    public String getCategory2__c() {
        return category2__c;
    }

    // Null-safe variant of getCategory2__c: a missing category becomes the empty string, while the
    // annotated getter still returns null.
    public String getCategory2OrEmpty() {
        return category2__c == null ? "" : category2__c;
    }

    @JsonProperty("Category2__c")
    public void setCategory2__c(String category2__c) {
        this.category2__c = category2__c;
    }

    @JsonProperty("Type__c")
    public String getType__c() {
        return type__c;
    }

    @JsonProperty("Type__c")
    public void setType__c(String type__c) {
        this.type__c = type__c;
    }

    @JsonProperty("Rule_1__c")
    public String getRule_1__c() {
        return rule_1__c;
    }

    @JsonProperty("Rule_1__c")
    public void setRule_1__c(String rule_1__c) {
        this.rule_1__c = rule_1__c;
    }

    @JsonProperty("Rule1__c")
    public String getRule1__c() {
        return rule1__c;
    }

    @JsonProperty("Rule1__c")
    public void setRule1__c(String rule1__c) {
        this.rule1__c = rule1__c;
    }

    @JsonProperty("Rule2__c")
    public String getRule2__c() {
        return rule2__c;
    }

    @JsonProperty("Rule2__c")
    public void setRule2__c(String rule2__c) {
        this.rule2__c = rule2__c;
    }

    @JsonProperty("SortOrder__c")
    public Double getSortOrder__c() {
        return sortorder__c;
    }

    // The setter is spelled setSortorder__c while the getter is getSortOrder__c. The shared
    // @JsonProperty ties both to the one SortOrder__c key despite the different casing.
    @JsonProperty("SortOrder__c")
    public void setSortorder__c(Double sortorder__c) {
        this.sortorder__c = sortorder__c;
    }

    @JsonProperty("Details__c")
    public String getDetails__c() {
        return details__c;
    }

    @JsonProperty("Details__c")
    public void setDetails__c(String details__c) {
        this.details__c = details__c;
    }

    @JsonProperty("Country_Code__c")
    public String getCountry_Code__c() {
        return country_code__c;
    }

    @JsonProperty("Country_Code__c")
    public void setCountry_Code__c(String country_code__c) {
        this.country_code__c = country_code__c;
    }

    @JsonProperty("Status__c")
    public String getStatus__c() {
        return status__c;
    }

    @JsonProperty("Status__c")
    public void setStatus__c(String status__c) {
        this.status__c = status__c;
    }

    // Returns the live map, not a copy, so entries that callers add or remove change what is
    // written out.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getCountryCode2() {
        return countryCode2;
    }

    public void setCountryCode2(String countryCode2) {
        this.countryCode2 = countryCode2;
    }

    // The unannotated accessors pair with the recordTypeId field, whose annotation maps them to
    // the RecordTypeId key; getRecordType likewise maps to RecordType.
    public String getRecordTypeId() {
        return recordTypeId;
    }

    public void setRecordTypeId(String recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    public RecordType getRecordType() {
        return recordType;
    }

    public void setRecordType(RecordType recordType) {
        this.recordType = recordType;
    }
}

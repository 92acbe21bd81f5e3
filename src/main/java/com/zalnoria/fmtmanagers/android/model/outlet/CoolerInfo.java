/*
 * Binds one cooler asset record to and from JSON through Jackson, using the source's exact key
 * names, including the __c suffixed ones, the nested attributes object and RecordType. Each named
 * key goes through an annotated getter and setter pair over a private field. Any key with no
 * matching property is caught by the any-setter into a map and written back out by the any-getter,
 * so reading and then writing a record keeps keys this class does not model. No accessor validates
 * or converts its value.
 */
package com.zalnoria.fmtmanagers.android.model.outlet;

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
 * Fixes the order keys are written in when serializing; CreatedDate is not listed, so Jackson
 * writes it after these, and the any-getter entries follow the declared properties.
 */
@JsonPropertyOrder({
        "attributes",
        "Id",
        "Name",
        "AssetCode__c",
        "Asset_Model__c",
        "Brand__c",
        "CountryCode__c",
        "EquipmentType__c",
        "InjectionDate__c",
        "IsActive__c",
        "LastVerificationDate__c",
        "OutletCode__c",
        "OwnerId",
        "RecordTypeId",
        "SerialNumber__c",
        "GPSStatus__c",
        "RecordType"
})
public class CoolerInfo {

    @JsonProperty("attributes")
    private Attributes attributes;
    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("AssetCode__c")
    private String assetCode__c;
    @JsonProperty("Asset_Model__c")
    private String asset_Model__c;
    @JsonProperty("Brand__c")
    private String brand__c;
    @JsonProperty("CountryCode__c")
    private String countryCode__c;
    @JsonProperty("EquipmentType__c")
    private String equipmentType__c;
    // Dates are kept as the raw JSON strings; nothing here parses them or checks their format.
    @JsonProperty("InjectionDate__c")
    private String injectionDate__c;
    // Boxed, so an absent or null IsActive__c stays null, which is distinct from false; unboxing
    // it without a check throws NullPointerException.
    @JsonProperty("IsActive__c")
    private Boolean isActive__c;
    @JsonProperty("LastVerificationDate__c")
    private String lastVerificationDate__c;
    @JsonProperty("OutletCode__c")
    private String outletCode__c;
    @JsonProperty("OwnerId")
    private String ownerId;
    @JsonProperty("RecordTypeId")
    private String recordTypeId;
    @JsonProperty("SerialNumber__c")
    private String serialNumber__c;

    // The Java name does not follow the key's casing, so only the annotations tie this field and
    // its accessors to GPSStatus__c.
    @JsonProperty("GPSStatus__c")
    private String gpsStatus__c;

    @JsonProperty("RecordType")
    private RecordType recordType;

    @JsonProperty("CreatedDate")
    private String createdDate;

    // Collects every key that no property above claims. @JsonIgnore keeps Jackson from treating
    // the map itself as a regular property, and final keeps the same map for the object's whole
    // life.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("attributes")
    public Attributes getAttributes() {
        return attributes;
    }

    @JsonProperty("attributes")
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    // The annotation pins the exact key on each accessor; under plain bean naming, Jackson would
    // derive id from getId rather than Id and would not line the getter up with the field.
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

    @JsonProperty("AssetCode__c")
    public String getAssetCode__c() {
        return assetCode__c;
    }

    @JsonProperty("AssetCode__c")
    public void setAssetCode__c(String assetCode__c) {
        this.assetCode__c = assetCode__c;
    }

    // Underscores and the __c suffix are kept in the method names to mirror the key, but the
    // annotation alone decides the binding.
    @JsonProperty("Asset_Model__c")
    public String getAsset_Model__c() {
        return asset_Model__c;
    }

    @JsonProperty("Asset_Model__c")
    public void setAsset_Model__c(String asset_Model__c) {
        this.asset_Model__c = asset_Model__c;
    }

    @JsonProperty("Brand__c")
    public String getBrand__c() {
        return brand__c;
    }

    @JsonProperty("Brand__c")
    public void setBrand__c(String brand__c) {
        this.brand__c = brand__c;
    }

    @JsonProperty("CountryCode__c")
    public String getCountryCode__c() {
        return countryCode__c;
    }

    @JsonProperty("CountryCode__c")
    public void setCountryCode__c(String countryCode__c) {
        this.countryCode__c = countryCode__c;
    }

    @JsonProperty("EquipmentType__c")
    public String getEquipmentType__c() {
        return equipmentType__c;
    }

    @JsonProperty("EquipmentType__c")
    public void setEquipmentType__c(String equipmentType__c) {
        this.equipmentType__c = equipmentType__c;
    }

    @JsonProperty("InjectionDate__c")
    public String getInjectionDate__c() {
        return injectionDate__c;
    }

    @JsonProperty("InjectionDate__c")
    public void setInjectionDate__c(String injectionDate__c) {
        this.injectionDate__c = injectionDate__c;
    }

    @JsonProperty("IsActive__c")
    public Boolean getIsActive__c() {
        return isActive__c;
    }

    @JsonProperty("IsActive__c")
    public void setIsActive__c(Boolean isActive__c) {
        this.isActive__c = isActive__c;
    }

    @JsonProperty("LastVerificationDate__c")
    public String getLastVerificationDate__c() {
        return lastVerificationDate__c;
    }

    @JsonProperty("LastVerificationDate__c")
    public void setLastVerificationDate__c(String lastVerificationDate__c) {
        this.lastVerificationDate__c = lastVerificationDate__c;
    }

    @JsonProperty("OutletCode__c")
    public String getOutletCode__c() {
        return outletCode__c;
    }

    @JsonProperty("OutletCode__c")
    public void setOutletCode__c(String outletCode__c) {
        this.outletCode__c = outletCode__c;
    }

    @JsonProperty("OwnerId")
    public String getOwnerId() {
        return ownerId;
    }

    @JsonProperty("OwnerId")
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @JsonProperty("RecordTypeId")
    public String getRecordTypeId() {
        return recordTypeId;
    }

    @JsonProperty("RecordTypeId")
    public void setRecordTypeId(String recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    @JsonProperty("SerialNumber__c")
    public String getSerialNumber__c() {
        return serialNumber__c;
    }

    @JsonProperty("SerialNumber__c")
    public void setSerialNumber__c(String serialNumber__c) {
        this.serialNumber__c = serialNumber__c;
    }

    @JsonProperty("GPSStatus__c")
    public String getGpsStatus__c() {
        return gpsStatus__c;
    }

    @JsonProperty("GPSStatus__c")
    public void setGpsStatus__c(String gpsStatus__c) {
        this.gpsStatus__c = gpsStatus__c;
    }

    @JsonProperty("RecordType")
    public RecordType getRecordType() {
        return recordType;
    }

    @JsonProperty("RecordType")
    public void setRecordType(RecordType recordType) {
        this.recordType = recordType;
    }

    @JsonProperty("CreatedDate")
    public String getCreatedDate() {
        return createdDate;
    }

    @JsonProperty("CreatedDate")
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    // Returns the live map, not a copy, so changes made through it show up in the next
    // serialization, where its entries are written as top-level keys beside the named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unmodeled key. A repeated key overwrites the earlier value, so
    // the last one read wins. Values arrive in Jackson's untyped forms such as Map, List, String,
    // Number or Boolean.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}

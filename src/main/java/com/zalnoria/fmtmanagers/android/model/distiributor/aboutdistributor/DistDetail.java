/*
 * Maps a distributor account record between JSON and Java through Jackson, with one annotated
 * field and accessor pair per JSON key. Keys in the property order list are written first and in
 * that order, and null values are left out of the output. JSON keys with no declared property are
 * kept in a map and written back out as top-level keys, so a read followed by a write keeps them.
 * A few getters shape values for display: a missing mobile or email comes back as a dash, a short
 * code is cut out of the code value, and hasBlueInformation tests for that dash.
 */
package com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Attributes;
import com.zalnoria.fmtmanagers.android.model.outlet.GPS_c;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>POJO for the Distributor details. </p>
 *
 *
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "attributes",
        "Id",
        "AccountNumber",
        "Name",
        "Contact_Person__c",
        "LegalName__c",
        "TaxOffice__c",
        "Mobile__c",
        "VPO__c",
        "OpeningDate__c",
        "Phone",
        "GPS__c",
        "Code__c",
        "VATNo__c",
        "Rating",
        "SalesDeveloper__c",
        "LocationCode__c",
        "email__c",
        "RecordTypeId"
})
public class DistDetail {

    @JsonProperty("attributes")
    private Attributes attributes;
    @JsonProperty("Id")
    private String id;
    @JsonProperty("AccountNumber")
    private String accountNumber;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Contact_Person__c")
    private String contact_Person__c;
    @JsonProperty("LegalName__c")
    private String legalName__c;
    @JsonProperty("TaxOffice__c")
    private String taxOffice__c;
    @JsonProperty("Mobile__c")
    private String mobile__c;
    // OwnerId is not in the property order list, so Jackson writes it after the listed keys.
    @JsonProperty("OwnerId")
    private String ownerId;
    @JsonProperty("VPO__c")
    private String vPO__c;
    @JsonProperty("OpeningDate__c")
    private String openingDate__c;
    @JsonProperty("Phone")
    private String phone;
    @JsonProperty("GPS__c")
    private GPS_c gPS__c;
    @JsonProperty("Code__c")
    private String code__c;
    @JsonProperty("VATNo__c")
    private String vATNo__c;
    // Typed as Object so the Rating key accepts any JSON value type, such as a string or a number,
    // as read by Jackson.
    @JsonProperty("Rating")
    private Object rating;
    @JsonProperty("SalesDeveloper__c")
    private String salesDeveloper__c;
    @JsonProperty("LocationCode__c")
    private String locationCode__c;
    @JsonProperty("email__c")
    private String email__c;
    @JsonProperty("RecordTypeId")
    private String RecordTypeId;
    // getShort_code__c derives its result from code__c rather than from this field.
    @JsonIgnore
    private String short_code__c;
    // Collects each JSON key that has no declared property; the map is created per instance and
    // the any-getter returns the live map, so changes made through it alter what is serialized.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("attributes")
    public Attributes getAttributes() {
        return attributes;
    }

    @JsonProperty("attributes")
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return accountNumber;
    }

    @JsonProperty("AccountNumber")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Contact_Person__c")
    public String getContact_Person__c() {
        return contact_Person__c;
    }

    @JsonProperty("Contact_Person__c")
    public void setContact_Person__c(String contact_Person__c) {
        this.contact_Person__c = contact_Person__c;
    }

    @JsonProperty("LegalName__c")
    public String getLegalName__c() {
        return legalName__c;
    }

    @JsonProperty("LegalName__c")
    public void setLegalName__c(String legalName__c) {
        this.legalName__c = legalName__c;
    }

    @JsonProperty("TaxOffice__c")
    public String getTaxOffice__c() {
        return taxOffice__c;
    }

    @JsonProperty("TaxOffice__c")
    public void setTaxOffice__c(String taxOffice__c) {
        this.taxOffice__c = taxOffice__c;
    }

    @JsonProperty("Mobile__c")
    public String getMobile__c() {
        // A null mobile comes back as the dash placeholder; since this is the annotated getter,
        // serialization writes the dash as well, so NON_NULL does not drop Mobile__c.
        if (mobile__c == null){
            return "-";
        }else {
            return this.mobile__c;
        }
    }

    @JsonProperty("Mobile__c")
    public void setMobile__c(String mobile__c) {
        this.mobile__c = mobile__c;
    }

    @JsonProperty("VPO__c")
    public String getVPO__c() {
        return vPO__c;
    }

    @JsonProperty("VPO__c")
    public void setVPO__c(String vPO__c) {
        this.vPO__c = vPO__c;
    }

    @JsonProperty("OpeningDate__c")
    public String getOpeningDate__c() {
        return openingDate__c;
    }

    @JsonProperty("OpeningDate__c")
    public void setOpeningDate__c(String openingDate__c) {
        this.openingDate__c = openingDate__c;
    }

    @JsonProperty("Phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("Phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("GPS__c")
    public GPS_c getGPS__c() {
        return gPS__c;
    }

    @JsonProperty("GPS__c")
    public void setGPS__c(GPS_c gPS__c) {
        this.gPS__c = gPS__c;
    }

    @JsonProperty("Code__c")
    public String getCode__c() {
        return code__c;
    }

    @JsonProperty("Code__c")
    public void setCode__c(String code__c) {
        this.code__c = code__c;
    }

    @JsonProperty("VATNo__c")
    public String getVATNo__c() {
        return vATNo__c;
    }

    @JsonProperty("VATNo__c")
    public void setVATNo__c(String vATNo__c) {
        this.vATNo__c = vATNo__c;
    }

    @JsonProperty("Rating")
    public Object getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(Object rating) {
        this.rating = rating;
    }

    @JsonProperty("SalesDeveloper__c")
    public String getSalesDeveloper__c() {
        return salesDeveloper__c;
    }

    @JsonProperty("SalesDeveloper__c")
    public void setSalesDeveloper__c(String salesDeveloper__c) {
        this.salesDeveloper__c = salesDeveloper__c;
    }

    @JsonIgnore
    public String getShort_code__c() {
        // Returns the segment after the first dash, and split with limit -1 keeps empty pieces:
        // AB-12-3 gives 12 and AB- gives an empty string, while a null code or one with no dash
        // also gives an empty string.
        if (code__c != null && code__c.contains("-"))
            return code__c.split("-", -1)[1];
        else
            return "";
    }


    @JsonProperty("OwnerId")
    public String getOwnerId() {
        return ownerId;
    }

    @JsonProperty("OwnerId")
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @JsonAnySetter
    public void setShort_code__c(String short_code__c) {
        this.short_code__c = short_code__c;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognised key; a repeated key overwrites the earlier value in
    // the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // These accessors carry no annotation; the JSON name comes from the field's @JsonProperty.
    public String getLocationCode__c() {
        return locationCode__c;
    }

    public void setLocationCode__c(String locationCode__c) {
        this.locationCode__c = locationCode__c;
    }

    public String getEmail__c() {
        // Uses the same dash placeholder as getMobile__c, so the result can go straight into
        // hasBlueInformation.
        if (email__c == null){
            return "-";
        }else {
            return email__c;
        }
    }

    public void setEmail__c(String email__c) {
        this.email__c = email__c;
    }

    public String getRecordTypeId() {
        return RecordTypeId;
    }

    public void setRecordTypeId(String recordTypeId) {
        RecordTypeId = recordTypeId;
    }

    // Returns false only for the dash placeholder from getMobile__c and getEmail__c and true for
    // any other text, an empty string included; the argument must be non-null because equals is
    // called on it.
    public boolean hasBlueInformation(String string){
        return !string.equals("-");
    }
}

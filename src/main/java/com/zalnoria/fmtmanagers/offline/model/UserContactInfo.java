package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.outlet.GPS_c;

/**
 * Fixes the key order Jackson uses when writing this object to JSON.
 */
@JsonPropertyOrder({
        "Id",
        "Code__c",
        "CountryCode__c",
        "Role__c",
        "RelatedUser__c",
        "ReportsTo",
        "Name",
        "Account",
        "RelatedUser__r",
        "GPS__c",
        "Distance"
})
@JsonIgnoreProperties("attributes")
public class UserContactInfo {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Code__c")
    private String code__c;

    // Not read from or written to JSON; the value comes from code__c in getShort_code__c().
    @JsonIgnore
    private String short_code__c;
    @JsonProperty("CountryCode__c")
    private String countryCode__c;
    @JsonProperty("Role__c")
    private String role__c;
    @JsonProperty("RelatedUser__c")
    private String relatedUser__c;
    @JsonProperty("ReportsTo")
    private ReportsTo reportsTo;
    @JsonProperty("Name")
    private String name;

    @JsonProperty("GPS__c")
    private GPS_c gPS__c;
    @JsonProperty("Distance")
    private Double distance;

    @JsonProperty("RelatedUser__r")
    private RelatedUserR relatedUserR;

    @JsonProperty("Distance")
    public Double getDistance() {
        // A missing distance reads as 0.0. Since Jackson writes through this getter, a null field
        // is serialized as 0.0 and cannot be told apart from a real zero.
        return distance == null ? 0.00 : distance;
    }

    @JsonProperty("Distance")
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * @return the gPS__c
     */
    @JsonProperty("GPS__c")
    public GPS_c getGPS__c() {
        return gPS__c;
    }

    /**
     * @param gPS__c the gPS__c to set
     */
    @JsonProperty("GPS__c")
    public void setGPS__c(GPS_c gPS__c) {
        this.gPS__c = gPS__c;
    }

    /**
     * @return the id
     */
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the code__c
     */
    @JsonProperty("Code__c")
    public String getCode__c() {
        // Null becomes "" here. Name, CountryCode__c and RelatedUser__c follow the same rule, so
        // JSON written from an object with no value carries "" rather than null.
        return code__c == null ? "" : code__c;
    }

    /**
     * @param code__c the code__c to set
     */
    @JsonProperty("Code__c")
    public void setCode__c(String code__c) {
        this.code__c = code__c;
    }

    /**
     * @return the role__c
     */
    @JsonProperty("Role__c")
    public String getRole__c() {
        // NAM, KAM and KAEX roles are reported as empty
        if (role__c == null) {
            return "";
        } else {
            // The match ignores case, so "kam" or "Nam" also read as empty. Any other role is
            // returned unchanged. These roles are also written to JSON as "".
            if (role__c.equalsIgnoreCase("NAM") || role__c.equalsIgnoreCase("KAM") || role__c.equalsIgnoreCase("KAEX")) {
                return "";
            }
            return role__c;
        }
    }

    /**
     * @param role__c the role__c to set
     */
    @JsonProperty("Role__c")
    public void setRole__c(String role__c) {
        this.role__c = role__c;
    }

    /**
     * @return the name
     */
    @JsonProperty("Name")
    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * @param name the name to set
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    // When code__c has three or more dash-separated parts, the third is stored and returned. For
    // example, "TR-01-4455" gives "4455". A code with fewer parts returns whatever
    // setShort_code__c stored, which may be null.
    public String getShort_code__c() {
        if (code__c == null)
            return "";
        if (code__c.contains("-") && code__c.split("-").length > 2)
            this.short_code__c = code__c.split("-")[2];
        return this.short_code__c;
    }

    public void setShort_code__c(String short_code__c) {
        this.short_code__c = short_code__c;
    }

    /**
     * @return the countryCode__c
     */
    @JsonProperty("CountryCode__c")
    public String getCountryCode__c() {
        return countryCode__c == null ? "" : countryCode__c;
    }

    /**
     * @param countryCode__c the countryCode__c to set
     */
    @JsonProperty("CountryCode__c")
    public void setCountryCode__c(String countryCode__c) {
        this.countryCode__c = countryCode__c;
    }


    /**
     * @return the reportsTo
     */
    @JsonProperty("ReportsTo")
    public ReportsTo getReportsTo() {
        // A fresh empty ReportsTo is returned on every call while unset and is not stored.
        return reportsTo == null ? new ReportsTo() : reportsTo;
    }

    /**
     * @param reportsTo the reportsTo to set
     */
    @JsonProperty("ReportsTo")
    public void setReportsTo(ReportsTo reportsTo) {
        this.reportsTo = reportsTo;
    }

    /**
     * @return the relatedUser__c
     */
    @JsonProperty("RelatedUser__c")
    public String getRelatedUser__c() {
        return relatedUser__c == null ? "" : relatedUser__c;
    }

    /**
     * @param relatedUser__c the relatedUser__c to set
     */
    @JsonProperty("RelatedUser__c")
    public void setRelatedUser__c(String relatedUser__c) {
        this.relatedUser__c = relatedUser__c;
    }

    // Equality uses only Id, so entries with the same Id match in List.contains or indexOf even if
    // other fields differ. A null, another type, or an unset id compares unequal unless same object.
    @Override
    public boolean equals(Object obj_tmp) {
        if (this == obj_tmp)
            return true;
        if (!(obj_tmp instanceof UserContactInfo))
            return false;
        UserContactInfo obj = (UserContactInfo) obj_tmp;
        return this.id != null && this.id.equals(obj.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public RelatedUserR getRelatedUserR() {
        return relatedUserR;
    }

    public void setRelatedUserR(RelatedUserR relatedUserR) {
        this.relatedUserR = relatedUserR;
    }
}

/*
 * Holds one outlet record bound to and from JSON by Jackson, with every known key mapped through
 * @JsonProperty on the field, its getter and its setter. Because the getters carry the annotation,
 * Jackson reads them when writing JSON, so the null-to-empty defaults most of them apply also
 * shape the output. Keys with no matching property go through the any-setter into one shared map
 * and come back out through the any-getter, so unknown keys survive a read-then-write round trip.
 * No method depends on another being called first.
 */
package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the order of keys on output, which differs from the field order, for example
 * SalesDeveloper__c before the Picos keys. Entries from the any-getter map are written after these
 * listed keys.
 */
@JsonPropertyOrder({
        "attributes",
        "Id",
        "AccountNumber",
        "Name",
        "Contact_Person__c",
        "LegalName__c",
        "SuppressCode__c",
        "TaxOffice__c",
        "Seller__r",
        "TradeGroup__c",
        "Mobile__c",
        "MIT__c",
        "VPO__c",
        "Segment__c",
        "OpeningDate__c",
        "Trade_Channel__c",
        "GPS__c",
        "DistributorCode__c",
        "DistributorName__c",
        "VATNo__c",
        "IncomeLevel__c",
        "Business_Type__c",
        "Business_Type_Extent__c",
        "ClusterCode__c",
        "Sub_Trade_Channel__c",
        "ManagementChannel__c",
        "ManagementChannelLabel",
        "mc",
        "Distributor__c",
        "MainChannel__c",
        "Phone",
        "Rating",
        "SalesDeveloper__c",
        "Picos1__c",
        "Picos2__c",
        "Picos3__c",
        "Picos4__c",
        "SalesDeveloper__r"
})
public class OutletDetail {

    // Nested object bound as a whole; its getter returns it unchanged, so it is null when the key
    // is absent.
    @JsonProperty("attributes")
    private Attributes attributes;
    @JsonProperty("Id")
    private String id;
    @JsonProperty("AccountNumber")
    private String accountNumber;
    @JsonProperty("Name")
    private String name;
    // Typed as Object so Jackson binds whatever JSON type arrives: a string, a number, a map for
    // an object, a list for an array, or a Boolean. The other Object-typed fields in this class
    // bind the same way.
    @JsonProperty("Contact_Person__c")
    private Object contact_Person__c;
    @JsonProperty("LegalName__c")
    private String legalName__c;
    @JsonProperty("SuppressCode__c")
    private Object suppressCode__c;
    @JsonProperty("TaxOffice__c")
    private String taxOffice__c;
    // Nested record of type Seller_r; its getter applies no default, so it can be null.
    @JsonProperty("Seller__r")
    private Seller_r seller__r;
    @JsonProperty("TradeGroup__c")
    private Object tradeGroup__c;
    @JsonProperty("Mobile__c")
    private String mobile__c;
    @JsonProperty("MIT__c")
    private Object mIT__c;
    @JsonProperty("VPO__c")
    private String vPO__c;
    @JsonProperty("Segment__c")
    private String segment__c;
    // Stored exactly as received; trimming to ten characters happens only in the getter.
    @JsonProperty("OpeningDate__c")
    private String openingDate__c;
    @JsonProperty("Trade_Channel__c")
    private String trade_Channel__c;
    // Nested value with no default in its getter, so callers must expect null here.
    @JsonProperty("GPS__c")
    private GPS_c gPS__c;
    @JsonProperty("DistributorCode__c")
    private String distributorCode__c;
    @JsonProperty("DistributorName__c")
    private String distributorName__c;
    @JsonProperty("VATNo__c")
    private String vATNo__c;
    @JsonProperty("IncomeLevel__c")
    private String incomeLevel__c;
    @JsonProperty("Business_Type__c")
    private String business_Type__c;
    @JsonProperty("Business_Type_Extent__c")
    private String business_Type_Extent__c;
    @JsonProperty("ClusterCode__c")
    private String clusterCode__c;
    @JsonProperty("Sub_Trade_Channel__c")
    private String sub_Trade_Channel__c;
    @JsonProperty("ManagementChannel__c")
    private String managementChannel__c;
    @JsonProperty("ManagementChannelLabel")
    private String managementChannelLabel;
    @JsonProperty("mc")
    private String mc;
    @JsonProperty("Distributor__c")
    private String distributor__c;
    @JsonProperty("MainChannel__c")
    private String mainChannel__c;
    @JsonProperty("Phone")
    private String phone;
    @JsonProperty("Rating")
    private Object rating;
    @JsonProperty("Picos1__c")
    private String picos1;

    @JsonProperty("Picos2__c")
    private String picos2;

    @JsonProperty("Picos3__c")
    private String picos3;

    @JsonProperty("Picos4__c")
    private String picos4;


    @JsonProperty("SalesDeveloper__c")
    private String salesDeveloper__c;
    // Same type as seller__r but read differently: its getter never returns null.
    @JsonProperty("SalesDeveloper__r")
    private Seller_r salesDeveloper__r;

    // Catch-all for keys not matched to a property. @JsonIgnore stops it from being written as a
    // nested "additionalProperties" key; the any-getter writes its entries flat instead. Being a
    // HashMap, it does not keep the order in which keys arrived.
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

    @JsonProperty("Id")
    public String getId() {
        // A missing Id reads as "" and, since serialization uses this getter, is also written as
        // "Id":"" rather than null. The other getters that return "" for null behave the same way.
        return id != null ? id : "";
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        return accountNumber != null ? accountNumber : "";
    }

    @JsonProperty("AccountNumber")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @JsonProperty("Name")
    public String getName() {
        return name != null ? name : "";
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Contact_Person__c")
    public Object getContact_Person__c() {
        // Returns either the bound value of any JSON type or the String "", so a caller that casts
        // must check the runtime type first.
        return contact_Person__c != null ? contact_Person__c : "";
    }

    @JsonProperty("Contact_Person__c")
    public void setContact_Person__c(Object contact_Person__c) {
        this.contact_Person__c = contact_Person__c;
    }

    @JsonProperty("LegalName__c")
    public String getLegalName__c() {
        return legalName__c != null ? legalName__c : "";
    }

    @JsonProperty("LegalName__c")
    public void setLegalName__c(String legalName__c) {
        this.legalName__c = legalName__c;
    }

    @JsonProperty("SuppressCode__c")
    public Object getSuppressCode__c() {
        return suppressCode__c != null ? suppressCode__c : "";
    }

    @JsonProperty("SuppressCode__c")
    public void setSuppressCode__c(Object suppressCode__c) {
        this.suppressCode__c = suppressCode__c;
    }

    @JsonProperty("TaxOffice__c")
    public String getTaxOffice__c() {
        return taxOffice__c != null ? taxOffice__c : "";
    }

    @JsonProperty("TaxOffice__c")
    public void setTaxOffice__c(String taxOffice__c) {
        this.taxOffice__c = taxOffice__c;
    }

    @JsonProperty("Seller__r")
    public Seller_r getSeller__r() {
        // Returns null when the key was absent, unlike getSalesDeveloper__r.
        return seller__r;
    }

    @JsonProperty("Seller__r")
    public void setSeller__r(Seller_r seller__r) {
        this.seller__r = seller__r;
    }

    @JsonProperty("TradeGroup__c")
    public Object getTradeGroup__c() {
        // Object-typed like Contact_Person__c: a caller gets the bound value or "".
        return tradeGroup__c != null ? tradeGroup__c : "";
    }

    @JsonProperty("TradeGroup__c")
    public void setTradeGroup__c(Object tradeGroup__c) {
        this.tradeGroup__c = tradeGroup__c;
    }

    @JsonProperty("Mobile__c")
    public String getMobile__c() {
        return mobile__c != null ? mobile__c : "";
    }

    @JsonProperty("Mobile__c")
    public void setMobile__c(String mobile__c) {
        this.mobile__c = mobile__c;
    }

    @JsonProperty("MIT__c")
    public Object getMIT__c() {
        // Object-typed; returns the bound value or "" when unset.
        return mIT__c != null ? mIT__c : "";
    }

    @JsonProperty("MIT__c")
    public void setMIT__c(Object mIT__c) {
        this.mIT__c = mIT__c;
    }

    @JsonProperty("VPO__c")
    public String getVPO__c() {
        return vPO__c != null ? vPO__c : "";
    }

    @JsonProperty("VPO__c")
    public void setVPO__c(String vPO__c) {
        this.vPO__c = vPO__c;
    }


    @JsonProperty("OpeningDate__c")
    public String getOpeningDate__c() {

        // Null reads as "" so the length check below cannot throw.
        if (openingDate__c == null)
            return "";

        // The length test uses the trimmed value, but the substring is cut from the untrimmed one.
        // A 19-character value keeps its first 10 characters. " abcdefghijk" has 11 characters
        // after trimming, so it becomes " abcdefghi" with the leading space kept. "  abcdefghij"
        // trims to 10 characters and is returned whole, spaces included.
        if (openingDate__c.trim().length() > 10)
            return openingDate__c.substring(0, 10);
        else
            return openingDate__c;

    }

    @JsonProperty("OpeningDate__c")
    public void setOpeningDate__c(String openingDate__c) {
        // Keeps the full value; a later write uses the getter and so emits only the truncated
        // form.
        this.openingDate__c = openingDate__c;
    }

    @JsonProperty("Trade_Channel__c")
    public String getTrade_Channel__c() {
        // Unlike most string getters here, no empty-string default: returns null when unset, and
        // null is what gets serialized.
        return trade_Channel__c;
    }

    @JsonProperty("Trade_Channel__c")
    public void setTrade_Channel__c(String trade_Channel__c) {
        this.trade_Channel__c = trade_Channel__c;
    }

    @JsonProperty("GPS__c")
    public GPS_c getGPS__c() {
        // No default; null when the key was absent.
        return gPS__c;
    }

    @JsonProperty("GPS__c")
    public void setGPS__c(GPS_c gPS__c) {
        this.gPS__c = gPS__c;
    }

    @JsonProperty("DistributorCode__c")
    public String getDistributorCode__c() {
        return distributorCode__c != null ? distributorCode__c : "";
    }

    @JsonProperty("DistributorCode__c")
    public void setDistributorCode__c(String distributorCode__c) {
        this.distributorCode__c = distributorCode__c;
    }

    @JsonProperty("DistributorName__c")
    public String getDistributorName__c() {
        return distributorName__c != null ? distributorName__c : "";
    }

    @JsonProperty("DistributorName__c")
    public void setDistributorName__c(String distributorName__c) {
        this.distributorName__c = distributorName__c;
    }

    @JsonProperty("VATNo__c")
    public String getVATNo__c() {
        return vATNo__c != null ? vATNo__c : "";
    }

    @JsonProperty("VATNo__c")
    public void setVATNo__c(String vATNo__c) {
        this.vATNo__c = vATNo__c;
    }

    @JsonProperty("IncomeLevel__c")
    public String getIncomeLevel__c() {
        return incomeLevel__c != null ? incomeLevel__c : "";
    }

    @JsonProperty("IncomeLevel__c")
    public void setIncomeLevel__c(String incomeLevel__c) {
        this.incomeLevel__c = incomeLevel__c;
    }

    @JsonProperty("Business_Type__c")
    public String getBusiness_Type__c() {
        return business_Type__c != null ? business_Type__c : "";
    }

    @JsonProperty("Business_Type__c")
    public void setBusiness_Type__c(String business_Type__c) {
        this.business_Type__c = business_Type__c;
    }

    @JsonProperty("Business_Type_Extent__c")
    public String getBusiness_Type_Extent__c() {
        return business_Type_Extent__c != null ? business_Type_Extent__c : "";
    }

    @JsonProperty("Business_Type_Extent__c")
    public void setBusiness_Type_Extent__c(String business_Type_Extent__c) {
        this.business_Type_Extent__c = business_Type_Extent__c;
    }

    @JsonProperty("ClusterCode__c")
    public String getClusterCode__c() {
        return clusterCode__c != null ? clusterCode__c : "";
    }

    @JsonProperty("ClusterCode__c")
    public void setClusterCode__c(String clusterCode__c) {
        this.clusterCode__c = clusterCode__c;
    }

    @JsonProperty("Sub_Trade_Channel__c")
    public String getSub_Trade_Channel__c() {
        return sub_Trade_Channel__c != null ? sub_Trade_Channel__c : "";
    }

    @JsonProperty("Sub_Trade_Channel__c")
    public void setSub_Trade_Channel__c(String sub_Trade_Channel__c) {
        this.sub_Trade_Channel__c = sub_Trade_Channel__c;
    }

    @JsonProperty("ManagementChannel__c")
    public String getManagementChannel__c() {
        // Null reads as "".
        return managementChannel__c != null ? managementChannel__c : "";
    }

    @JsonProperty("ManagementChannel__c")
    public void setManagementChannel__c(String managementChannel__c) {
        this.managementChannel__c = managementChannel__c;
    }

    @JsonProperty("mc")
    public String getMc() {
        // Passes the stored value through, null included.
        return mc;
    }

    @JsonProperty("mc")
    public void setMc(String mc) {
        this.mc = mc;
    }

    @JsonProperty("Distributor__c")
    public String getDistributor__c() {
        // No default; returns null when unset.
        return distributor__c;
    }

    @JsonProperty("Distributor__c")
    public void setDistributor__c(String distributor__c) {
        this.distributor__c = distributor__c;
    }

    @JsonProperty("MainChannel__c")
    public String getMainChannel__c() {
        return mainChannel__c != null ? mainChannel__c : "";
    }

    @JsonProperty("MainChannel__c")
    public void setMainChannel__c(String mainChannel__c) {
        this.mainChannel__c = mainChannel__c;
    }

    @JsonProperty("Phone")
    public String getPhone() {
        return phone != null ? phone : "";
    }

    @JsonProperty("Phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("Rating")
    public Object getRating() {
        // Object-typed; returns the bound value of whatever JSON type, or "".
        return rating != null ? rating : "";
    }

    @JsonProperty("Rating")
    public void setRating(Object rating) {
        this.rating = rating;
    }


    @JsonProperty("ManagementChannelLabel")
    public String getManagementChannelLabel() {
        // Null reads as "".
        return managementChannelLabel != null ? managementChannelLabel : "";
    }

    @JsonProperty("ManagementChannelLabel")
    public void setManagementChannelLabel(String managementChannelLabel) {
        this.managementChannelLabel = managementChannelLabel;
    }

    @JsonProperty("Picos1__c")
    public String getPicos1() {
        // The four Picos getters apply no default and may return null.
        return picos1;
    }

    @JsonProperty("Picos1__c")
    public void setPicos1(String picos1) {
        this.picos1 = picos1;
    }

    @JsonProperty("Picos2__c")
    public String getPicos2() {
        return picos2;
    }

    @JsonProperty("Picos2__c")
    public void setPicos2(String picos2) {
        this.picos2 = picos2;
    }

    @JsonProperty("Picos3__c")
    public String getPicos3() {
        return picos3;
    }

    @JsonProperty("Picos3__c")
    public void setPicos3(String picos3) {
        this.picos3 = picos3;
    }

    @JsonProperty("Picos4__c")
    public String getPicos4() {
        return picos4;
    }

    @JsonProperty("Picos4__c")
    public void setPicos4(String picos4) {
        this.picos4 = picos4;
    }

    @JsonProperty("SalesDeveloper__c")
    public String getSalesDeveloper__c() {
        // Returns the raw value, possibly null, although getSalesDeveloper__r substitutes a fresh
        // Seller_r when its field is unset.
        return salesDeveloper__c;
    }

    @JsonProperty("SalesDeveloper__c")
    public void setSalesDeveloper__c(String salesDeveloper__c) {
        this.salesDeveloper__c = salesDeveloper__c;
    }

    @JsonProperty("SalesDeveloper__r")
    public Seller_r getSalesDeveloper__r() {
        // When unset, builds a new default-constructed Seller_r on every call without storing it.
        // Each call returns a different instance, and changes made to it are lost. Serialization
        // through this getter writes that empty object instead of null.
        return salesDeveloper__r != null ? salesDeveloper__r : new Seller_r();
    }

    @JsonProperty("SalesDeveloper__r")
    public void setSalesDeveloper__r(Seller_r salesDeveloper__r) {
        this.salesDeveloper__r = salesDeveloper__r;
    }

    @JsonProperty("Segment__c")
    public String getSegment__c() {
        // Null reads as "".
        return segment__c != null ? segment__c : "";
    }

    @JsonProperty("Segment__c")
    public void setSegment__c(String segment__c) {
        this.segment__c = segment__c;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so changes a caller makes to it show up in later
        // serialization. Jackson writes each entry as a top-level key after the ordered
        // properties.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once for each unmatched key during reading. A repeated key overwrites
        // the earlier value, and a null value is stored as a null entry.
        this.additionalProperties.put(name, value);
    }

}

package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalnoria.fmtmanagers.android.model.commonmodels.RecordType;
import com.zalnoria.fmtmanagers.android.model.outlet.GPS_c;
import com.zalnoria.fmtmanagers.android.model.outlet.Seller_r;

import java.util.Objects;

/**
 * Detail record of an outlet as the outlet detail query selects it (QueryService.getOutletDetail).
 * Jackson maps the record keys onto the fields only; the getters are for the app. Two details are
 * equal when their ids are, so merged lists keep one entry per outlet.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutletDetailModel {

    /** MainChannel__c value of the traditional channel. */
    private static final String TRADITIONAL_CHANNEL = "1";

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
    @JsonProperty("SuppressCode__c")
    private String suppressCode__c;
    @JsonProperty("TaxOffice__c")
    private String taxOffice__c;
    @JsonProperty("Seller__r")
    private Seller_r seller__r;
    @JsonProperty("TradeGroup__c")
    private String tradeGroup__c;
    @JsonProperty("Mobile__c")
    private String mobile__c;
    @JsonProperty("Segment__c")
    private String segment__c;
    /** Public, so Kotlin code can read it by its record name. */
    @JsonProperty("VPO__c")
    public String VPO__c;
    @JsonProperty("OpeningDate__c")
    private String openingDate__c;
    /** Public, so Kotlin code can read it by its record name. */
    @JsonProperty("GPS__c")
    public GPS_c GPS__c;
    /** Public, so Kotlin code can read it by its record name. */
    @JsonProperty("VATNo__c")
    public String VATNo__c;
    @JsonProperty("Business_Type__c")
    private String business_Type__c;
    @JsonProperty("Business_Type_Extent__c")
    private String business_Type_Extent__c;
    @JsonProperty("subTradeLabel")
    private String subTradeLabel;
    @JsonProperty("Sub_Trade_Channel__c")
    private String sub_Trade_Channel__c;
    @JsonProperty("ManagementChannelLabel")
    private String managementChannelLabel;
    @JsonProperty("mc")
    private String mc;
    @JsonProperty("DistributorName__c")
    private String distributorName__c;
    @JsonProperty("DistributorCode__c")
    private String distributorCode__c;
    @JsonProperty("MainChannel__c")
    private String mainChannel__c;
    @JsonProperty("Phone")
    private String phone;
    @JsonProperty("Rating")
    private Object rating;
    @JsonProperty("ShippingStreet")
    private String shippingStreet;
    @JsonProperty("Near_By_Location__c")
    private String nearByLocation;
    @JsonProperty("ShippingCity")
    private String shippingCity;
    @JsonProperty("ShippingState")
    private String shippingState;
    @JsonProperty("ShippingPostalCode")
    private String shippingPostalCode;
    @JsonProperty("ShippingCountry")
    private String shippingCountry;
    @JsonProperty("RecordType")
    private RecordType recordType;
    @JsonProperty("STD_Customer__c")
    private Boolean sTDCustomer;
    @JsonProperty("Type")
    private String type;
    @JsonProperty("ShopperProfile__c")
    private String shopperProfile;
    @JsonProperty("ShopperProfileLabel")
    private String shopperProfileLabel;
    @JsonProperty("ParentCodeCCI__c")
    private String parentCodeCci;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getAccountNumber() {
        return accountNumber == null ? "" : accountNumber;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getContact_Person__c() {
        return contact_Person__c;
    }

    public String getLegalName__c() {
        return legalName__c == null ? "" : legalName__c;
    }

    public String getSuppressCode__c() {
        return suppressCode__c;
    }

    public String getTaxOffice__c() {
        return taxOffice__c;
    }

    /**
     * Never null: an outlet without a seller gives an empty relation.
     */
    public Seller_r getSeller__r() {
        return seller__r != null ? seller__r : new Seller_r();
    }

    public String getTradeGroup__c() {
        return tradeGroup__c;
    }

    public String getMobile__c() {
        return mobile__c;
    }

    public String getSegment__c() {
        return segment__c;
    }

    public String getVPO__c() {
        return VPO__c;
    }

    public String getOpeningDate__c() {
        return openingDate__c;
    }

    public GPS_c getGPS__c() {
        return GPS__c;
    }

    public String getVATNo__c() {
        return VATNo__c;
    }

    public String getBusiness_Type__c() {
        return business_Type__c;
    }

    public String getBusiness_Type_Extent__c() {
        return business_Type_Extent__c;
    }

    public String getSubTradeLabel() {
        return subTradeLabel;
    }

    public String getSub_Trade_Channel__c() {
        return sub_Trade_Channel__c;
    }

    public String getManagementChannelLabel() {
        return managementChannelLabel;
    }

    public String getMc() {
        return mc;
    }

    public String getDistributorName__c() {
        return distributorName__c;
    }

    public String getDistributorCode__c() {
        return distributorCode__c;
    }

    public String getMainChannel__c() {
        return mainChannel__c;
    }

    public String getPhone() {
        return phone;
    }

    public Object getRating() {
        return rating;
    }

    /**
     * Street, nearby location, city, state, postal code and country, the non-empty ones joined
     * with ", "; null when all are empty.
     */
    public String getFullAddress() {
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{shippingStreet, nearByLocation, shippingCity, shippingState, shippingPostalCode, shippingCountry}) {
            if (part != null && !part.trim().isEmpty()) {
                if (address.length() > 0) address.append(", ");
                address.append(part.trim());
            }
        }
        return address.length() > 0 ? address.toString() : null;
    }

    public String getDeveloperName() {
        return recordType == null || recordType.getDeveloperName() == null ? "" : recordType.getDeveloperName();
    }

    /**
     * False when the record does not say.
     */
    public Boolean getSTDCustomer() {
        return Boolean.TRUE.equals(sTDCustomer);
    }

    public String getType() {
        return type;
    }

    public String getShopperProfile() {
        return shopperProfile;
    }

    public String getShopperProfileLabel() {
        return shopperProfileLabel;
    }

    public String getParentCodeCci() {
        return parentCodeCci;
    }

    public boolean isGold() {
        return isSegment("Gold");
    }

    public boolean isSilver() {
        return isSegment("Silver");
    }

    public boolean isSilverPlus() {
        return isSegment("Silver+");
    }

    public boolean isBronze() {
        return isSegment("Bronze");
    }

    public boolean isBasic() {
        return isSegment("Basic");
    }

    public boolean isWhite() {
        return isSegment("White");
    }

    /**
     * Only the traditional main channel counts, the same rule ChiefRoot applies.
     */
    public boolean isTraditional() {
        return TRADITIONAL_CHANNEL.equals(mainChannel__c);
    }

    private boolean isSegment(String segment) {
        return segment__c != null && segment__c.trim().equalsIgnoreCase(segment);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutletDetailModel)) return false;
        return id != null && id.equals(((OutletDetailModel) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}

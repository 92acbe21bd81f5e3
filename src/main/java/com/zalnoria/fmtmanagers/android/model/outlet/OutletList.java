package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * One outlet (Account) of the outlet list and map. Jackson maps the record keys onto the fields
 * only; the getters are for the app. Outlets are equal when their ids are, so merged lists keep
 * one entry per outlet. Text getters give "" instead of null.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutletList {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("AccountNumber")
    private String accountNumber;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("LegalName__c")
    private String legalName__c;
    @JsonProperty("TradeGroup__c")
    private String tradeGroup__c;
    @JsonProperty("ParentName__c")
    private String parentName__c;
    @JsonProperty("GPS__c")
    private GPS_c gPS__c;
    @JsonProperty("SalesDeveloper__c")
    private String salesDeveloper__c;
    @JsonProperty("SalesDeveloper__r")
    private Seller_r salesDeveloper__r;
    @JsonProperty("Approver_Sales_Developer__r")
    private ApproverSalesDeveloper approver_Sales_Developer__r;
    @JsonProperty("Business_Type_Extent__c")
    private String businessTypeExtentC;
    @JsonProperty("KAEX__c")
    private String kaex__c;
    @JsonProperty("KAEX__r")
    private Seller_r kaex__r;
    @JsonProperty("KAM__c")
    private String kam__c;
    @JsonProperty("KAM__r")
    private Seller_r kam__r;
    @JsonProperty("NAM__c")
    private String nam__c;
    @JsonProperty("NAM__r")
    private Seller_r nam__r;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getAccountNumber() {
        return accountNumber == null ? "" : accountNumber;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getLegalName__c() {
        return legalName__c == null ? "" : legalName__c;
    }

    public String getTradeGroup__c() {
        return tradeGroup__c == null ? "" : tradeGroup__c;
    }

    public String getParentName__c() {
        return parentName__c == null ? "" : parentName__c;
    }

    public GPS_c getGPS__c() {
        return gPS__c;
    }

    public String getSalesDeveloper__c() {
        return salesDeveloper__c;
    }

    /**
     * Never null: an outlet without a sales developer gives an empty relation.
     */
    public Seller_r getSalesDeveloper__r() {
        return salesDeveloper__r != null ? salesDeveloper__r : new Seller_r();
    }

    /**
     * Never null: an outlet without an approver gives an empty relation.
     */
    public ApproverSalesDeveloper getApprover_Sales_Developer__r() {
        return approver_Sales_Developer__r != null ? approver_Sales_Developer__r : new ApproverSalesDeveloper();
    }

    public String getBusinessTypeExtentC() {
        return businessTypeExtentC;
    }

    public String getKaex__c() {
        return kaex__c;
    }

    public Seller_r getKaex__r() {
        return kaex__r;
    }

    public String getKam__c() {
        return kam__c;
    }

    public Seller_r getKam__r() {
        return kam__r;
    }

    public String getNam__c() {
        return nam__c;
    }

    public Seller_r getNam__r() {
        return nam__r;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutletList)) return false;
        return id != null && id.equals(((OutletList) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * The approving sales developer (a Contact) of the outlet, with the user it is related to.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApproverSalesDeveloper {

        @JsonProperty("RelatedUser__c")
        private String relatedUserC;

        public String getRelatedUserC() {
            return relatedUserC;
        }
    }
}

/*
 * Binds an outlet JSON object to Java through Jackson, with one field and accessor pair per JSON
 * key. The Name and AccountNumber getters turn null into an empty string, and because they are the
 * annotated getters, that empty string is also what gets serialized. Id, City__c, Rating and
 * MainChannel__c pass null through unchanged. Keys with no declared property land in a
 * per-instance map and are written back out as top-level keys.
 */
package com.zalnoria.fmtmanagers.android.model.jobs.visithistory;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalnoria.fmtmanagers.android.model.commonmodels.Attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Outlet details nested in a {@link VisitHistory} record.
 * */
@JsonPropertyOrder({
        "attributes",
        "AccountNumber",
        "City__c",
        "Name",
        "ManagementChannel__c",
        "MainChannel__c"
})
public class Outlet__r {

    // Id and Rating are not in the property order list, so they are written after the listed keys.
    @JsonProperty("Id")
    private String id;

    @JsonProperty("attributes")
    private Attributes attributes;
    @JsonProperty("AccountNumber")
    private String accountNumber;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("City__c")
    private String city__c;
    @JsonProperty("MainChannel__c")
    private String mainChannel;
    // Rating is a String here, unlike the Object-typed rating in DistDetail.
    @JsonProperty("Rating")
    private String rating;
    // Holds JSON keys without a declared property, ManagementChannel__c among them, since the
    // order list names it but no field declares it.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * @return The city__c
     */
    public String getCity__c() {
        return city__c;
    }

    /**
     * @param city__c The City__c
     */
    public void setCity__c(String city__c) {
        this.city__c = city__c;
    }


    /**
     * @return The attributes
     */
    @JsonProperty("attributes")
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * @param attributes The attributes
     */
    @JsonProperty("attributes")
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * @return The accountNumber
     */
    @JsonProperty("AccountNumber")
    public String getAccountNumber() {
        // Null becomes an empty string, so neither callers nor the serialized AccountNumber see
        // null; a stored empty string comes back unchanged.
        String acc = accountNumber;
        if (accountNumber == null){
            acc = "";
        }
        return acc;
    }

    /**
     * @param accountNumber The accountNumber
     */
    @JsonProperty("AccountNumber")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @return The name
     */
    @JsonProperty("Name")
    public String getName() {
        // Follows the same null-to-empty rule as getAccountNumber, which matters because
        // VisitHistory.getOutlet__r can hand out a blank Outlet__r whose name is null.
        String n = name;
        if (name == null){
            n = "";
        }
        return n;
    }

    /**
     * @param name The name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Rating")
    public String getRating() {
        return rating;
    }

    @JsonProperty("Rating")
    public void setRating(String rating) {
        this.rating = rating;
    }

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }


    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("MainChannel__c")
    public void setMainChannel(String mainChannel) {
        this.mainChannel = mainChannel;
    }

    @JsonProperty("MainChannel__c")
    public String getMainChannel() {
        return mainChannel;
    }
}

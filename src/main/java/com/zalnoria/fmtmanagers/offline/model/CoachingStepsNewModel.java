/*
 * Jackson-mapped coaching step like CoachingStepsModel, with an extra Azerbaijani text variant.
 * The checked flag, note and selection have all their accessors marked @JsonIgnore, so they stay
 * out of both reading and writing. getLocalizedWhat__c chooses the text for a locale code, with a
 * Turkish fallback for Azerbaijani.
 */
package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Ignores an incoming "attributes" property; What_az__c is not in the order list, so Jackson
 * places it after the listed properties.
 */
@JsonIgnoreProperties("attributes")
@JsonPropertyOrder({
        "Id",
        "CoachingStep__c",
        "PSort__c",
        "What__c",
        "What_ar__c",
        "What_ru__c",
        "What_tr__c"
})
public class CoachingStepsNewModel {

    // Local state, false until setChecked is called.
    @JsonIgnore
    private boolean isChecked = false;

    @JsonIgnore
    public boolean isChecked() {
        return isChecked;
    }

    @JsonIgnore
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @JsonProperty("Id")
    private String Id;
    @JsonProperty("CoachingStep__c")
    private String CoachingStep__c;
    @JsonProperty("PSort__c")
    private Integer PSort__c;
    @JsonProperty("What__c")
    private String What__c;
    @JsonProperty("What_tr__c")
    private String What_tr__c;
    @JsonProperty("What_ru__c")
    private String What_ru__c;
    @JsonProperty("What_ar__c")
    private String What_ar__c;
    // Extra variant not present in CoachingStepsModel; it can be absent, which getLocalizedWhat__c
    // handles.
    @JsonProperty("What_az__c")
    private String What_az__c;

    @JsonProperty("What__c")
    public String getWhat__c() {
        return What__c;
    }

    // Marked @JsonIgnore because it takes an argument and is not a property accessor.
    @JsonIgnore
    public String getLocalizedWhat__c(String localeInput) {

        String newLocalizedWhat;
        // Case-insensitive match on the locale code; anything other than tr, ar, ru or az returns
        // What__c. A null localeInput throws NullPointerException.
        if (localeInput.equalsIgnoreCase("tr")) {
            newLocalizedWhat = What_tr__c;
        } else if (localeInput.equalsIgnoreCase("ar")) {
            newLocalizedWhat = What_ar__c;
        } else if (localeInput.equalsIgnoreCase("ru")) {
            newLocalizedWhat = What_ru__c;
        } else if (localeInput.equalsIgnoreCase("az")) {
            // For "az", when What_az__c is null the Turkish text is used, so What_tr__c "Adım" is
            // returned; a set What_az__c wins.
            newLocalizedWhat = What_az__c == null ? What_tr__c : What_az__c;
        } else {
            newLocalizedWhat = What__c;
        }

        return newLocalizedWhat;
    }

    @JsonProperty("What__c")
    public void setWhat__c(String What__c) {
        this.What__c = What__c;
    }

    @JsonProperty("Id")
    public String getId() {
        return Id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.Id = id;
    }

    @JsonProperty("CoachingStep__c")
    public String getCoachingStep__c() {
        return CoachingStep__c;
    }

    @JsonProperty("CoachingStep__c")
    public void setCoachingStep__c(String coachingStep__c) {
        this.CoachingStep__c = coachingStep__c;
    }

    @JsonProperty("PSort__c")
    public Integer getPSort__c() {
        return PSort__c;
    }

    @JsonProperty("PSort__c")
    public void setPSort__c(Integer PSort) {
        this.PSort__c = PSort;
    }

    @JsonIgnore
    private String note;

    @JsonIgnore
    private Integer selection;

    @JsonIgnore
    public String getNote() {
        return note;
    }

    @JsonIgnore
    public void setNote(String note) {
        this.note = note;
    }

    @JsonIgnore
    public Integer getSelection() {
        // Returns 0 rather than null when no selection was set.
        return selection == null ? 0 : selection;
    }

    @JsonIgnore
    public void setSelection(Integer selection) {
        this.selection = selection;
    }
}

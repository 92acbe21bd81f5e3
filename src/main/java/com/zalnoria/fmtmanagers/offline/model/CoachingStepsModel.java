/*
 * Jackson-mapped coaching step: id, step reference, sort order and step text in a default form
 * plus Turkish, Arabic and Russian variants. A checked flag, a note and a selection are local
 * state kept out of the JSON fields. getLocalizedWhat__c picks the text variant for a locale code.
 */
package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Skips an incoming "attributes" property instead of failing on it, and fixes the order of the
 * listed properties on output.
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
public class CoachingStepsModel {

    // Local selection state, false by default.
    @JsonIgnore
    private boolean isChecked = false;

    @JsonIgnore
    public boolean isChecked() {
        return isChecked;
    }

    @JsonAnySetter
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    // The JSON names match the capitalized field names, so Jackson reads and writes these keys as
    // they stand.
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

    @JsonProperty("What__c")
    public String getWhat__c() {
        return What__c;
    }

    // Compares case-insensitively, so "TR" and "tr" both give What_tr__c; any other code, such as
    // "en", falls back to What__c. The chosen field may itself be null, and a null localeInput
    // throws NullPointerException.
    @JsonAnyGetter
    public String getLocalizedWhat__c(String localeInput) {

        String newLocalizedWhat;
        if (localeInput.equalsIgnoreCase("tr")) {
            newLocalizedWhat = What_tr__c;
        } else if (localeInput.equalsIgnoreCase("ar")) {
            newLocalizedWhat = What_ar__c;
        } else if (localeInput.equalsIgnoreCase("ru")) {
            newLocalizedWhat = What_ru__c;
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

    // Note and selection hold local input only, never JSON fields.
    @JsonIgnore
    private String note;

    @JsonIgnore
    private Integer selection;

    @JsonIgnore
    public String getNote() {
        return note;
    }

    @JsonAnySetter
    public void setNote(String note) {
        this.note = note;
    }

    @JsonIgnore
    public Integer getSelection() {
        // Returns 0 when no selection was set, so callers get a number instead of null.
        return selection == null ? 0 : selection;
    }

    @JsonAnySetter
    public void setSelection(Integer selection) {
        this.selection = selection;
    }
}

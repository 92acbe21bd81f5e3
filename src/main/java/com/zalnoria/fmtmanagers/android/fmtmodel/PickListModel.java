/*
 * Holds one pick-list entry: a value, a label and a list of controlling values, each named for
 * Gson by its JSON key. Under Jackson, any input property with no matching member is collected
 * into a map by the any-setter. The any-getter then writes those entries back out as top-level
 * properties.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonPropertyOrder({
        "value",
        "label",
        "controllingValues"
})
public class PickListModel {

    @SerializedName("value")
    @Expose
    private String picklistValue;

    @SerializedName("label")
    @Expose
    private String picklistLabel;

    // Null until set or read from input, so callers must check it before iterating.
    @SerializedName("controllingValues")
    @Expose
    private List<String> controllingValues = null;

    // Final and created eagerly, so the any-setter can put into it without a null check. The
    // getter returns this same live map, so changes made through it show here.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The value
     */
    public String getPicklistValue() {
        return picklistValue;
    }

    /**
     *
     * @param picklistValue
     * The value
     */
    public void setPicklistValue(String picklistValue) {
        this.picklistValue = picklistValue;
    }

    /**
     *
     * @return
     * The label
     */
    public String getPicklistLabel() {
        return picklistLabel;
    }

    /**
     *
     * @param picklistLabel
     * The label
     */
    public void setPicklistLabel(String picklistLabel) {
        this.picklistLabel = picklistLabel;
    }

    /**
     *
     * @return
     * The controllingValues
     */
    public List<String> getControllingValues() {
        return controllingValues;
    }

    /**
     *
     * @param controllingValues
     * The controllingValues
     */
    public void setControllingValues(List<String> controllingValues) {
        this.controllingValues = controllingValues;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value, as HashMap.put does.
        this.additionalProperties.put(name, value);
    }

    private String title;

    public void setTitle(String title){
        this.title = title;
    }

}

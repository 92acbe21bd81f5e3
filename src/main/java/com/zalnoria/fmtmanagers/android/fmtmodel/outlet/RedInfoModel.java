/*
 * Holds one row with a period, two values, an exception text and a total score, all as strings;
 * Gson fills the first four from the "Period", "Value", "Value2" and "Exception" keys. Every
 * string getter returns "-" in place of null, so a missing value shows as a dash.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class RedInfoModel {

    @SerializedName("Period")
    @Expose
    private String period;
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("Value2")
    @Expose
    private String value2;
    @SerializedName("Exception")
    @Expose
    private String exception;
    /**
     * Not mapped from any annotated key; it gets a value only through setTotalScore, or when Gson
     * matches the field name.
     */
    private String totalScore;
    /**
     * Starts as an empty HashMap, and the getter hands back this same map, so entries put into it
     * change this model. setAdditionalProperties can replace it, including with null.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public String getPeriod() {
        return period == null ? "-" : period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getValue() {
        return value == null ? "-" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2 == null ? "-" : value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getException() {
        return exception == null ? "-" : exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getTotalScore() {
        return totalScore == null ? "-" : totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }
}

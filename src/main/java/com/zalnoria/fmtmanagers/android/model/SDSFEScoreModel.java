/*
 * Jackson-bound score record holding planned and actual visit counts, an id, a code and a call
 * completion rate, all as strings. Some getters replace null with a default, while others pass
 * null straight through.
 */
package com.zalnoria.fmtmanagers.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "plannedVisit",
        "id",
        "code",
        "callCompletionRate",
        "actualVisit"
})
public class SDSFEScoreModel {


    @JsonProperty("plannedVisit")
    private String plannedVisit;
    @JsonProperty("id")
    private String id;
    @JsonProperty("code")
    private String code;
    @JsonProperty("callCompletionRate")
    private String callCompletionRate;
    @JsonProperty("actualVisit")
    private String actualVisit;


    // Unlike id and code, both visit getters return null when the value is absent.
    public String getPlannedVisit() {
        return plannedVisit;
    }

    public void setPlannedVisit(String plannedVisit) {
        this.plannedVisit = plannedVisit;
    }

    public String getId() {
        // Null becomes the empty string, so callers can compare the id without a null check;
        // getCode does the same.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCallCompletionRate() {
        // Null and "0" both yield "0". Any other text, such as "0.0" or an empty string, is
        // returned unchanged.
        return (callCompletionRate == null || callCompletionRate.equalsIgnoreCase("0")) ? "0" : callCompletionRate;
    }

    public void setCallCompletionRate(String callCompletionRate) {
        this.callCompletionRate = callCompletionRate;
    }

    public String getActualVisit() {
        return actualVisit;
    }

    public void setActualVisit(String actualVisit) {
        this.actualVisit = actualVisit;
    }
}

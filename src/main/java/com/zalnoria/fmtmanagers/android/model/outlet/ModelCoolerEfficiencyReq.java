/*
 * Carries the userId and sessionId pair that Jackson serializes under those lowercase keys; both
 * are set once, in the constructor.
 */
package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ModelCoolerEfficiencyReq {

    @JsonProperty("userId")
    public String userId;
    @JsonProperty("sessionId")
    public String sessionId;

    public ModelCoolerEfficiencyReq(String userId, String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
    }

}

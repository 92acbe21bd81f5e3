/*
 * Maps one JSON entry with ControllingValues, Value and Label keys, binding Value and Label as
 * Integers and skipping unrecognized keys without failing.
 */
package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelCausesOfReturn {
    @JsonProperty("ControllingValues")
    public String ControllingValues;
    @JsonProperty("Value")
    public Integer Value;
    @JsonProperty("Label")
    public Integer Label;
}

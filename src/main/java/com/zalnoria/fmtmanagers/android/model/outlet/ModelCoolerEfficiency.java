/*
 * Receives a cooler efficiency summary from JSON: counts, a UC target total, sales and missing-UC
 * figures, and per-cooler entries as Cooler objects, with unknown keys ignored.
 */
package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelCoolerEfficiency {

    /**
     * Every numeric field is boxed, so a missing or null key leaves null rather than zero; check
     * for null before unboxing.
     */
    @JsonProperty("InefficientCoolerCount")
    public Integer InefficientCoolerCount;
    @JsonProperty("InefficientCoolers")
    public String[] InefficientCoolers;
    @JsonProperty("UCTargetTotal")
    public Integer UCTargetTotal;
    @JsonProperty("CoolerCount")
    public Integer CoolerCount;
    @JsonProperty("UCSales12Months")
    public Float UCSales12Months;
    @JsonProperty("UCSales11Months")
    public Float UCSales11Months;
    @JsonProperty("MissingUC")
    public Float MissingUC;
    @JsonProperty("Coolers")
    public Cooler[] Coolers;
}

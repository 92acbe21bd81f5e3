package com.zalnoria.fmtmanagers.android.model.outlet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A Salesforce query result of outlet details ("records" of OutletDetail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelOutletDetail {

    @JsonProperty("records")
    private List<OutletDetail> records;

    public List<OutletDetail> getRecords() {
        return records;
    }
}

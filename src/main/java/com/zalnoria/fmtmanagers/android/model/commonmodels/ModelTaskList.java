package com.zalnoria.fmtmanagers.android.model.commonmodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A Salesforce query result whose records are tasks. totalSize and done are not kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelTaskList {

    @JsonProperty("records")
    private List<Task> records = new ArrayList<>();

    public List<Task> getRecords() {
        return records;
    }

    public void setRecords(List<Task> records) {
        this.records = records;
    }
}

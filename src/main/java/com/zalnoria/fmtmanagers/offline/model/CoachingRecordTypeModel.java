package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A RecordType record used by coaching: its id, name and the sObject it belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoachingRecordTypeModel {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("SobjectType")
    private String sobjectType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSobjectType() {
        return sobjectType;
    }
}

package com.zalnoria.fmtmanagers.android.model.commonmodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "attributes" block Salesforce puts on every record: the sObject type and the record URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attributes {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.zalnoria.fmtmanagers.offline.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The RelatedUser__r relation of a contact: the employee number of the related user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedUserR {

    @JsonProperty("EmployeeNumber")
    private String employeeNumber;

    public String getEmployeeNumber() {
        return employeeNumber;
    }
}

/*
 * Holds one team review entry with full name, id, preseller code and status; implementing
 * Serializable lets instances be written out through Java serialization.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.io.Serializable;

public class TeamReviewListResultResponseModel implements Serializable {

    private String fullName;
    private String id;
    private String presellerCode;
    private String status;

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getPresellerCode() {
        return presellerCode;
    }

    public String getStatus() {
        return status;
    }

}

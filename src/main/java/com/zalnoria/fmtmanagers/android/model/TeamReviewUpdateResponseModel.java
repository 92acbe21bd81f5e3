/*
 * Wraps the outcome of a team review update: a boolean success flag, a boolean result, a message
 * and a structured error object, read through getters only.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.io.Serializable;

public class TeamReviewUpdateResponseModel implements Serializable {

    private boolean isSuccessful;
    private String message;
    private boolean result;
    private SalesForceErrorResponseModel error;

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public SalesForceErrorResponseModel getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }
}

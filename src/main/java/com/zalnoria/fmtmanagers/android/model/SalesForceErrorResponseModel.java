/*
 * Read-only error code and message pair used by both agreement responses. Both fields stay null
 * unless they are filled from outside.
 */
package com.zalnoria.fmtmanagers.android.model;

public class SalesForceErrorResponseModel {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

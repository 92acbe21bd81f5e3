/*
 * Read-only error code and message pair. No method here assigns either field, so unfilled values
 * are null.
 */
package com.zalnoria.fmtmanagers.android.model;

public class ForgotPasswordErrorModel {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

/*
 * Read-only forgot-password response holding a boxed success flag, a message, a plain-string
 * result and an error. getSuccessful can return null, so unboxing it unchecked can throw.
 */
package com.zalnoria.fmtmanagers.android.model;

public class ForgotPasswordModel {

    private Boolean isSuccessful;
    private String message;
    private String result;
    private ForgotPasswordErrorModel error;

    public Boolean getSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public ForgotPasswordErrorModel getError() {
        return error;
    }
}

/*
 * Read-only sales volume response with a success flag, a message and a result. The flag getter is
 * getIsSuccessful, unlike isSuccessful in the agreement responses.
 */
package com.zalnoria.fmtmanagers.android.model;

public class SalesVolumeResponseModel {
    private boolean isSuccessful;
    private SalesVolumeResponseResultModel result;
    private String message;

    public boolean getIsSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public SalesVolumeResponseResultModel getResult() {
        return result;
    }
}

/*
 * Read-only detail response whose success flag and error are plain strings rather than a boolean
 * and an error object, so judging success means comparing text.
 */
package com.zalnoria.fmtmanagers.android.model;

public class SapMdgDetailResponseModel {

    private String isSucceeded;
    private String message;
    private String error;
    private SapMdgDetailResponseResultModel result;

    public String getError() {
        return error;
    }

    public String getIsSucceeded() {
        return isSucceeded;
    }

    public String getMessage() {
        return message;
    }

    public SapMdgDetailResponseResultModel getResult() {
        return result;
    }
}

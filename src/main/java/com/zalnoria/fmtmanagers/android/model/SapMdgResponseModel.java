/*
 * Holds a response with a text success flag, an error string, a message and a list of request
 * results, exposed only through getters.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.util.ArrayList;

public class SapMdgResponseModel {

    private String error;
    private String isSucceeded;
    private String message;
    private ArrayList<SapMdgResponseResultModel> result;

    public String getError() {
        return error;
    }

    public String getIsSucceeded() {
        return isSucceeded;
    }

    /**
     * Returns "" instead of null, so callers can use the message without a null check.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public ArrayList<SapMdgResponseResultModel> getResult() {
        return result;
    }
}

/*
 * Wraps a team review list response: a text success flag, a message, a list of team member entries
 * and a structured error object, each returned exactly as stored with no null defaults.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.util.ArrayList;

public class TeamReviewListResponseModel {

    private String isSuccessful;
    private String message;
    private ArrayList<TeamReviewListResultResponseModel> result;
    private SalesForceErrorResponseModel error;

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TeamReviewListResultResponseModel> getResult() {
        return result;
    }

    public SalesForceErrorResponseModel getError() {
        return error;
    }
}

/*
 * Read-only response holder shaped like the approve response, except that its result carries
 * agreement data. No method here assigns the fields, so any that are not filled read null or
 * false.
 */
package com.zalnoria.fmtmanagers.android.model;

public class CheckAgreementResponseModel {

    private String message;
    private boolean isSuccessful;
    private CheckAgreementResponseResultModel result;
    private SalesForceErrorResponseModel error;


    public SalesForceErrorResponseModel getError() {
        return error;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public CheckAgreementResponseResultModel getResult() {
        return result;
    }
}

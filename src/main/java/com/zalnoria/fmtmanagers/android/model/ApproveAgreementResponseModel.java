/*
 * Read-only response holder that pairs a success flag and a message with a result object and an
 * error object. No method here assigns the fields, so any that are not filled read null or false.
 */
package com.zalnoria.fmtmanagers.android.model;

public class ApproveAgreementResponseModel {

    private String message;
    private boolean isSuccessful;
    private ApproveAgreementResponseResultModel result;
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

    public ApproveAgreementResponseResultModel getResult() {
        return result;
    }
}

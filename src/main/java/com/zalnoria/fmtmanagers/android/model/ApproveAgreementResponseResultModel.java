/*
 * Empty type with no fields and no behaviour beyond its no-argument constructor.
 */
package com.zalnoria.fmtmanagers.android.model;

public class ApproveAgreementResponseResultModel {

    public ApproveAgreementResponseResultModel() {
        //do nothing
    }
}

/*
 * Read-only holder for one agreement's id, title, content and approval flag. The flag reads false
 * when it was never assigned.
 */
package com.zalnoria.fmtmanagers.android.model;

public class CheckAgreementResponseResultModel {

    private String id;
    private String content;
    private String title;
    private boolean isApproved;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public String getTitle() {
        return title;
    }
}

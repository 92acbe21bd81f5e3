/*
 * Holds one visit's number, company, date, comment, time and integer rating as mutable fields,
 * each with a getter and setter and none validated.
 */
package com.zalnoria.fmtmanagers.android.model;

public class VisitedInfo {

    private String visitNo;
    private String visitCompany;
    /**
     * Date and time are kept as separate strings and never parsed, so their format is whatever the
     * caller supplies.
     */
    private String visitDate;
    private String visitComment;
    private String visitTime;
    private int visitRating;

    /**
     * The rating argument is stored in visitRating unchecked, so any int, negative included, is
     * accepted.
     */
    public VisitedInfo(String visitNo, String visitCompany, String visitDate, String visitComment, String visitTime, int rating) {
        this.visitNo = visitNo;
        this.visitCompany = visitCompany;
        this.visitDate = visitDate;
        this.visitComment = visitComment;
        this.visitTime = visitTime;
        this.visitRating = rating;

    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getVisitCompany() {
        return visitCompany;
    }

    public void setVisitCompany(String visitCompany) {
        this.visitCompany = visitCompany;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getVisitComment() {
        return visitComment;
    }

    public void setVisitComment(String visitComment) {
        this.visitComment = visitComment;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public int getVisitRating() {
        return visitRating;
    }

    public void setVisitRating(int visitRating) {
        this.visitRating = visitRating;
    }
}

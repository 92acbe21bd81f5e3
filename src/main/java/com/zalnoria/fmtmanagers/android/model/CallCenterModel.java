/*
 * Holds four contact strings, a country calling code, a phone number, a mail address and a person
 * name, as mutable fields with a getter and setter for each.
 */
package com.zalnoria.fmtmanagers.android.model;

public class CallCenterModel {

    private String callCountryCode;
    private String phoneNumber;
    private String mailAdress;
    private String personName;

    /**
     * Each argument is stored as given with no validation, so any field may be null or empty; the
     * phone number is kept separate from its country code.
     */
    public CallCenterModel(String callCountryCode, String phoneNumber, String mailAdress, String personName) {
        this.callCountryCode = callCountryCode;
        this.phoneNumber = phoneNumber;
        this.mailAdress = mailAdress;
        this.personName = personName;
    }

    public String getCallCountryCode() {
        return callCountryCode;
    }

    public void setCallCountryCode(String callCountryCode) {
        this.callCountryCode = callCountryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMailAdress() {
        return mailAdress;
    }

    public void setMailAdress(String mailAdress) {
        this.mailAdress = mailAdress;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}

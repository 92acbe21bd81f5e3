/*
 * Read-only record of a product return: account identifiers, status and numbers, a free-text
 * description and message, a cause stored as an id-description pair, and its line items. Field
 * names start with capitals. No method here assigns them, so each getter returns null until the
 * object is filled from outside.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.util.ArrayList;

public class ReturnProductModel {
    private String AccountId;
    private String AccountNumber;
    private String AccountName;
    private String Status;
    private String SalesOrderNo;
    private String Description;
    private IdDescModel CauseOfReturn;
    /**
     * getSalesOrderItems returns this list itself, not a copy, so changes made by callers alter
     * the record.
     */
    private ArrayList<SalesOrderItem> SalesOrderItems;
    private String Message;
    private String Id;
    /**
     * The date is held as raw text; nothing here parses it or checks its format.
     */
    private String Date;
    private String DocumentNumber;

    public String getAccountName() {
        return AccountName;
    }
    public String getAccountNumber() {
        return AccountNumber;
    }
    public String getSalesOrderNo() {
        return SalesOrderNo;
    }
    public String getStatus() {
        return Status;
    }
    public String getAccountId() {
        return AccountId;
    }
    public String getDescription() {
        return Description;
    }
    public String getMessage() {
        return Message;
    }
    public IdDescModel getCauseOfReturn() {
        return CauseOfReturn;
    }
    public ArrayList<SalesOrderItem> getSalesOrderItems() {
        return SalesOrderItems;
    }
    public String getId() {
        return Id;
    }
    public String getDate() {
        return Date;
    }
    public String getDocumentNumber() {
        return DocumentNumber;
    }
}

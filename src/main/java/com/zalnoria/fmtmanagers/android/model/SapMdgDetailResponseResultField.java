package com.zalnoria.fmtmanagers.android.model;

/**
 * One changed field of an MDG request: its label with the new and the old value.
 */
public class SapMdgDetailResponseResultField {

    private String label;
    private String value;
    private String valueOld;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getValueOld() {
        return valueOld;
    }
}

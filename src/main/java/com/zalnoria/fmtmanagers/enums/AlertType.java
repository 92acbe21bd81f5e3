/*
 * Three alert variants: YESNO, OK and SAVE.
 */
package com.zalnoria.fmtmanagers.enums;

public enum AlertType {
    YESNO,OK,SAVE
}

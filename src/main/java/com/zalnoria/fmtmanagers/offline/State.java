/*
 * Integer codes for an offline request's state, numbered 0 to 4.
 */
package com.zalnoria.fmtmanagers.offline;

public class State {

    public static final int PENDING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;
    public static final int CANCELLED = 3;
    public static final int WAITING = 4;
}

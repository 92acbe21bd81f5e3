package com.zalnoria.fmtmanagers.android.model.team;

/**
 * One order of a preseller's last working day. The app only carries these in the team payload;
 * no field of an order is read.
 */
public class PresellerLastDayOrder {
}

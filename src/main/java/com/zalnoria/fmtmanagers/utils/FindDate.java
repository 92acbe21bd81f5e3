package com.zalnoria.fmtmanagers.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Today's and next week's dates as strings, with ASCII digits whatever the device locale.
 */
public class FindDate {

    private static FindDate instance;

    private FindDate() {
    }

    public static synchronized FindDate getInstance() {
        if (instance == null) {
            instance = new FindDate();
        }
        return instance;
    }

    /**
     * The date one week from today as dd/MM/yyyy.
     */
    public String findNextWeekDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public String findTodayDateAlternate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }
}

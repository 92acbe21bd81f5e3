/*
 * Joda-Time helpers that build a formatter from a pattern, move a parsed hour and minute onto
 * today's date, and print a time back as zero-padded hours and minutes. The class keeps no state,
 * so each call depends only on its arguments and the current clock.
 */
package com.zalnoria.fmtmanagers.android.model;

import java.io.Serializable;
import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeFormatterBaseObject implements Serializable {


    public DateTimeFormatterBaseObject() {
        //do nothing
    }

    /**
     * FUNCTION THAT CREATE TIME FORMATTER
     *
     * @return DateTimeFormatter
     */
    public DateTimeFormatter createDateTimeFormatter(String formatterPattern) {
        return DateTimeFormat.forPattern(formatterPattern);
    }

    public LocalDateTime getLocalDateTimeFormat(String date, String timeFormatter) {

        LocalDateTime todayDateTime = LocalDateTime.now();
        // Parsing throws if the text does not match the pattern, and the date part of the parsed
        // value is then discarded.
        LocalDateTime dateTime = LocalDateTime.parse(date, DateTimeFormat.forPattern(timeFormatter));
        // Only the hour and minute survive, seconds and millis are zeroed, and the date comes from
        // now. For example, "14:05" with pattern "HH:mm" yields today at 14:05:00.000.
        return todayDateTime.withTime(dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), 0, 0);
    }

    public String getStringFormatOfLocalDateTime(LocalDateTime localDateTime) {
        // Uses the 24-hour field padded to two digits, so 9:05 prints as "09:05" and 21:05 as
        // "21:05".
        return String.format(Locale.getDefault(), "%02d:%02d",
                localDateTime.getHourOfDay(), localDateTime.getMinuteOfHour());
    }
}

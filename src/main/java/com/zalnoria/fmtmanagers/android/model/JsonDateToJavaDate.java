package com.zalnoria.fmtmanagers.android.model;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a middleware date into a Joda DateTime. The middleware writes dates as "/Date(ms)/" or
 * "/Date(ms+hhmm)/"; anything else is read as an ISO-8601 timestamp.
 */
public class JsonDateToJavaDate {

    private static final Pattern JSON_DATE = Pattern.compile("/?Date\\((-?\\d+)([+-]\\d{4})?\\)/?");

    public DateTime formatStringDate(String date) {
        Matcher matcher = JSON_DATE.matcher(date.trim());
        if (!matcher.matches()) {
            return DateTime.parse(date.trim());
        }
        long millis = Long.parseLong(matcher.group(1));
        String offset = matcher.group(2);
        if (offset == null) {
            return new DateTime(millis);
        }
        int hours = Integer.parseInt(offset.substring(1, 3));
        int minutes = Integer.parseInt(offset.substring(3, 5));
        int sign = offset.charAt(0) == '-' ? -1 : 1;
        return new DateTime(millis, DateTimeZone.forOffsetMillis(sign * (hours * 60 + minutes) * 60000));
    }
}

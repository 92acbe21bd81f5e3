/*
 * Shows the platform date dialog, opened on today's date, with this fragment as its listener, and
 * keeps the chosen date as a string. A caller reads it with getResultDatePick after the dialog has
 * reported a date. The trace field receives the object that the monitoring library hands in
 * through TraceFieldInterface.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener, TraceFieldInterface
{

    /**
     * Stays null until onDateSet runs, so reading it before the user confirms a date gives null.
     */
    private String resultDatePick;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar months start at 0, and DatePickerDialog also expects a month from 0, so the
        // value is passed on unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    /**
     * The month is shifted to start at 1 but nothing is zero-padded: month index 2 and day 5 give
     * year + "-3-5".
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        // Keep the chosen date as year-month-day
        resultDatePick = year + "-" + (month + 1) + "-" + day;
    }




    public String getResultDatePick()
    {
        return resultDatePick;
    }

    @Override
    public void onStart()
    {
        super.onStart();

    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Public and set only through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }
}

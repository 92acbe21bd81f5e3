/*
 * Orders ProfitStory entries oldest first by parsing each calendarDay string with the supplied
 * SimpleDateFormat and comparing the resulting dates.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments

import com.zalnoria.fmtmanagers.android.fmtmodel.report.ProfitStory
import java.text.SimpleDateFormat
import java.util.Comparator
import kotlin.comparisons.compareValues

class AscSortDateComparator(private val dateFormat: SimpleDateFormat) : Comparator<ProfitStory> {
    override fun compare(o1: ProfitStory, o2: ProfitStory): Int {
        // Both strings are parsed again on every comparison.
        val date1 = dateFormat.parse(o1.calendarDay)
        val date2 = dateFormat.parse(o2.calendarDay)
        return compareValues(date1, date2)
    }
}

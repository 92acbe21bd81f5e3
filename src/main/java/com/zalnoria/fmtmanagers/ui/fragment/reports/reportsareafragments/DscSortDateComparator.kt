/*
 * Orders ProfitStory entries newest first by parsing each calendarDay string with the given
 * SimpleDateFormat.
 */
package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments

import com.zalnoria.fmtmanagers.android.fmtmodel.report.ProfitStory
import java.text.SimpleDateFormat
import java.util.Comparator
import kotlin.comparisons.compareValues

class DscSortDateComparator(val comparatorSdf: SimpleDateFormat) : Comparator<ProfitStory> {
    override fun compare(o1: ProfitStory, o2: ProfitStory): Int {
        val date1 = comparatorSdf.parse(o1.calendarDay)
        val date2 = comparatorSdf.parse(o2.calendarDay)
        // Passing the dates in swapped order reverses the ascending result, so a later day sorts
        // before an earlier one.
        return compareValues(date2, date1)
    }
}

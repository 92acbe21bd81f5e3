/*
 * Decides whether a due date, with any time after a T dropped, falls on a day before today; null
 * or unparseable input gives false.
 */
package com.pelmenix.taskandcases.domain.usecase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AssignmentIsOverdueUseCase {
    fun isOverdue(dateString: String?): Boolean {
        return dateString?.let { dueDateString ->
            try {
                val dateWithoutTime = dueDateString.split("T").first()
                val locale = Locale.US
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
                val now = Calendar.getInstance(locale).time
                // Today is formatted and parsed again to drop its time, so a due date equal to
                // today is not overdue.
                inputFormat.parse(dateWithoutTime).before(inputFormat.parse(inputFormat.format(now)))
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } ?: false
    }
}

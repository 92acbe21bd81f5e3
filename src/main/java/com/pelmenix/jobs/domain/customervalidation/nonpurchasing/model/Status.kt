/*
 * Maps each validation status to Android string, drawable and color resource IDs, plus a numeric
 * rank.
 */
package com.pelmenix.jobs.domain.customervalidation.nonpurchasing.model

import com.pelmenix.jobs.R

/**
 * orderValue ranks OPEN (0) before OVERDUE (1), so an ascending comparison on it puts open entries
 * first.
 */
enum class Status(
    val textRes: Int,
    val imageRes: Int,
    val primaryColor: Int,
    val orderValue: Int,
) {
    OPEN(
        R.string.non_purchasing_customer_validation_open,
        R.drawable.ic_non_purchasing_customer_validation_status_open,
        R.color.non_purchasing_customer_validation_status_notch_open,
        0,
    ),
    OVERDUE(
        R.string.non_purchasing_customer_validation_overdue,
        R.drawable.ic_non_purchasing_customer_validation_status_open_overdue,
        R.color.non_purchasing_customer_validation_status_notch_overdue,
        1,
    ),
}

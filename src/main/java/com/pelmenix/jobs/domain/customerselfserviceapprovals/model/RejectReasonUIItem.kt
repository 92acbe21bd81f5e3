/*
 * Reject reason entry with id, text, optional comment and a selection flag that starts false.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

data class RejectReasonUIItem(
        val id: Int? = null,
        val value: String? = null,
        val isSelected: Boolean = false,
        val comment: String? = null
)

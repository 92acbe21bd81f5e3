package com.pelmenix.taskandcases.domain.model.cases.detail.adapter

/**
 * One "label: value" line of the case detail dialog.
 */
data class CaseInformationItem(
    val info: String
)

/*
 * Groups twelve nullable case, task and approval counts in one value.
 */
package com.pelmenix.data.model.notificationcount

/**
 * Each count defaults to null, which keeps a missing count distinct from zero; sapMDGListCount and
 * picaAwaitedApprovalCount repeat the field names of the single-count classes.
 */
data class NotificationSFDCCountResponse(
    val escalatedCaseCount: Int? = null,
    val escalatedTeamCaseCount: Int? = null,
    val newCaseCount: Int? = null,
    val newCustomerValidationTaskCount: Int? = null,
    val newTeamCaseCount: Int? = null,
    val openCaseCount: Int? = null,
    val solvedCaseCount: Int? = null,
    val sapMDGListCount: Int? = null,
    val taskCount: Int? = null,
    val waitingCaseCount: Int? = null,
    val picaAwaitedApprovalCount: Int? = null,
    val nonPurchasingCustomerValidationTaskCount: Int? = null
)

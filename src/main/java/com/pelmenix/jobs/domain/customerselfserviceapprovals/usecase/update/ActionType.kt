/*
 * Pairs each approval action with its integer code: Reject 0, Approve 1.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.usecase.update

enum class ActionType(val type: Int) {
    Reject(0), Approve(1)
}

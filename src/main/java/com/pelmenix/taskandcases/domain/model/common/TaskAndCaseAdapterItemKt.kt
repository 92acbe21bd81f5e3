/*
 * Null-safe list helpers that either keep only the visible adapter items or reset every item to
 * visible; a null list gives null back.
 */
@file:JvmName("TaskAndCaseAdapterItemKt")

package com.pelmenix.taskandcases.domain.model.common

fun List<TaskAndCaseAdapterItem>?.getVisibleItems(): List<TaskAndCaseAdapterItem>? {
    return this?.filter { it.isVisible }
}

fun List<TaskAndCaseAdapterItem>?.resetVisibilities(): List<TaskAndCaseAdapterItem>? {
    return this?.map { it.copy(isVisible = true) }
}

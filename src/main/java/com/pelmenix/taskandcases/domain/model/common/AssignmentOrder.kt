/*
 * Defines five sort keys, each with its own direction flag that defaults to ascending.
 */
package com.pelmenix.taskandcases.domain.model.common

/**
 * Each subclass overrides ascending in its constructor, so the direction is part of its equality
 * and copy().
 */
sealed class AssignmentOrder(open val ascending: Boolean) {
    data class Type(override val ascending: Boolean = true) : AssignmentOrder(ascending)
    data class Group(override val ascending: Boolean = true) : AssignmentOrder(ascending)
    data class Date(override val ascending: Boolean = true) : AssignmentOrder(ascending)
    data class Status(override val ascending: Boolean = true) : AssignmentOrder(ascending)
    data class OutletName(override val ascending: Boolean = true) : AssignmentOrder(ascending)

}

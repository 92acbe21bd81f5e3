/*
 * Carries a taskId, a note, a distance held as a String and a trueFields list; every field
 * defaults to null.
 */
package com.pelmenix.data.model

data class NewCustomerValidationCloseRequest(
    val taskId: String? = null,
    val note: String? = null,
    val distance: String? = null,
    val trueFields: List<String>? = null
)

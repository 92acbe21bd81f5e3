/*
 * Plain holder for a record type's developer name and id, both optional.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

data class RecordType(
    val developerName: String? = null,
    val id: String? = null,
)

/*
 * Holds a non-null list of string codes, with no default value.
 */
package com.zalnoria.fmtmanagers.android.model.distiributor

data class NearestDistributorsListRequest(
    val codes: List<String>,
)

/*
 * Holds three nullable string fields, all defaulting to null, so any may be absent.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

data class OutletCodeR (
    val accountNumber: String? = null,
    val asaproCoolerVerificationPeriodC: String? = null,
    val id: String? = null,
)

/*
 * Lists four compliance levels, each carrying a display label in status.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

enum class ComplianceState(val status: String) {
    HIGH("High"),
    COMPATIBLE("Compatible"),
    ACCEPTABLE("Acceptable"),
    LOW("Low")
}

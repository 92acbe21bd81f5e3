/*
 * Lists three efficiency outcomes; NO_EFFICIENT is separate from both other values.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

enum class EfficientStatus {
    EFFICIENT,
    INEFFICIENT,
    NO_EFFICIENT
}

/*
 * Callback that CautionDialog fires after the user taps return to visit.
 */
package com.zalnoria.fmtmanagers.utils

interface CautionDialogListener {
    fun onReturnToVisitClicked()
}

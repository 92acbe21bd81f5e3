package com.pelmenix.jobs.posmapproval.materials

import com.pelmenix.common.callcenter.dialog.CCIDialog
import kotlinx.coroutines.delay

/**
 * Waits two seconds, then dismisses the success dialog, notifies the view model
 * and dispatches onBackPressed to the parent activity.
 *
 * @param[dialog] The success dialog currently shown.
 */
internal suspend fun PosmApprovalsMaterialsFragment.awaitSuccessDialogAndExit(
    dialog: CCIDialog,
) {
    // Cancellation during this delay skips every step below.
    delay(timeMillis = 2000L)

    dialog.dismiss()
    viewModel.onSuccessDialogShowed()

    // Skipped when the fragment is detached.
    activity?.onBackPressedDispatcher?.onBackPressed()
}

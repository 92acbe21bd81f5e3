/*
 * Shows the outlet-visit dialog for the last visited outlet, taken from the session config. When
 * the user picks return to visit, it marks the global selection as an outlet and then notifies the
 * caller's listener.
 */
package com.zalnoria.fmtmanagers.utils

import androidx.fragment.app.FragmentManager
import com.pelmenix.feature.core.ui.outletvisitdialog.OutletVisitDialogFragment
import com.salesforce.androidsdk.config.SessionConfigManager
import com.zalnoria.fmtmanagers.android.GlobalValues

class CautionDialog {

    // region Constants
    companion object {
        const val REQ_CODE_RETURN_TO_VISIT = 1234
        // endregion
        // region Static Methods
        @JvmStatic
        fun show(fragmentManager: FragmentManager, configManager: SessionConfigManager, listener: CautionDialogListener) {
            // The account number and name come from the config manager's last-visited-outlet
            // preferences, read at the moment show is called.
            val visitDialogParams = configManager.run {
                OutletVisitDialogFragment.OutletVisitParams(prefLastVisitedOutletAccountNo, prefLastVisitedOutletName)
            }
            OutletVisitDialogFragment.show(fragmentManager, visitDialogParams, object : OutletVisitDialogFragment.OutletVisitButtonClickListener {
                override fun onReturnToVisitClicked() {
                    // This is set before the listener runs, so the listener already sees the
                    // outlet selection.
                    GlobalValues.outletOrDistSelection = "OUTLET"
                    listener.onReturnToVisitClicked()
                }
            })
        }
        // endregion
    }
}

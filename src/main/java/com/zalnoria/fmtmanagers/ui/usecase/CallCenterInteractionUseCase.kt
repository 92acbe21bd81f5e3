/*
 * Runs the call center contact flow for a FragmentActivity. The items come from GlobalValues, and
 * either a selection list or a detail dialog opens first. From the detail dialog the user can
 * place a phone call, or confirm a warning and compose a mail in Outlook. If Outlook is missing,
 * or its fallback runs, a download dialog offers a store redirect. Cancelling that dialog reopens
 * the detail dialog for the same item. The object holds no state of its own, and each step passes
 * the activity and item along.
 */
package com.zalnoria.fmtmanagers.ui.usecase

import androidx.fragment.app.FragmentActivity
import com.pelmenix.common.R
import com.pelmenix.common.callcenter.detail.CallCenterDetailDialog
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.common.callcenter.selection.CallCenterSelectionDialog
import com.pelmenix.data.model.callcenter.CallCenterItem
import com.pelmenix.extension.makeCall
import com.pelmenix.feature.core.utils.OutlookManager
import com.zalnoria.fmtmanagers.android.GlobalValues

object CallCenterInteractionUseCase {

    fun showCallCenterDialog(activity: FragmentActivity) {
        // Null data shows nothing, and exactly one item skips the list. Any other size, including
        // an empty list, opens the selection dialog.
        val callCenterData = GlobalValues.callCenterData ?: return
        if (callCenterData.size == 1) {
            val callCenterItem = callCenterData.first()
            showCallCenterDetail(activity, callCenterItem)
        } else {
            showCallCenterList(activity, callCenterData)
        }
    }

    private fun showCallCenterList(
        activity: FragmentActivity,
        callCenterItems: List<CallCenterItem>
    ) {
        // The listener is attached to the dialog that show returns, and picking an item opens its
        // detail dialog.
        CallCenterSelectionDialog.show(
            activity.supportFragmentManager,
            callCenterItems
        ).setSelectionListener(object :
            CallCenterSelectionDialog.OnCallCenterSelectListener {
            override fun onCallCenterSelected(callCenterItem: CallCenterItem) {
                showCallCenterDetail(activity, callCenterItem)
            }
        })
    }

    private fun showCallCenterDetail(
        activity: FragmentActivity,
        callCenterItem: CallCenterItem
    ) {
        // Each callback acts on the item the detail dialog hands back, which shadows the outer
        // parameter.
        val callCenterActionListener = object : CallCenterDetailDialog.OnCallCenterActionListener {
            override fun onCallCenterCallClicked(callCenterItem: CallCenterItem) {
                invokeCall(activity, callCenterItem)
            }

            override fun onCallCenterEmailClicked(callCenterItem: CallCenterItem) {
                invokeSendEmail(activity, callCenterItem)
            }
        }
        CallCenterDetailDialog.show(
            activity.supportFragmentManager,
            callCenterItem,
            callCenterActionListener
        )
    }

    private fun invokeCall(activity: FragmentActivity, callCenterItem: CallCenterItem) {
        // With no phone number, tapping call does nothing.
        callCenterItem.phoneNumber?.let {
            activity.makeCall(it)
        }
    }

    private fun invokeSendEmail(activity: FragmentActivity, callCenterItem: CallCenterItem) {
        // The mail flow starts only from the positive button; this dialog gets no negative action.
        CCIDialog.show(
            fragmentManager = activity.supportFragmentManager,
            title = activity.getString(R.string.warning),
            message = activity.getString(R.string.call_center_detail_send_email_warning),
            positiveButtonText = activity.getString(R.string.ok),
            positiveButtonAction = {
                sendOutlookMail(activity, callCenterItem)
            })
    }

    private fun sendOutlookMail(activity: FragmentActivity, callCenterItem: CallCenterItem) {
        val isOutlookAppInstalled = OutlookManager.isAppInstalled(activity)
        if (isOutlookAppInstalled) {
            sendMailViaOutlook(activity, callCenterItem)
        } else {
            showDownloadDialog(activity, callCenterItem)
        }
    }

    private fun sendMailViaOutlook(activity: FragmentActivity, callCenterItem: CallCenterItem) {
        // With no mail address nothing happens, and no download dialog is shown either. The
        // trailing lambda is the fallback that OutlookManager may call, and it leads to the
        // download dialog.
        callCenterItem.mailAddress?.let {
            OutlookManager.sendOutlookMailApp(activity, it, null, null) {
                showDownloadDialog(activity, callCenterItem)
            }
        }
    }

    /**
     * This dialog is reached both when Outlook is not installed and from the mail fallback. Its
     * cancel button reopens the detail dialog, so the user is back at the call or email choice.
     */
    private fun showDownloadDialog(activity: FragmentActivity, callCenterItem: CallCenterItem) {
        CCIDialog.show(
            fragmentManager = activity.supportFragmentManager,
            title = activity.getString(R.string.warning),
            message = activity.getString(R.string.call_center_outlook_app_download),
            positiveButtonText = activity.getString(R.string.call_center_outlook_app_redirect),
            negativeButtonText = activity.getString(R.string.cancel),
            positiveButtonAction = {
                OutlookManager.redirectToPlayMarket(activity = activity)
            },
            negativeButtonAction = {
                showCallCenterDetail(activity, callCenterItem)
            })
    }
}

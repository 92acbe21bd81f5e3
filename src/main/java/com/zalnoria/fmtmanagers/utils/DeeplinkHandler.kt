/*
 * Routes incoming deeplink intents to screens through one shared state holder.
 * updateDeeplinkIntent stores the latest intent. Collectors started by handleFragmentEvents and
 * handleActivityEvents read it only while their activity is resumed. A sales-category intent makes
 * the main menu send a live view event, while an intent whose host matches the contracts string
 * triggers a contracts URL request that, on success, opens in a web document viewer. Each
 * collector clears the state after taking an intent.
 */
package com.zalnoria.fmtmanagers.utils

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.documentviewer.type.DocumentViewerType
import com.pelmenix.zoom.android.mobile.R
import com.zalnoria.fmtmanagers.android.fmtmodel.PowerBiUrlModel
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient
import com.zalnoria.fmtmanagers.android.task.ClientListener
import com.zalnoria.fmtmanagers.android.task.Constant
import com.zalnoria.fmtmanagers.service.NotificationType
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity
import com.zalnoria.fmtmanagers.ui.activity.DocumentViewerActivity
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import retrofit2.Call

object DeeplinkHandler {
    /**
     * Returns the launched Job. Collection stops when the activity leaves the resumed state and
     * restarts on resume, so an intent stored while paused is delivered on the next resume.
     */
    fun handleFragmentEvents(activity: MainMenuActivity) = activity.lifecycleScope.launch {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            deeplinkIntentState
                .filterNotNull()
                .filter { it.isSalesDeeplink(activity) }
                .collect {
                    // A StateFlow replays its current value to every new collector, so without
                    // this reset the same intent would be handled again after each pause and
                    // resume.
                    deeplinkIntentState.value = null
                    if (it.isSalesDeeplink(activity)) {
                        activity.sendEvent("LIVE_VIEW_CLICKED")
                    }
                }
        }
    }

    fun handleActivityEvents(activity: BaseActivity) = activity.lifecycleScope.launch {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            deeplinkIntentState
                .filterNotNull()
                .filter { it.isContractsDeeplink(activity) }
                .collect {
                    deeplinkIntentState.value = null
                    getContractsData(activity, it)
                }
        }
    }

    /**
     * Checks whether the incoming deeplink carries the sales info push category.
     */
    private fun Intent.isSalesDeeplink(context: Context) = extras?.getString(
        "push_category"
    ) == NotificationType.SalesInfo.getIntentValue()


    /**
     * An intent with no data URI gives a null host, which never equals the resource string, so
     * such intents are not treated as contracts deeplinks.
     */
    private fun Intent.isContractsDeeplink(context: Context) =
        context.getString(R.string.contracts_url) == data?.host

    /**
     * Holds at most one pending intent, and null means nothing is pending. Storing a new intent
     * replaces one not yet handled.
     */
    private val deeplinkIntentState = MutableStateFlow<Intent?>(null)

    /**
     * Fetch my contracts url from service and opens the contract url in webview
     * @param activity [BaseActivity]
     * @param deeplinkData [Intent] received with the contracts deeplink
     */
    private fun getContractsData(activity: BaseActivity, deeplinkData: Intent) {
        val data = deeplinkData.data ?: return
        val deeplinkParam = DeeplinkResolver.getQueryParams(data)
        // A null or empty parameter string sends a single space as the request argument. Otherwise
        // the pending contract detail name is sent, and the selected country goes with both.
        CCiServiceClient(
            activity,
            getContractsClientListener(activity, deeplinkParam),
            Constant.GET_CONTRACTS_DATA,
            true
        ).execute(
            if (deeplinkParam.orEmpty()
                    .isEmpty()
            ) " " else "MyPendingContractDetail",
            activity.configManager?.prefSelectedCountry
        )
    }


    private fun getContractsClientListener(
        activity: BaseActivity,
        deeplinkParam: String?
    ) = object : ClientListener {
        override fun onResponse(call: Call<*>, response: Any?, taskID: Int) {
            activity.runOnUiThread {
                // The response is judged by its string form, and "[]" counts as no data, so
                // nothing opens.
                if (!response.toString().equals("[]", ignoreCase = true)) {
                    val powerBiUrlModel = response as PowerBiUrlModel
                    // Only a successful model with a non-empty URL opens the viewer. Any other
                    // result drops the deeplink without notice.
                    if (powerBiUrlModel.isSuccessful && !powerBiUrlModel.value
                            .equals("", ignoreCase = true)
                    ) {
                        // The query parameters are appended to the fetched URL as they are. With a
                        // null parameter the URL opens unchanged.
                        val documentViewerType = DocumentViewerType.WebView(
                            activity.getString(R.string.contracts),
                            powerBiUrlModel.value + deeplinkParam.orEmpty()
                        )
                        activity.startActivity(
                            DocumentViewerActivity.getIntent(
                                activity,
                                documentViewerType
                            )
                        )
                    }
                }
            }
        }

        override fun onFailure(call: Call<*>, t: Throwable, taskID: Int) {}
    }

    /**
     * Does no work itself. The intent waits until a matching collector in a resumed activity takes
     * it, and one that matches neither filter stays stored until replaced.
     */
    fun updateDeeplinkIntent(intent: Intent) {
        this.deeplinkIntentState.value = intent
    }
}

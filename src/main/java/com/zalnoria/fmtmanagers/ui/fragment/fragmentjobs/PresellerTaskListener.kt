/*
 * Handles the result of the preseller phone query sent from AboutOutletController. On success it
 * switches to the UI thread, reads MobilePhone from the first returned record and hands it to the
 * controller's bottom sheet. An empty record list, a JSON error or an IO error shows the "not
 * available" toast instead, and a task error shows the "operation failed" toast. Each path first
 * checks that the fragment is still added, because the task finishes asynchronously.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs

import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pelmenix.zoom.android.mobile.R
import com.salesforce.androidsdk.rest.RestRequest
import com.salesforce.androidsdk.rest.RestResponse
import com.zalnoria.fmtmanagers.android.task.TaskListener

import java.io.IOException

import org.json.JSONException

class PresellerTaskListener(
    private val fragment: Fragment,
    private val controller: AboutOutletController
) : TaskListener {
    override fun onSuccess(request: RestRequest?, result: RestResponse?, taskID: Int) {
        if (!fragment.isAdded) {
            return
        }
        val activity: FragmentActivity? = fragment.activity
        if (activity != null) {
            activity.runOnUiThread {
                // The fragment can be detached between posting and running this block, so the
                // check is repeated before it is used.
                if (!fragment.isAdded) {
                    return@runOnUiThread
                }
                try {
                    // Reading the response body can throw JSONException or IOException; both are
                    // caught below and end in the same toast.
                    val jsonObject = result!!.asJSONObject().getJSONArray("records")
                    if (jsonObject.length() > 0) {
                        // Only the first record is used. A JSON null phone arrives as the text
                        // "null", which the sheet treats as no number.
                        val gsmNumber = jsonObject.getJSONObject(0).getString("MobilePhone")
                        controller.showBottomSheetDialog(fragment, gsmNumber)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: JSONException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: IOException) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.gsmNotAvailable), Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Any task failure shows one generic long toast; the exception and the task id are not
     * examined.
     */
    override fun onError(exception: Exception?, taskID: Int) {
        if (!fragment.isAdded) {
            return
        }
        Toast.makeText(
            fragment.getContext(),
            fragment.getString(R.string.OperationFailed), Toast.LENGTH_LONG
        )
            .show()
    }
}

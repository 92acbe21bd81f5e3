/*
 * Implements ViewManager by delegating to the activity that the provider returns on each call; one
 * shared, non-cancelable progress dialog is shown and dismissed on the UI thread.
 */
package com.zalnoria.fmtmanagers.bridge

import androidx.fragment.app.Fragment

import com.pelmenix.data.model.screenauth.ScreenEvent
import com.pelmenix.utils.ViewManager
import com.pelmenix.zoom.android.mobile.R
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity

class ViewManagerImpl(val baseActivityProvider: () -> BaseActivity) : ViewManager  {
    /**
     * Latest dialog created; null before the first showProgress call.
     */
    private var progress: CustomProgressDialog? = null

    override fun showProgress() {
        // Builds a dialog only when none exists or the current one is hidden, so repeated calls
        // while it shows do nothing.
        if (progress == null || (progress?.isShowing == false)) {
            progress = CustomProgressDialog(baseActivityProvider(), R.style.ProgressTheme)
            progress?.setCanceledOnTouchOutside(false)
            progress?.setCancelable(false)
            baseActivityProvider().runOnUiThread {
                // Rechecked when the posted block runs, which avoids showing the same dialog
                // twice.
                if (progress?.isShowing == false) {
                    progress?.show()
                }
            }
        }
    }

    override fun hideProgress() {
        if (progress != null) {
            baseActivityProvider().runOnUiThread {
                if (progress != null && progress?.isShowing == true) {
                    progress?.dismiss()
                }
            }
        }
    }

    override fun sendEvent(screenEvent: ScreenEvent) {
        baseActivityProvider().sendEvent(screenEvent.eventName)
    }

    override fun putFragmentToContent(fragment: Fragment) {
        baseActivityProvider().putFragmentToContent(fragment)
    }
}

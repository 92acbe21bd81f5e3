/*
 * Shows a fixed support page in a WebView under a titled toolbar, with a blocking progress dialog
 * while pages load. initViews looks up the toolbar and WebView and creates the dialog. bindEvents
 * reaches those through safe calls, so they must already be set. It then sets the toolbar actions,
 * makes the dialog non-cancelable, sets up the WebView and loads the URL. The inner client shows
 * the dialog when a page starts and hides it when it finishes. Back finishes with no result; the
 * caution dialog's return action finishes with RESULT_OK.
 */
package com.zalnoria.fmtmanagers.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelmenix.feature.core.ui.toolbar.AppToolbar
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.zoom.android.mobile.R
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog
import com.zalnoria.fmtmanagers.utils.CautionDialog
import com.zalnoria.fmtmanagers.utils.CautionDialogListener

// ZoomApp-Support-Center-Start
class SupportActivity : BaseActivity() {
    /**
     * These fields stay null until initViews assigns them, which is why every later use goes
     * through a null check or safe call.
     */
    private var supportWebView: WebView? = null
    private var progressDialog: CustomProgressDialog? = null
    private var toolbar: AppToolbar? = null
    override fun getLayoutId(): Int = R.layout.fragment_support

    override fun onActivityWillCreate() {
        // no-op
    }

    override fun setViewProps() {
        // no-op
    }

    override fun defineObjects() {
        // no-op
    }

    override fun initViews() {
        toolbar = findViewById(R.id.support_custom_toolbar)
        supportWebView = findViewById(R.id.support_webView)
        progressDialog = CustomProgressDialog(this, R.style.ProgressTheme)
    }

    override fun bindEvents() {
        // The title and action changes happen between lockTitleMarginUpdate and
        // unlockTitleMarginUpdate, the last call in this block.
        toolbar?.apply {
            lockTitleMarginUpdate()
                .setTitle(getString(R.string.dt_service_center))
                .setFirstNavAction(AppToolbarNavAction.Back) {
                    onBackPressed()
                }

            // configManager is copied to a local so the null check holds for the uses inside the
            // branch.
            val manager = configManager
            if (manager != null) {
                // With a manager but no started visit, no caution action is added and none is
                // removed; only a null manager removes it.
                if (manager.isPrefVisitStarted) {
                    setSecondAction(AppToolbarAction.Caution) {
                        CautionDialog.show(supportFragmentManager, manager, object : CautionDialogListener {
                            override fun onReturnToVisitClicked() {
                                this@SupportActivity.apply {
                                    // This is the only path in the activity that sets a result
                                    // before finishing.
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        })
                    }
                }
            } else {
                removeAction(AppToolbarActionType.CAUTION)
            }
            unlockTitleMarginUpdate()
        }

        // Non-cancelable, so the user can't close it while a page loads; only progressDismiss and
        // onDestroy close it.
        progressDialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }

        // All settings and the client are applied before loadUrl, so the first load already uses
        // them.
        supportWebView?.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.builtInZoomControls = true
            webSettings.useWideViewPort = true
            it.webViewClient = SupportMyWebViewClient()
            webSettings.setSupportZoom(true)
            webSettings.allowFileAccessFromFileURLs = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.loadsImagesAutomatically = true
            it.loadUrl(SUPPORT_WEB_VIEW_URL)
        }
    }

    /**
     * Also reached from the toolbar's back action, so both paths finish without setting a result.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    private fun progressShow() {
        // Skips showing a dialog for an activity whose window is already gone.
        if (isDestroyed) return
        val dialog = progressDialog
        // onPageStarted can fire more than once per load, so the isShowing check prevents calling
        // show on a visible dialog.
        if (dialog != null && !dialog.isShowing) {
            progressDialog?.show()
        }
    }

    private fun progressDismiss() {
        if (isDestroyed) return
        val dialog = progressDialog
        if (dialog != null) {
            // hide keeps the dialog so the next page start can show it again; it is skipped while
            // the activity is finishing.
            if (dialog.isShowing && !isFinishing) progressDialog
                ?.hide()
        }
    }

    /**
     * dismiss releases the dialog window along with the activity, but only when it is still
     * showing at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        val dialog = progressDialog
        if (dialog != null) {
            if (dialog.isShowing) progressDialog
                ?.dismiss()
        }
    }

    companion object {
        private const val SUPPORT_WEB_VIEW_URL =
            "https://servicedesk.example/it-service-center/?id=please_help!&sys_id=906528a10a0a0bf000a85bc20dfb6541"
    }

    /**
     * An inner class, so the callbacks can reach the activity's private progress methods.
     */
    inner class SupportMyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressShow()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressDismiss()
        }
    }
}
// ZoomApp-Support-Center-End

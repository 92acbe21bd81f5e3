/*
 * Shows one document inside a fragment, chosen by a DocumentViewerType passed in the launching
 * intent. getIntent stores the type under a private extra key, and initViews reads it back under
 * that same key. It then titles the toolbar from the type, adds a back action that finishes the
 * activity, and places a DocumentViewerFragment for the type in the fcv container. If the extra is
 * missing or of another type, initViews returns early, and the toolbar and container stay unset.
 */
package com.zalnoria.fmtmanagers.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.pelmenix.documentviewer.DocumentViewerFragment
import com.pelmenix.documentviewer.type.DocumentViewerType
import com.pelmenix.feature.core.ui.toolbar.AppToolbar
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.zoom.android.mobile.R

class DocumentViewerActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_document_viewer

    override fun onActivityWillCreate() {
        // No op
    }

    override fun setViewProps() {
        // No op
    }

    override fun defineObjects() {
        // No op
    }

    override fun initViews() {
        // API 33 and later use the typed overload; older versions use the untyped one with a safe
        // cast, so a wrong type also gives null.
        val documentViewerType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_DOCUMENT_TYPE, DocumentViewerType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARG_DOCUMENT_TYPE) as? DocumentViewerType
        } ?: return

        findViewById<AppToolbar>(R.id.app_toolbar)
            .setTitle(documentViewerType.toolbarTitle)
            .setSecondNavAction(AppToolbarNavAction.Back) { finish() }

        // No addToBackStack call is made, so this fragment add is not recorded on the back stack.
        supportFragmentManager.beginTransaction()
            .add(R.id.fcv, DocumentViewerFragment.newInstance(documentViewerType))
            .commit()
    }

    override fun bindEvents() {
        // No op
    }

    companion object {
        private const val ARG_DOCUMENT_TYPE = "arg_document_type"

        /**
         * Callers should build the intent here so the extra key matches the one initViews reads.
         */
        fun getIntent(context: Context, data: DocumentViewerType): Intent {
            return Intent(context, DocumentViewerActivity::class.java).apply {
                putExtra(ARG_DOCUMENT_TYPE, data)
            }
        }
    }
}

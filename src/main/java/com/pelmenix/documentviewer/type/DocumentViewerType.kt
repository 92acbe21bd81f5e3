package com.pelmenix.documentviewer.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the document viewer shows, with the title for its toolbar.
 */
sealed class DocumentViewerType : Parcelable {
    abstract val toolbarTitle: String

    /** A web page opened in the viewer's WebView. */
    @Parcelize
    data class WebView(override val toolbarTitle: String, val url: String) : DocumentViewerType()
}

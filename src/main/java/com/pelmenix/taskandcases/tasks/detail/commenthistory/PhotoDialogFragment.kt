/*
 * Shows a base64-encoded image full screen in a dialog. newInstance stores the string in the
 * fragment arguments, so it is still there when the fragment is recreated. onCreateDialog reads it
 * back, embeds it in an HTML page as a PNG data URI and loads that page into a WebView with zoom
 * enabled. Tapping the container or the cancel view closes the dialog.
 */
package com.pelmenix.taskandcases.tasks.detail.commenthistory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.DialogFragment

import com.pelmenix.tasksandcases.R

class PhotoDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_PHOTO = "photo_bitmap"

        fun newInstance(base64: String): PhotoDialogFragment {
            val fragment = PhotoDialogFragment()
            val args = Bundle()
            args.putString(ARG_PHOTO, base64)
            fragment.arguments = args
            return fragment
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val base64 = arguments?.getString(ARG_PHOTO)

        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.photo_dialog)

        val webView = dialog.findViewById<WebView>(R.id.webview_photo)

        // If the argument is missing, the WebView stays blank, but the dialog still shows and can
        // be dismissed.
        base64?.let {
            // The flex body centers the image. The max sizes with object-fit contain scale it to
            // the viewport without distortion. The string is inserted as it is, so it must be bare
            // base64 with no data-URI prefix.
            val html = """
                <html>
                <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                    <style>
                        body {
                            margin: 0;
                            padding: 0;
                            background-color: transparent;
                            display: flex;
                            justify-content: center;
                            align-items: center;
                            height: 100vh;
                        }
                        img {
                            max-width: 100%;
                            max-height: 100%;
                            object-fit: contain;
                        }
                    </style>
                </head>
                <body>
                    <img src="data:image/png;base64,$it" />
                </body>
                </html>
            """

            val webSettings = webView.settings
            // Pinch zoom stays available, while the on-screen zoom buttons are hidden.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.javaScriptEnabled = false

            // With the transparent body and the transparent window background set below, nothing
            // opaque is drawn behind the image.
            webView.setBackgroundColor(0x00000000)
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<View>(R.id.container).setOnClickListener { dismiss() }
        dialog.findViewById<View>(R.id.iv_cancel).setOnClickListener { dismiss() }

        return dialog
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }
}

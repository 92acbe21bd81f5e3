package com.pelmenix.documentviewer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.pelmenix.documentviewer.databinding.FragmentDocumentViewerBinding
import com.pelmenix.documentviewer.type.DocumentViewerType
import com.pelmenix.extension.findProgressController
import com.pelmenix.extension.parcelable
import com.pelmenix.feature.core.ui.base.BaseFragment

/**
 * Shows the document given in its arguments; for a web page, the page stays inside the WebView
 * while the user navigates it.
 */
class DocumentViewerFragment : BaseFragment() {
    private var _binding: FragmentDocumentViewerBinding? = null
    private val binding get() = _binding!!

    override fun provideViewModel(): Nothing? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = arguments?.parcelable<DocumentViewerType>(ARG_DOCUMENT_TYPE) ?: return
        getToolbar()?.setTitle(type.toolbarTitle)
        when (type) {
            is DocumentViewerType.WebView -> loadWebPage(type.url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(url: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                findProgressController()?.showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                findProgressController()?.hideProgress()
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        findProgressController()?.hideProgress()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_DOCUMENT_TYPE = "argDocumentType"

        fun newInstance(type: DocumentViewerType) = DocumentViewerFragment().apply {
            arguments = bundleOf(ARG_DOCUMENT_TYPE to type)
        }
    }
}

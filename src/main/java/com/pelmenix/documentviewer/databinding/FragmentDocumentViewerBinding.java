package com.pelmenix.documentviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.documentviewer.R;

public final class FragmentDocumentViewerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    private FragmentDocumentViewerBinding(FrameLayout frameLayout, WebView webView2) {
        this.rootView = frameLayout;
        this.webView = webView2;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDocumentViewerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentDocumentViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the returned view is the layout root that bind expects; attaching
        // here would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_document_viewer, viewGroup, false);
        // viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentDocumentViewerBinding bind(View view) {
        WebView webView2 = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView2 != null) {
            return new FragmentDocumentViewerBinding((FrameLayout) view, webView2);
        }
        // A layout lacking this WebView id fails here instead of yielding a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
    }
}

/*
 * Inflates the document viewer layout and holds its root FrameLayout and the WebView inside it.
 * Both inflate overloads end in bind, which looks up the WebView by id and throws a
 * NullPointerException naming the missing id if it is absent.
 */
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

    private FragmentDocumentViewerBinding(FrameLayout frameLayout, WebView webView) {
        this.rootView = frameLayout;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDocumentViewerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the layout root's own layout params are not applied by the inflater.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDocumentViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached, so the parent only supplies layout params and attaching is
        // done explicitly below.
        View root = layoutInflater.inflate(R.layout.fragment_document_viewer, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentDocumentViewerBinding bind(View view) {
        WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
            // thrown.
            return new FragmentDocumentViewerBinding((FrameLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
    }
}

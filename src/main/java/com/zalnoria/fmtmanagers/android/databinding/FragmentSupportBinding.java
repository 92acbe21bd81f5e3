/*
 * Binds the fragment_support layout, a ConstraintLayout root with an AppToolbar and a WebView.
 * inflate creates the view tree and delegates to bind, which must find both children by id before
 * it constructs the holder. A missing child ends the lookup and is named in a
 * NullPointerException.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar supportCustomToolbar;

  @NonNull
  public final WebView supportWebView;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar supportCustomToolbar, @NonNull WebView supportWebView) {
    this.rootView = rootView;
    this.supportCustomToolbar = supportCustomToolbar;
    this.supportWebView = supportWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that inflate and bind share one path; addView below
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.support_custom_toolbar;
      AppToolbar supportCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportCustomToolbar == null) {
        break missingId;
      }

      // Checked only after the toolbar is found, so when both are missing the message names
      // support_custom_toolbar.
      id = R.id.support_webView;
      WebView supportWebView = ViewBindings.findChildViewById(rootView, id);
      if (supportWebView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type fails with ClassCastException.
      return new FragmentSupportBinding((ConstraintLayout) rootView, supportCustomToolbar,
          supportWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

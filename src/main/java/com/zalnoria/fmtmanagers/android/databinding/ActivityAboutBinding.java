/*
 * Gives typed access to the views of the activity_about layout. The inflate overloads build the
 * view tree and pass its root to bind, which finds the toolbar and the WebView below that root by
 * ID and stores them with the root in final fields. A layout lacking either ID, or whose root is
 * not a LinearLayout, fails inside bind instead of returning a partial binding.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar customToolbar;

  @NonNull
  public final WebView webviewAbout;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar customToolbar, @NonNull WebView webviewAbout) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.webviewAbout = webviewAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching always waits for the explicit addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      AppToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.webview_about;
      WebView webviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (webviewAbout == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, customToolbar, webviewAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

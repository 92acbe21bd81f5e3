/*
 * Binds the toolbar and a FrameLayout container of the second performance dashboard layout to
 * typed fields. The inflate overloads inflate the layout and delegate to bind, which finds both
 * children and throws, naming the first missing one, if either is absent. The root LinearLayout is
 * held twice: privately as rootView_ for getRoot and publicly as rootView.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

/**
 * Interface de liaison vers des vues pour la mise en page
 * `activity_performance_dashboard_2.xml`.
 *
 * Cette classe centralise les références vers les vues importantes de la mise en page associée et
 * facilite l'accès à celles-ci depuis le code Java.
 */
public final class ActivityPerformanceDashboard2Binding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both
   * reference the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppToolbar customToolbar;

  /**
   * The layout root itself; the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout webviewPerformanceDashboard;

  private ActivityPerformanceDashboard2Binding(@NonNull LinearLayout rootView_,
      @NonNull AppToolbar customToolbar, @NonNull LinearLayout rootView,
      @NonNull FrameLayout webviewPerformanceDashboard) {
    this.rootView_ = rootView_;
    this.customToolbar = customToolbar;
    this.rootView = rootView;
    this.webviewPerformanceDashboard = webviewPerformanceDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPerformanceDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent. Attaching afterwards
    // through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_performance_dashboard_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceDashboard2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      AppToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it needs no null check. It fails, with
      // ClassCastException, only if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.webview_performance_dashboard;
      FrameLayout webviewPerformanceDashboard = ViewBindings.findChildViewById(rootView, id);
      if (webviewPerformanceDashboard == null) {
        break missingId;
      }

      // Both root arguments are the same object, once cast inline and once passed as rootLayout.
      return new ActivityPerformanceDashboard2Binding((LinearLayout) rootView, customToolbar,
          rootLayout, webviewPerformanceDashboard);
    }
    // Reached only through a break, so id is either R.id.custom_toolbar or
    // R.id.webview_performance_dashboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

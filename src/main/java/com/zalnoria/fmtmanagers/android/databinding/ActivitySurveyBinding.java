/*
 * Gives typed access to the survey layout: a LinearLayout root holding a toolbar and a WebView.
 * The inflate overloads build the layout and pass its root to bind, which finds both children by
 * ID and throws a NullPointerException naming whichever it misses first, so a returned binding
 * never holds null.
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

@SuppressWarnings("all")
public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar customToolbar;

  @NonNull
  public final WebView webViewSurvey;

  private ActivitySurveyBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar customToolbar,
      @NonNull WebView webViewSurvey) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.webViewSurvey = webViewSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters. Attaching is a separate addView call that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked before the WebView, so with both absent the message names
      // custom_toolbar. id is set first so it is ready for that message.
      id = R.id.custom_toolbar;
      AppToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_survey;
      WebView webViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (webViewSurvey == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySurveyBinding((LinearLayout) rootView, customToolbar, webViewSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

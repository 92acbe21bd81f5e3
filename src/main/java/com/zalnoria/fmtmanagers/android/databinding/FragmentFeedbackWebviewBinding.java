/*
 * Binds the feedback screen layout: a LinearLayout root holding a project toolbar and a WebView.
 * Inflating or binding an existing view both end in bind, which requires the toolbar id first and
 * then the WebView id. The first one missing is reported in a NullPointerException.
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

public final class FragmentFeedbackWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, like the WebView field, because bind constructs only after both
   * lookups succeed.
   */
  @NonNull
  public final AppToolbar customToolbarFeedback;

  @NonNull
  public final WebView feedbackWebview;

  private FragmentFeedbackWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar customToolbarFeedback, @NonNull WebView feedbackWebview) {
    this.rootView = rootView;
    this.customToolbarFeedback = customToolbarFeedback;
    this.feedbackWebview = feedbackWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, and parent, when given, supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_feedback_webview, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // With only two lookups, a layout missing both ids reports custom_toolbar_feedback, because
    // that id is checked first.
    missingId: {
      id = R.id.custom_toolbar_feedback;
      AppToolbar customToolbarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_webview;
      WebView feedbackWebview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentFeedbackWebviewBinding((LinearLayout) rootView, customToolbarFeedback,
          feedbackWebview);
    }
    // The failing id is turned into its "package:id/name" resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

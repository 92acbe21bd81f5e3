/*
 * Holds typed references to the root RelativeLayout of the activity_tailor_made_reports layout and
 * six child views found by id. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree straight to bind. bind looks
 * up every child in a fixed order and constructs the object only when all six are found; otherwise
 * it throws a NullPointerException naming the first id that was absent. The fields are final, so a
 * binding keeps pointing at the views of the one tree it was built from.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityTailorMadeReportsBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the passed root to RelativeLayout, so a
   * root of another class fails with ClassCastException once the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeTailorMadeView;

  @NonNull
  public final AppToolbar customToolbar;

  @NonNull
  public final ListView listViewTailorMadeReports;

  @NonNull
  public final LinearLayout tailorMadeListLayout;

  @NonNull
  public final LinearLayout tailorMadeViewLayout;

  @NonNull
  public final WebView tailorMadeWebView;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityTailorMadeReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeTailorMadeView, @NonNull AppToolbar customToolbar,
      @NonNull ListView listViewTailorMadeReports, @NonNull LinearLayout tailorMadeListLayout,
      @NonNull LinearLayout tailorMadeViewLayout, @NonNull WebView tailorMadeWebView) {
    this.rootView = rootView;
    this.closeTailorMadeView = closeTailorMadeView;
    this.customToolbar = customToolbar;
    this.listViewTailorMadeReports = listViewTailorMadeReports;
    this.tailorMadeListLayout = tailorMadeListLayout;
    this.tailorMadeViewLayout = tailorMadeViewLayout;
    this.tailorMadeWebView = tailorMadeWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailorMadeReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent only so the root gets matching layout parameters, and with
   * attachToRoot false; the explicit addView does the attaching. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityTailorMadeReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tailor_made_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailorMadeReportsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found; the views declared inside are out of scope after it, so only the
    // success path can use them.
    missingId: {
      id = R.id.close_tailor_made_view;
      TextView closeTailorMadeView = ViewBindings.findChildViewById(rootView, id);
      if (closeTailorMadeView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      AppToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.listView_tailor_made_reports;
      ListView listViewTailorMadeReports = ViewBindings.findChildViewById(rootView, id);
      if (listViewTailorMadeReports == null) {
        break missingId;
      }

      id = R.id.tailor_made_list_layout;
      LinearLayout tailorMadeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailorMadeListLayout == null) {
        break missingId;
      }

      id = R.id.tailor_made_view_layout;
      LinearLayout tailorMadeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailorMadeViewLayout == null) {
        break missingId;
      }

      id = R.id.tailor_made_webView;
      WebView tailorMadeWebView = ViewBindings.findChildViewById(rootView, id);
      if (tailorMadeWebView == null) {
        break missingId;
      }

      return new ActivityTailorMadeReportsBinding((RelativeLayout) rootView, closeTailorMadeView,
          customToolbar, listViewTailorMadeReports, tailorMadeListLayout, tailorMadeViewLayout,
          tailorMadeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the toolbar and the FragmentContainerView of the activity_document_viewer
 * layout. inflate creates the tree, and bind finds both views by ID below the LinearLayout root,
 * failing with the name of the first one missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ActivityDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final FragmentContainerView fcv;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private ActivityDocumentViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull FragmentContainerView fcv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.fcv = fcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind then casts.
    // Attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides the message: a layout lacking both views reports app_toolbar,
      // since the break happens before fcv is searched.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      return new ActivityDocumentViewerBinding((LinearLayout) rootView, appToolbar, fcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

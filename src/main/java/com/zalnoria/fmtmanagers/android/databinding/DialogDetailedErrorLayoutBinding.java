/*
 * Binds the dialog_detailed_error_layout layout: a LinearLayout root with an OK button, a
 * show-detail button, a content text and a title text. inflate builds the tree and passes it to
 * bind. bind finds all four children by id before the private constructor runs, so every public
 * field is non-null. A missing child raises a NullPointerException that names it.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogDetailedErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonErrorOk;

  @NonNull
  public final Button buttonErrorShowDetail;

  @NonNull
  public final TextView textErrorContent;

  @NonNull
  public final TextView textErrorTitle;

  private DialogDetailedErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonErrorOk, @NonNull Button buttonErrorShowDetail,
      @NonNull TextView textErrorContent, @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.buttonErrorOk = buttonErrorOk;
    this.buttonErrorShowDetail = buttonErrorShowDetail;
    this.textErrorContent = textErrorContent;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved until the caller places it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constant false plus the manual addView keeps the root bind receives the same either way.
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_detailed_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailedErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order written. If button_error_show_detail and text_error_title are both
    // missing, id holds R.id.button_error_show_detail when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.button_error_ok;
      Button buttonErrorOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorOk == null) {
        break missingId;
      }

      id = R.id.button_error_show_detail;
      Button buttonErrorShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorShowDetail == null) {
        break missingId;
      }

      id = R.id.text_error_content;
      TextView textErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (textErrorContent == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a non-LinearLayout root surfaces as
      // ClassCastException only when no child is missing.
      return new DialogDetailedErrorLayoutBinding((LinearLayout) rootView, buttonErrorOk,
          buttonErrorShowDetail, textErrorContent, textErrorTitle);
    }
    // getResourceName turns id into a "package:id/name" string, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

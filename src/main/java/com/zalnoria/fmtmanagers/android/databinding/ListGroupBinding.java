/*
 * Gives typed access to the list_group layout: a LinearLayout root containing a TextView and an
 * ImageView. The inflate overloads build the tree and delegate to bind. bind finds both children
 * or throws a NullPointerException naming the first missing ID.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final ImageView titleIndicatorIcon;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle,
      @NonNull ImageView titleIndicatorIcon) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.titleIndicatorIcon = titleIndicatorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The separate addView below keeps the returned root
    // as the view bound.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // listTitle is looked up first. If both IDs are missing, listTitle is the one reported.
    missingId: {
      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.title_indicator_icon;
      ImageView titleIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIndicatorIcon == null) {
        break missingId;
      }

      return new ListGroupBinding((LinearLayout) rootView, listTitle, titleIndicatorIcon);
    }
    // Resolves the ID left by the failed lookup to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

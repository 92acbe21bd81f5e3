/*
 * Binds the dialog_visit_history_detail layout: a LinearLayout root that holds one ListView.
 * inflate builds R.layout.dialog_visit_history_detail and passes it to bind. bind looks for
 * visit_detail_list under the root and either wraps both views or throws an exception that names
 * the missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogVisitHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView visitDetailList;

  private DialogVisitHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView visitDetailList) {
    this.rootView = rootView;
    this.visitDetailList = visitDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogVisitHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root takes no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_visit_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.visit_detail_list;
      ListView visitDetailList = ViewBindings.findChildViewById(rootView, id);
      if (visitDetailList == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails with a ClassCastException only once the list has been found.
      return new DialogVisitHistoryDetailBinding((LinearLayout) rootView, visitDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

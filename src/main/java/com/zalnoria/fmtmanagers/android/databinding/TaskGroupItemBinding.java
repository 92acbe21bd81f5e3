/*
 * Wraps the task_group_item layout, exposing only its root TextView through getRoot and no other
 * fields. inflate passes the inflated view to bind, which checks it for null and casts it.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class TaskGroupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TaskGroupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by hand below; attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.task_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGroupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new TaskGroupItemBinding((TextView) rootView);
  }
}

/*
 * Wraps the item_spinner_asm_title layout, whose root is a CheckedTextView with no named children,
 * so the binding holds only that root. inflate builds the view, adds it to parent when asked, and
 * passes it to bind, which checks it for null and casts it.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemSpinnerAsmTitleBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemSpinnerAsmTitleBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerAsmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerAsmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_spinner_asm_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerAsmTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here; no child lookup is
    // needed, so no missing-ID error exists.
    return new ItemSpinnerAsmTitleBinding((CheckedTextView) rootView);
  }
}

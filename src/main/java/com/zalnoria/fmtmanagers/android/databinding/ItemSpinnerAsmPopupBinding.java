/*
 * Wraps the item_spinner_asm_popup layout, whose root is itself a CheckedTextView. bind does no ID
 * lookups: it exposes that single view both through getRoot() and as textAsm. inflate creates the
 * view and, when asked, adds it to the parent before calling bind.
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

public final class ItemSpinnerAsmPopupBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textAsm;

  private ItemSpinnerAsmPopupBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textAsm) {
    this.rootView = rootView;
    this.textAsm = textAsm;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerAsmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerAsmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_spinner_asm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerAsmPopupBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView, before the cast
    // can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textAsm is the root itself, not a child found by ID, so both fields refer to the same view;
    // a root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView textAsm = (CheckedTextView) rootView;

    return new ItemSpinnerAsmPopupBinding((CheckedTextView) rootView, textAsm);
  }
}

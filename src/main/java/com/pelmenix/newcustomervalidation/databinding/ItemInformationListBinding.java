/*
 * Binds one row of an information list: a checkbox, a divider and two text views named key and
 * value, all inside a ConstraintLayout root. The row is inflated through the inflate overloads or
 * attached to an existing view with bind, and either way it ends in the same ordered id lookups.
 * Any missing child aborts with a NullPointerException naming that id. The binding keeps only
 * references to views that already exist, so every field is non-null once bind returns.
 */
package com.pelmenix.newcustomervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.newcustomervalidation.R;

public final class ItemInformationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so the divider id may sit on any kind of view without breaking the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textKey;

  @NonNull
  public final AppCompatTextView textValue;

  private ItemInformationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull AppCompatTextView textKey,
      @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params to
    // the root without adding it yet. Adding it is left to addView below.
    View root = inflater.inflate(R.layout.item_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is checkbox, divider, textKey, textValue. The first absent id ends the block,
    // and later ids are never checked.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textKey;
      AppCompatTextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is detected only when all four
      // children exist.
      return new ItemInformationListBinding((ConstraintLayout) rootView, checkbox, divider, textKey,
          textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

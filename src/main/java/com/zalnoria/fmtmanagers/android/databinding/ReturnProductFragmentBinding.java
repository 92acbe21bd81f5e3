/*
 * Wraps the return_product_fragment layout and gives callers typed, non-null references to its
 * date picker text, name text, next button, quantity field, spinner and toolbar, so they do not
 * look each one up by id. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or call bind on a view tree they already hold. bind resolves each
 * required child in a fixed order and calls the private constructor only once all of them are
 * found, so an instance never holds a null field.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;

public final class ReturnProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView datePicker;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText quantityText;

  @NonNull
  public final LinearLayout returnproduct;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final AppToolbar toolbar;

  private ReturnProductFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView datePicker, @NonNull AppCompatTextView name,
      @NonNull AppCompatButton next, @NonNull AppCompatEditText quantityText,
      @NonNull LinearLayout returnproduct, @NonNull Spinner spinner, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.name = name;
    this.next = next;
    this.quantityText = quantityText;
    this.returnproduct = returnproduct;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given, and the view is added
    // afterwards; attachToParent set to true therefore needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.return_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnProductFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // for example, if date_picker and name are found but next is not, id holds R.id.next and the
    // exception names that resource.
    missingId: {
      id = R.id.date_picker;
      AppCompatTextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      AppCompatEditText quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // returnproduct is the root itself, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout returnproduct = (LinearLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReturnProductFragmentBinding((LinearLayout) rootView, datePicker, name, next,
          quantityText, returnproduct, spinner, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

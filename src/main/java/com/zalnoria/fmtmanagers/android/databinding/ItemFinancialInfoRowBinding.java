/*
 * Binds the item_financial_info_row layout, a ConstraintLayout root with two AppCompatTextViews
 * held as tvInfoKey and tvInfoValue. inflate builds the view tree, and bind resolves both texts by
 * ID. bind returns the holder or throws a NullPointerException naming the first missing ID.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemFinancialInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfoKey;

  @NonNull
  public final AppCompatTextView tvInfoValue;

  private ItemFinancialInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvInfoKey, @NonNull AppCompatTextView tvInfoValue) {
    this.rootView = rootView;
    this.tvInfoKey = tvInfoKey;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_financial_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // The key is checked before the value, so with both missing the message names tv_info_key.
    missingId: {
      id = R.id.tv_info_key;
      AppCompatTextView tvInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_info_value;
      AppCompatTextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once both children were found.
      return new ItemFinancialInfoRowBinding((ConstraintLayout) rootView, tvInfoKey, tvInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

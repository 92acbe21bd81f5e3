/*
 * Inflates R.layout.item_sap_mdg2, or binds an existing view tree, and exposes its LinearLayout
 * root and three AppCompatTextView children. Both inflate overloads end in bind. bind checks the
 * three ids in order, label, then new_value, then old_value. It builds the object when all are
 * found and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * A view binding for the {@code item_sap_mdg2} layout.
 * This class provides access to the views in the layout through properties.
 * You should never need to directly instantiate this class.
 */
public final class ItemSapMdg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView newValue;

  @NonNull
  public final AppCompatTextView oldValue;

  private ItemSapMdg2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView newValue, @NonNull AppCompatTextView oldValue) {
    this.rootView = rootView;
    this.label = label;
    this.newValue = newValue;
    this.oldValue = oldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSapMdg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSapMdg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent; parent,
    // if not null, only sets layout params.
    View root = inflater.inflate(R.layout.item_sap_mdg2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSapMdg2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With label present but both value views absent, the exception names new_value, because it is
    // looked up before old_value.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.new_value;
      AppCompatTextView newValue = ViewBindings.findChildViewById(rootView, id);
      if (newValue == null) {
        break missingId;
      }

      id = R.id.old_value;
      AppCompatTextView oldValue = ViewBindings.findChildViewById(rootView, id);
      if (oldValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three lookups succeed.
      return new ItemSapMdg2Binding((LinearLayout) rootView, label, newValue, oldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

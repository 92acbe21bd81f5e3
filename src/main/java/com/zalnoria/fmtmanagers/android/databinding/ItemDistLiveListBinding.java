/*
 * Binds the item_dist_live_list row: a LinearLayout root and five text views, txtDistItemAmount,
 * Code, Name, Pc and Uc. Callers inflate through either overload or pass an existing view to bind.
 * In every case bind checks each child in turn and either builds the holder or throws a
 * NullPointerException naming the first ID not found.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemDistLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDistItemAmount;

  @NonNull
  public final TextView txtDistItemCode;

  @NonNull
  public final TextView txtDistItemName;

  @NonNull
  public final TextView txtDistItemPc;

  @NonNull
  public final TextView txtDistItemUc;

  private ItemDistLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDistItemAmount, @NonNull TextView txtDistItemCode,
      @NonNull TextView txtDistItemName, @NonNull TextView txtDistItemPc,
      @NonNull TextView txtDistItemUc) {
    this.rootView = rootView;
    this.txtDistItemAmount = txtDistItemAmount;
    this.txtDistItemCode = txtDistItemCode;
    this.txtDistItemName = txtDistItemName;
    this.txtDistItemPc = txtDistItemPc;
    this.txtDistItemUc = txtDistItemUc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so a true value with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_dist_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistLiveListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: amount, code, name, pc, uc. If txt_dist_item_pc is missing,
    // three lookups pass and the fourth breaks with id still set to it.
    missingId: {
      id = R.id.txt_dist_item_amount;
      TextView txtDistItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDistItemAmount == null) {
        break missingId;
      }

      id = R.id.txt_dist_item_code;
      TextView txtDistItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDistItemCode == null) {
        break missingId;
      }

      id = R.id.txt_dist_item_name;
      TextView txtDistItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtDistItemName == null) {
        break missingId;
      }

      id = R.id.txt_dist_item_pc;
      TextView txtDistItemPc = ViewBindings.findChildViewById(rootView, id);
      if (txtDistItemPc == null) {
        break missingId;
      }

      id = R.id.txt_dist_item_uc;
      TextView txtDistItemUc = ViewBindings.findChildViewById(rootView, id);
      if (txtDistItemUc == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at this point, after every child was found.
      return new ItemDistLiveListBinding((LinearLayout) rootView, txtDistItemAmount, txtDistItemCode,
          txtDistItemName, txtDistItemPc, txtDistItemUc);
    }
    // getResourceName gives the package-qualified form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_list_mtd layout, a LinearLayout with two text views, and exposes both as typed
 * fields. inflate creates the row and bind locates the children once, throwing if either one is
 * absent.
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

public final class ItemListMtdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCodeMtd;

  @NonNull
  public final TextView txtNameMtd;

  private ItemListMtdBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCodeMtd,
      @NonNull TextView txtNameMtd) {
    this.rootView = rootView;
    this.txtCodeMtd = txtCodeMtd;
    this.txtNameMtd = txtNameMtd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMtdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored by LayoutInflater, so the row
    // may not size as declared inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_mtd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMtdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // A view found under this id that is not a TextView fails the assignment with
      // ClassCastException instead of producing a null.
      id = R.id.txt_code_mtd;
      TextView txtCodeMtd = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeMtd == null) {
        break missingId;
      }

      id = R.id.txt_name_mtd;
      TextView txtNameMtd = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMtd == null) {
        break missingId;
      }

      return new ItemListMtdBinding((LinearLayout) rootView, txtCodeMtd, txtNameMtd);
    }
    // If txt_code_mtd is found but txt_name_mtd is not, id holds R.id.txt_name_mtd here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

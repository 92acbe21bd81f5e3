/*
 * Binds the dialog_invoice_list layout, whose root LinearLayout is also exposed as dialogMain. It
 * gives typed fields for the close image and label, a titles row, the invoice ListView and a name
 * label. inflate creates the tree and passes its root to bind, which resolves each child by id and
 * throws on the first one missing.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills both from the one root view, so this field needs no
   * lookup of its own.
   */
  @NonNull
  public final LinearLayout dialogMain;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout layoutChildTitles;

  @NonNull
  public final ListView listViewInvoice;

  @NonNull
  public final TextView textCloseDialog;

  @NonNull
  public final TextView textName;

  private DialogInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMain, @NonNull ImageView imgCloseDialog,
      @NonNull LinearLayout layoutChildTitles, @NonNull ListView listViewInvoice,
      @NonNull TextView textCloseDialog, @NonNull TextView textName) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.imgCloseDialog = imgCloseDialog;
    this.layoutChildTitles = layoutChildTitles;
    this.listViewInvoice = listViewInvoice;
    this.textCloseDialog = textCloseDialog;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the addView call below does the
    // attaching rather than the inflater.
    View root = inflater.inflate(R.layout.dialog_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout dialogMain = (LinearLayout) rootView;

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_child_titles;
      LinearLayout layoutChildTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildTitles == null) {
        break missingId;
      }

      // This id is written in mixed case and must match the layout's id exactly as written.
      id = R.id.listView_invoice;
      ListView listViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (listViewInvoice == null) {
        break missingId;
      }

      id = R.id.text_close_dialog;
      TextView textCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (textCloseDialog == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new DialogInvoiceListBinding((LinearLayout) rootView, dialogMain, imgCloseDialog,
          layoutChildTitles, listViewInvoice, textCloseDialog, textName);
    }
    // id holds whichever lookup failed; for example, it is R.id.text_name if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_filter_outlet_list layout, giving typed access to its six child views, among
 * them an EditText and a Spinner. inflate builds the tree and passes its root to bind. bind finds
 * each required child by id in a fixed order and either returns the binding or throws with the
 * name of the first missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class DialogFilterOutletListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the top LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFilterImage;

  @NonNull
  public final TextView closeFilterText;

  @NonNull
  public final EditText edtKeyAccount;

  @NonNull
  public final Spinner spnFilterTrade;

  @NonNull
  public final TextView txtClean;

  @NonNull
  public final TextView txtFilter;

  private DialogFilterOutletListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFilterImage, @NonNull TextView closeFilterText,
      @NonNull EditText edtKeyAccount, @NonNull Spinner spnFilterTrade, @NonNull TextView txtClean,
      @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.closeFilterImage = closeFilterImage;
    this.closeFilterText = closeFilterText;
    this.edtKeyAccount = edtKeyAccount;
    this.spnFilterTrade = spnFilterTrade;
    this.txtClean = txtClean;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, parent must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.dialog_filter_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterOutletListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.close_filter_image;
      ImageView closeFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterImage == null) {
        break missingId;
      }

      id = R.id.close_filter_text;
      TextView closeFilterText = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterText == null) {
        break missingId;
      }

      id = R.id.edt_key_account;
      EditText edtKeyAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtKeyAccount == null) {
        break missingId;
      }

      id = R.id.spn_filter_trade;
      Spinner spnFilterTrade = ViewBindings.findChildViewById(rootView, id);
      if (spnFilterTrade == null) {
        break missingId;
      }

      id = R.id.txt_clean;
      TextView txtClean = ViewBindings.findChildViewById(rootView, id);
      if (txtClean == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only here, after all six lookups have succeeded.
      return new DialogFilterOutletListBinding((LinearLayout) rootView, closeFilterImage,
          closeFilterText, edtKeyAccount, spnFilterTrade, txtClean, txtFilter);
    }
    // For example, if edt_key_account is absent, id still holds R.id.edt_key_account and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

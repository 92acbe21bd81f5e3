/*
 * Binds the success screen, whose views are a return-to-main-menu button, an image and a text
 * view, and exposes each as a final field. The inflate overloads inflate the success layout and
 * hand the root to bind. bind looks up the three children in order and throws at the first one
 * that is missing. The root is cast to ConstraintLayout only after every child is found.
 */
package com.pelmenix.newcustomervalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.newcustomervalidation.R;

public final class FragmentNewCustomerValidationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturnMainMenu;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView tvSuccess;

  private FragmentNewCustomerValidationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReturnMainMenu, @NonNull AppCompatImageView ivSuccess,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.btnReturnMainMenu = btnReturnMainMenu;
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerValidationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so bind receives the inflated root directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerValidationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches separately below, so that bind always gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_customer_validation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerValidationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, image, text. If both the image and the text are absent,
    // only the image's id is reported, because the text is never searched.
    missingId: {
      id = R.id.btnReturnMainMenu;
      Button btnReturnMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnMainMenu == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new FragmentNewCustomerValidationSuccessBinding((ConstraintLayout) rootView,
          btnReturnMainMenu, ivSuccess, tvSuccess);
    }
    // The id left over from the failed lookup determines which resource name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

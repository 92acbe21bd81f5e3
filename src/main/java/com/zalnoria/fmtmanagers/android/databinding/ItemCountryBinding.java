/*
 * Binds the item_country layout, a ConstraintLayout whose image and country-name text are found by
 * ID, while clCountry refers to the root rather than to a separate child. inflate creates the view
 * tree and hands it to bind. bind either returns the holder or throws a NullPointerException
 * naming the first missing ID.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatTextView tvCountryName;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull AppCompatImageView ivCountry,
      @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.ivCountry = ivCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. Adding the root to it happens next,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-ID message.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    int id;
    // Lookups run image first, then name. If both are absent, only iv_country is reported, because
    // the first null breaks out.
    missingId: {
      id = R.id.iv_country;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // clCountry is the root layout itself
      ConstraintLayout clCountry = rootView_;
      return new ItemCountryBinding(rootView_, clCountry, ivCountry, tvCountryName);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

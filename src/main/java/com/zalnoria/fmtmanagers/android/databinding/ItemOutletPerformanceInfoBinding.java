/*
 * Binds the item_outlet_performance_info layout to an ImageView and a TextView under a
 * LinearLayout root. inflate builds the view tree from that resource and passes it to bind. bind
 * resolves both views by ID, so the holder exists only if both were found, and otherwise throws
 * with the missing view's resource name.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ItemOutletPerformanceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  /**
   * Private, so the only path to an instance is bind, after both lookups have succeeded.
   */
  private ItemOutletPerformanceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletPerformanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletPerformanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_outlet_performance_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletPerformanceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_icon;
      // The ImageView declaration fixes the generic lookup type. A view with this ID of another
      // type causes a ClassCastException, not a null.
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new ItemOutletPerformanceInfoBinding((LinearLayout) rootView, infoIcon, infoText);
    }
    // If info_icon is missing, info_text is never looked up, and only info_icon is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

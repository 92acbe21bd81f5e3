/*
 * Gives typed access to the two buttons, the checkbox and the two text views of the
 * activity_agreement layout. A caller either inflates the layout or hands an existing root to
 * bind. bind resolves each required view by ID under that root in a fixed order, and builds the
 * binding only once all five are found. The root itself stays private and is exposed only through
 * getRoot.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button approveAgreement;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final Button quitAgreement;

  @NonNull
  public final TextView titleAgreement;

  @NonNull
  public final TextView titleContent;

  /**
   * Private so that bind is the only way in; every field it sets has already passed a null check
   * there.
   */
  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull Button approveAgreement, @NonNull CheckBox checkboxAgreement,
      @NonNull Button quitAgreement, @NonNull TextView titleAgreement,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.approveAgreement = approveAgreement;
    this.checkboxAgreement = checkboxAgreement;
    this.quitAgreement = quitAgreement;
    this.titleAgreement = titleAgreement;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a view is absent the break leaves id holding
    // that view's ID. With both quit_agreement and title_content absent, the block stops at
    // quit_agreement and only that name is reported.
    missingId: {
      id = R.id.approve_agreement;
      Button approveAgreement = ViewBindings.findChildViewById(rootView, id);
      if (approveAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.quit_agreement;
      Button quitAgreement = ViewBindings.findChildViewById(rootView, id);
      if (quitAgreement == null) {
        break missingId;
      }

      id = R.id.title_agreement;
      TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreement == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, approveAgreement,
          checkboxAgreement, quitAgreement, titleAgreement, titleContent);
    }
    // getResourceName turns the int ID into its full resource name for the message, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

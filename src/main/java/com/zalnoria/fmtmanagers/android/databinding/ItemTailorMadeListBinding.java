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

/**
 * To display each item in Module Tailor Made.
 */
public final class ItemTailorMadeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tailorMadeItemDescription;

  @NonNull
  public final TextView textCreatedBy;

  @NonNull
  public final TextView textCreatedDate;

  /**
   * Private. Only bind builds it, after all three lookups succeed, so every field is non-null.
   */
  private ItemTailorMadeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tailorMadeItemDescription, @NonNull TextView textCreatedBy,
      @NonNull TextView textCreatedDate) {
    this.rootView = rootView;
    this.tailorMadeItemDescription = tailorMadeItemDescription;
    this.textCreatedBy = textCreatedBy;
    this.textCreatedDate = textCreatedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * Does not attach the root to a parent view.
   */
  @NonNull
  public static ItemTailorMadeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent view. If false, parent is only used to create
   *     the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ItemTailorMadeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate returns the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_tailor_made_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTailorMadeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Views are looked up in field order, and the first one missing ends the search. Only that id
    // appears in the message, even if later ones are missing too.
    missingId: {
      id = R.id.tailor_made_item_description;
      TextView tailorMadeItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tailorMadeItemDescription == null) {
        break missingId;
      }

      id = R.id.text_created_by;
      TextView textCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedBy == null) {
        break missingId;
      }

      id = R.id.text_created_date;
      TextView textCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedDate == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemTailorMadeListBinding((LinearLayout) rootView, tailorMadeItemDescription,
          textCreatedBy, textCreatedDate);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_dist_checklist row, a LinearLayout holding an image and a text that are found by
 * ID. layoutChecklist is not a separate child: bind sets it to the root cast to LinearLayout, so
 * it and getRoot return the same view.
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

public final class ItemDistChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checklistImg;

  @NonNull
  public final TextView checklistText;

  @NonNull
  public final LinearLayout layoutChecklist;

  private ItemDistChecklistBinding(@NonNull LinearLayout rootView, @NonNull ImageView checklistImg,
      @NonNull TextView checklistText, @NonNull LinearLayout layoutChecklist) {
    this.rootView = rootView;
    this.checklistImg = checklistImg;
    this.checklistText = checklistText;
    this.layoutChecklist = layoutChecklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dist_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistChecklistBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so when both are absent the message names
    // checklist_img.
    missingId: {
      id = R.id.checklist_img;
      ImageView checklistImg = ViewBindings.findChildViewById(rootView, id);
      if (checklistImg == null) {
        break missingId;
      }

      id = R.id.checklist_text;
      TextView checklistText = ViewBindings.findChildViewById(rootView, id);
      if (checklistText == null) {
        break missingId;
      }

      // Cast after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutChecklist = (LinearLayout) rootView;

      return new ItemDistChecklistBinding((LinearLayout) rootView, checklistImg, checklistText,
          layoutChecklist);
    }
    // When the block is left by break, id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

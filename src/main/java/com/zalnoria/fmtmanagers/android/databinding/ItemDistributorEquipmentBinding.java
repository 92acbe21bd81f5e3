/*
 * Binds the item_distributor_equipment layout: a LinearLayout root with seven equip text views, a
 * title text and three nested LinearLayouts (header, child and layoutPhcUcSelection). bind
 * resolves all eleven views by ID in declaration order and hands them to the private constructor.
 * It stops at the first ID that cannot be found and throws a NullPointerException that names it.
 * Both inflate overloads end in bind.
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

public final class ItemDistributorEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equipBrandName;

  @NonNull
  public final TextView equipCooler;

  @NonNull
  public final TextView equipOutlet;

  @NonNull
  public final TextView equipPHC;

  @NonNull
  public final TextView equipUC;

  @NonNull
  public final TextView equipVerification;

  @NonNull
  public final TextView equipVolume;

  @NonNull
  public final LinearLayout layoutEquipmentChild;

  @NonNull
  public final LinearLayout layoutEquipmentHeader;

  @NonNull
  public final LinearLayout layoutPhcUcSelection;

  @NonNull
  public final TextView textEquipmentTitle;

  /**
   * Every argument comes from bind after a non-null check, so each public field is set for the
   * object's lifetime.
   */
  private ItemDistributorEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView equipBrandName, @NonNull TextView equipCooler,
      @NonNull TextView equipOutlet, @NonNull TextView equipPHC, @NonNull TextView equipUC,
      @NonNull TextView equipVerification, @NonNull TextView equipVolume,
      @NonNull LinearLayout layoutEquipmentChild, @NonNull LinearLayout layoutEquipmentHeader,
      @NonNull LinearLayout layoutPhcUcSelection, @NonNull TextView textEquipmentTitle) {
    this.rootView = rootView;
    this.equipBrandName = equipBrandName;
    this.equipCooler = equipCooler;
    this.equipOutlet = equipOutlet;
    this.equipPHC = equipPHC;
    this.equipUC = equipUC;
    this.equipVerification = equipVerification;
    this.equipVolume = equipVolume;
    this.layoutEquipmentChild = layoutEquipmentChild;
    this.layoutEquipmentHeader = layoutEquipmentHeader;
    this.layoutPhcUcSelection = layoutPhcUcSelection;
    this.textEquipmentTitle = textEquipmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributorEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributorEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The root is attached separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_distributor_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributorEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the failed ID in it. For example, if
    // layout_equipment_header is absent, the seven equip IDs and layout_equipment_child resolve
    // and the message names layout_equipment_header.
    missingId: {
      // The seven equip IDs use camelCase resource names, unlike the snake_case layout and title
      // IDs further down.
      id = R.id.equipBrandName;
      TextView equipBrandName = ViewBindings.findChildViewById(rootView, id);
      if (equipBrandName == null) {
        break missingId;
      }

      id = R.id.equipCooler;
      TextView equipCooler = ViewBindings.findChildViewById(rootView, id);
      if (equipCooler == null) {
        break missingId;
      }

      id = R.id.equipOutlet;
      TextView equipOutlet = ViewBindings.findChildViewById(rootView, id);
      if (equipOutlet == null) {
        break missingId;
      }

      id = R.id.equipPHC;
      TextView equipPHC = ViewBindings.findChildViewById(rootView, id);
      if (equipPHC == null) {
        break missingId;
      }

      id = R.id.equipUC;
      TextView equipUC = ViewBindings.findChildViewById(rootView, id);
      if (equipUC == null) {
        break missingId;
      }

      id = R.id.equipVerification;
      TextView equipVerification = ViewBindings.findChildViewById(rootView, id);
      if (equipVerification == null) {
        break missingId;
      }

      id = R.id.equipVolume;
      TextView equipVolume = ViewBindings.findChildViewById(rootView, id);
      if (equipVolume == null) {
        break missingId;
      }

      // The three LinearLayouts are found like the text views. The lookup returns whatever type it
      // is assigned to, so a view of another class under one of these IDs would fail with
      // ClassCastException.
      id = R.id.layout_equipment_child;
      LinearLayout layoutEquipmentChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquipmentChild == null) {
        break missingId;
      }

      id = R.id.layout_equipment_header;
      LinearLayout layoutEquipmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquipmentHeader == null) {
        break missingId;
      }

      id = R.id.layout_phc_uc_selection;
      LinearLayout layoutPhcUcSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhcUcSelection == null) {
        break missingId;
      }

      id = R.id.text_equipment_title;
      TextView textEquipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEquipmentTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups have succeeded.
      return new ItemDistributorEquipmentBinding((LinearLayout) rootView, equipBrandName,
          equipCooler, equipOutlet, equipPHC, equipUC, equipVerification, equipVolume,
          layoutEquipmentChild, layoutEquipmentHeader, layoutPhcUcSelection, textEquipmentTitle);
    }
    // Reached only by break, so id names the child whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inventory layout's root RelativeLayout together with its animation view and expandable
 * list, so callers reach them through typed fields instead of repeated id lookups. The inflate
 * overloads build the view hierarchy and pass it to bind. bind resolves each required child and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnoria.fmtmanagers.android.R;

/**
 * Instances can only come from bind, so once a caller holds one, every public field is set and
 * non-null.
 */
public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ExpandableListView expandableListViewInventory;

  @NonNull
  public final RelativeLayout fragInventory;

  private FragmentInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ExpandableListView expandableListViewInventory,
      @NonNull RelativeLayout fragInventory) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.expandableListViewInventory = expandableListViewInventory;
    this.fragInventory = fragInventory;
  }

  /**
   * Returns the same view that was passed to bind, which is also the object held in fragInventory.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so a non-null parent only supplies layout
   * params; the view is then added by hand when requested. attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly that view; reaching the return skips the throw
    // entirely.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.expandableListViewInventory;
      ExpandableListView expandableListViewInventory = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewInventory == null) {
        break missingId;
      }

      // The root itself serves as fragInventory, so this field and getRoot refer to one object. A
      // root that is not a RelativeLayout fails these casts with ClassCastException rather than
      // the NullPointerException below.
      RelativeLayout fragInventory = (RelativeLayout) rootView;

      return new FragmentInventoryBinding((RelativeLayout) rootView, animationView,
          expandableListViewInventory, fragInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

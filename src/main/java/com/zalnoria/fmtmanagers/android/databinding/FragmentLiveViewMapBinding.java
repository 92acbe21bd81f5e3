/*
 * Binds the map screen's RelativeLayout root to fifteen typed child views: thirteen LinearLayout
 * labels, one ImageView and one Spinner. inflate builds the hierarchy from the layout resource and
 * passes it to bind. bind looks up every child in a fixed sequence and stops at the first absent
 * id, reporting it by resource name. Only when all fifteen lookups succeed does it call the
 * private constructor, so a returned binding never holds a null field.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

/**
 * Every field is final and filled only through bind, so views can be read directly without null
 * checks.
 */
public final class FragmentLiveViewMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout azerbaijanLabel;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout iraqLabel;

  @NonNull
  public final LinearLayout jordanLabel;

  @NonNull
  public final LinearLayout kazakhstanLabel;

  /**
   * This field has its own id, kazakhstan_label_two, separate from kazakhstanLabel. Both must
   * exist in the layout, or bind fails.
   */
  @NonNull
  public final LinearLayout kazakhstanLabelTwo;

  @NonNull
  public final LinearLayout kyrgyzistanLabel;

  @NonNull
  public final LinearLayout pakistanLabel;

  /**
   * This is the only non-label interactive view in the binding; callers attach adapters and
   * listeners to it through this field.
   */
  @NonNull
  public final Spinner spnMapCountries;

  @NonNull
  public final LinearLayout syriaLabel;

  @NonNull
  public final LinearLayout tajikistanLabel;

  @NonNull
  public final LinearLayout turkeyLabel;

  @NonNull
  public final LinearLayout turkmenistanLabel;

  @NonNull
  public final LinearLayout uzbekistanLabel;

  @NonNull
  public final LinearLayout uzbekistanLabelTwo;

  /**
   * The parameter order here must match the argument order in bind's final call. All parameters
   * share the LinearLayout type except two, so a swapped pair of labels would compile silently.
   */
  private FragmentLiveViewMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout azerbaijanLabel, @NonNull ImageView imageView2,
      @NonNull LinearLayout iraqLabel, @NonNull LinearLayout jordanLabel,
      @NonNull LinearLayout kazakhstanLabel, @NonNull LinearLayout kazakhstanLabelTwo,
      @NonNull LinearLayout kyrgyzistanLabel, @NonNull LinearLayout pakistanLabel,
      @NonNull Spinner spnMapCountries, @NonNull LinearLayout syriaLabel,
      @NonNull LinearLayout tajikistanLabel, @NonNull LinearLayout turkeyLabel,
      @NonNull LinearLayout turkmenistanLabel, @NonNull LinearLayout uzbekistanLabel,
      @NonNull LinearLayout uzbekistanLabelTwo) {
    this.rootView = rootView;
    this.azerbaijanLabel = azerbaijanLabel;
    this.imageView2 = imageView2;
    this.iraqLabel = iraqLabel;
    this.jordanLabel = jordanLabel;
    this.kazakhstanLabel = kazakhstanLabel;
    this.kazakhstanLabelTwo = kazakhstanLabelTwo;
    this.kyrgyzistanLabel = kyrgyzistanLabel;
    this.pakistanLabel = pakistanLabel;
    this.spnMapCountries = spnMapCountries;
    this.syriaLabel = syriaLabel;
    this.tajikistanLabel = tajikistanLabel;
    this.turkeyLabel = turkeyLabel;
    this.turkmenistanLabel = turkmenistanLabel;
    this.uzbekistanLabel = uzbekistanLabel;
    this.uzbekistanLabelTwo = uzbekistanLabelTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * The root is added after inflation, so bind always sees the freshly inflated view rather than
   * the parent.
   */
  @NonNull
  public static FragmentLiveViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveViewMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written before its lookup, so a break leaves the id of the failing view. For
    // example, if iraq_label is missing, azerbaijan_label and imageView2 resolve, the third lookup
    // returns null, and the exception names iraq_label without checking the remaining twelve.
    missingId: {
      id = R.id.azerbaijan_label;
      LinearLayout azerbaijanLabel = ViewBindings.findChildViewById(rootView, id);
      if (azerbaijanLabel == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iraq_label;
      LinearLayout iraqLabel = ViewBindings.findChildViewById(rootView, id);
      if (iraqLabel == null) {
        break missingId;
      }

      id = R.id.jordan_label;
      LinearLayout jordanLabel = ViewBindings.findChildViewById(rootView, id);
      if (jordanLabel == null) {
        break missingId;
      }

      id = R.id.kazakhstan_label;
      LinearLayout kazakhstanLabel = ViewBindings.findChildViewById(rootView, id);
      if (kazakhstanLabel == null) {
        break missingId;
      }

      id = R.id.kazakhstan_label_two;
      LinearLayout kazakhstanLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (kazakhstanLabelTwo == null) {
        break missingId;
      }

      id = R.id.kyrgyzistan_label;
      LinearLayout kyrgyzistanLabel = ViewBindings.findChildViewById(rootView, id);
      if (kyrgyzistanLabel == null) {
        break missingId;
      }

      id = R.id.pakistan_label;
      LinearLayout pakistanLabel = ViewBindings.findChildViewById(rootView, id);
      if (pakistanLabel == null) {
        break missingId;
      }

      // findChildViewById returns a generic type inferred from this assignment. If the view under
      // spn_map_countries is not a Spinner, the implicit cast throws ClassCastException instead of
      // breaking out.
      id = R.id.spn_map_countries;
      Spinner spnMapCountries = ViewBindings.findChildViewById(rootView, id);
      if (spnMapCountries == null) {
        break missingId;
      }

      id = R.id.syria_label;
      LinearLayout syriaLabel = ViewBindings.findChildViewById(rootView, id);
      if (syriaLabel == null) {
        break missingId;
      }

      id = R.id.tajikistan_label;
      LinearLayout tajikistanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tajikistanLabel == null) {
        break missingId;
      }

      id = R.id.turkey_label;
      LinearLayout turkeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (turkeyLabel == null) {
        break missingId;
      }

      id = R.id.turkmenistan_label;
      LinearLayout turkmenistanLabel = ViewBindings.findChildViewById(rootView, id);
      if (turkmenistanLabel == null) {
        break missingId;
      }

      id = R.id.uzbekistan_label;
      LinearLayout uzbekistanLabel = ViewBindings.findChildViewById(rootView, id);
      if (uzbekistanLabel == null) {
        break missingId;
      }

      // This is the last of the fifteen checks. Passing it is the only way to reach the
      // constructor call below.
      id = R.id.uzbekistan_label_two;
      LinearLayout uzbekistanLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (uzbekistanLabelTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // after every child was found.
      return new FragmentLiveViewMapBinding((RelativeLayout) rootView, azerbaijanLabel, imageView2,
          iraqLabel, jordanLabel, kazakhstanLabel, kazakhstanLabelTwo, kyrgyzistanLabel,
          pakistanLabel, spnMapCountries, syriaLabel, tajikistanLabel, turkeyLabel,
          turkmenistanLabel, uzbekistanLabel, uzbekistanLabelTwo);
    }
    // Reached only through a break. id names the first missing view in lookup order, and its
    // resource name is put into the message so the layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

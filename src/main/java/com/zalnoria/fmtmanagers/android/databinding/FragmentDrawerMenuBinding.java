/*
 * Wraps the drawer-menu layout in an object that holds typed, final references to its root and
 * twenty-four child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both inflate paths end in bind, which looks up
 * every required id in a fixed order. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id, so an instance exists only when all of these views were found. No
 * reference changes after construction.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.NavBarSizeView;
import com.pelmenix.feature.core.ui.StatusBarSizeView;
import com.zalnoria.fmtmanagers.android.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
public final class FragmentDrawerMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because the private constructor is called only
   * from bind after each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout containerBottomView;

  @NonNull
  public final ConstraintLayout containerLoginInformation;

  @NonNull
  public final ConstraintLayout containerMainMenu;

  @NonNull
  public final ConstraintLayout containerTopView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final AppCompatImageView ivBackgroundImage;

  @NonNull
  public final AppCompatImageView ivLink;

  @NonNull
  public final AppCompatImageView ivMainMenu;

  @NonNull
  public final AppCompatTextView tvAsaproLink;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvMainMenu;

  @NonNull
  public final AppCompatTextView tvNearbyOutlets;

  @NonNull
  public final AppCompatTextView tvSalesDeveloper;

  @NonNull
  public final AppCompatTextView tvSelectedCountry;

  @NonNull
  public final AppCompatTextView tvSelectedLanguage;

  @NonNull
  public final AppCompatTextView tvSelectedRole;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionNumber;

  /**
   * These three are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View viCountry;

  @NonNull
  public final View viDivider;

  @NonNull
  public final View viLanguage;

  /**
   * The lookups for these two ids are assigned to these project view classes, so the views found
   * under those ids must be instances of them.
   */
  @NonNull
  public final NavBarSizeView viewNavbarSize;

  @NonNull
  public final StatusBarSizeView viewStatusBar;

  /**
   * Receives the root and children in the order the fields are declared and bind looks them up. It
   * stores them without checks of its own, which is why only bind may call it.
   */
  private FragmentDrawerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBottomView,
      @NonNull ConstraintLayout containerLoginInformation,
      @NonNull ConstraintLayout containerMainMenu, @NonNull ConstraintLayout containerTopView,
      @NonNull ExpandableListView expandableListView,
      @NonNull AppCompatImageView ivBackgroundImage, @NonNull AppCompatImageView ivLink,
      @NonNull AppCompatImageView ivMainMenu, @NonNull AppCompatTextView tvAsaproLink,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvMainMenu, @NonNull AppCompatTextView tvNearbyOutlets,
      @NonNull AppCompatTextView tvSalesDeveloper, @NonNull AppCompatTextView tvSelectedCountry,
      @NonNull AppCompatTextView tvSelectedLanguage, @NonNull AppCompatTextView tvSelectedRole,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvVersionNumber,
      @NonNull View viCountry, @NonNull View viDivider, @NonNull View viLanguage,
      @NonNull NavBarSizeView viewNavbarSize, @NonNull StatusBarSizeView viewStatusBar) {
    this.rootView = rootView;
    this.containerBottomView = containerBottomView;
    this.containerLoginInformation = containerLoginInformation;
    this.containerMainMenu = containerMainMenu;
    this.containerTopView = containerTopView;
    this.expandableListView = expandableListView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivLink = ivLink;
    this.ivMainMenu = ivMainMenu;
    this.tvAsaproLink = tvAsaproLink;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.tvMainMenu = tvMainMenu;
    this.tvNearbyOutlets = tvNearbyOutlets;
    this.tvSalesDeveloper = tvSalesDeveloper;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvSelectedRole = tvSelectedRole;
    this.tvVersion = tvVersion;
    this.tvVersionNumber = tvVersionNumber;
    this.viCountry = viCountry;
    this.viDivider = viDivider;
    this.viLanguage = viLanguage;
    this.viewNavbarSize = viewNavbarSize;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, since bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_drawer_menu, parent, false);
    // Attaching by hand keeps the return value the layout root. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the id that failed.
    // The block can only be completed by returning, so the code after it runs only on a miss.
    missingId: {
      // Lookups run in field order, so when several ids are absent the first one in this order is
      // reported. For example, with both tv_country and tv_language missing, the message names
      // tv_country.
      id = R.id.container_bottom_view;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout containerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomView == null) {
        break missingId;
      }

      id = R.id.container_login_information;
      ConstraintLayout containerLoginInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerLoginInformation == null) {
        break missingId;
      }

      id = R.id.container_main_menu;
      ConstraintLayout containerMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerMainMenu == null) {
        break missingId;
      }

      id = R.id.container_top_view;
      ConstraintLayout containerTopView = ViewBindings.findChildViewById(rootView, id);
      if (containerTopView == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_background_image;
      AppCompatImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_link;
      AppCompatImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_main_menu;
      AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_asapro_link;
      AppCompatTextView tvAsaproLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAsaproLink == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      AppCompatTextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_nearby_outlets;
      AppCompatTextView tvNearbyOutlets = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyOutlets == null) {
        break missingId;
      }

      id = R.id.tv_sales_developer;
      AppCompatTextView tvSalesDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_selected_country;
      AppCompatTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      AppCompatTextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_selected_role;
      AppCompatTextView tvSelectedRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRole == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      AppCompatTextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.vi_country;
      View viCountry = ViewBindings.findChildViewById(rootView, id);
      if (viCountry == null) {
        break missingId;
      }

      id = R.id.vi_divider;
      View viDivider = ViewBindings.findChildViewById(rootView, id);
      if (viDivider == null) {
        break missingId;
      }

      id = R.id.vi_language;
      View viLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viLanguage == null) {
        break missingId;
      }

      id = R.id.view_navbar_size;
      NavBarSizeView viewNavbarSize = ViewBindings.findChildViewById(rootView, id);
      if (viewNavbarSize == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      StatusBarSizeView viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is found.
      return new FragmentDrawerMenuBinding((ConstraintLayout) rootView, containerBottomView,
          containerLoginInformation, containerMainMenu, containerTopView, expandableListView,
          ivBackgroundImage, ivLink, ivMainMenu, tvAsaproLink, tvCountry, tvLanguage, tvMainMenu,
          tvNearbyOutlets, tvSalesDeveloper, tvSelectedCountry, tvSelectedLanguage, tvSelectedRole,
          tvVersion, tvVersionNumber, viCountry, viDivider, viLanguage, viewNavbarSize,
          viewStatusBar);
    }
    // getResourceName turns the failed integer id into its full "package:id/name" form, so the
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_version is absent, the message ends in id/tv_version.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the main menu screen: the toolbar, the drawer layout with its containers,
 * and two FragmentContainer views for the main area and the drawer content. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up six child views by ID, throws on the
 * first that is absent, and otherwise builds the binding. The root RelativeLayout is stored both
 * as the private root and as the public mainmenuScreen field.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.components.FragmentContainer;

/**
 * Interface de liaison vers des vues pour la mise en page `activity_main_menu.xml`.
 *
 * Cette classe centralise les références vers les vues importantes de la mise en page associée et
 * facilite l'accès à celles-ci depuis le code Java.
 */
public final class ActivityMainMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as mainmenuScreen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainer activityMainArea;

  @NonNull
  public final LinearLayout containerDrawer;

  @NonNull
  public final AppToolbar customToolbar;

  @NonNull
  public final FragmentContainer drawerFragment;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final RelativeLayout mainmenuScreen;

  private ActivityMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainer activityMainArea, @NonNull LinearLayout containerDrawer,
      @NonNull AppToolbar customToolbar, @NonNull FragmentContainer drawerFragment,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout leftDrawer,
      @NonNull RelativeLayout mainmenuScreen) {
    this.rootView = rootView;
    this.activityMainArea = activityMainArea;
    this.containerDrawer = containerDrawer;
    this.customToolbar = customToolbar;
    this.drawerFragment = drawerFragment;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.mainmenuScreen = mainmenuScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind. If attachToParent is true the root
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, and id is updated before each, so on a break it names
    // exactly the view that was missing. For example, if only leftDrawer is absent, the first five
    // lookups succeed and the message names leftDrawer.
    missingId: {
      id = R.id.activity_main_area;
      FragmentContainer activityMainArea = ViewBindings.findChildViewById(rootView, id);
      if (activityMainArea == null) {
        break missingId;
      }

      id = R.id.container_drawer;
      LinearLayout containerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (containerDrawer == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // findChildViewById is generic, so its result is cast to AppToolbar on assignment. A view
      // with this ID but of another type throws ClassCastException here instead of reaching the
      // break.
      AppToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.drawer_fragment;
      FragmentContainer drawerFragment = ViewBindings.findChildViewById(rootView, id);
      if (drawerFragment == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.leftDrawer;
      LinearLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have succeeded.
      RelativeLayout mainmenuScreen = (RelativeLayout) rootView;

      return new ActivityMainMenuBinding((RelativeLayout) rootView, activityMainArea,
          containerDrawer, customToolbar, drawerFragment, drawerLayout, leftDrawer, mainmenuScreen);
    }
    // Builds the message from the resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the financial screen layout: a ConstraintLayout root with a card, a tab layout and a
 * ViewPager2. Both inflate overloads delegate to bind, which looks up the three ids in order. bind
 * either returns a binding with all three set or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentFinancialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and never null, since construction happens only after every
   * lookup in bind has returned a view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Tabs and pager are bound as separate views. Connecting them is left to callers of this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFinancialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachToRoot is false, while parent, if
    // present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_financial, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // A failed lookup leaves this labeled block with id set to the failing id. For example, if
    // tabLayout is absent, id ends as R.id.tabLayout and viewPager2 is never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting the root means a root of any class other than ConstraintLayout throws
      // ClassCastException here.
      return new FragmentFinancialBinding((ConstraintLayout) rootView, cardView, tabLayout,
          viewPager2);
    }
    // The resource name of the failing id, in "package:id/name" form, is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

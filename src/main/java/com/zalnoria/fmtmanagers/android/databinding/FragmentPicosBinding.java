/*
 * Resolves the views of the fragment_picos layout once and keeps them as fields: a
 * ConstraintLayout root holding a message text view, a TabLayout and a ViewPager2. Both inflate
 * methods inflate without attaching and then pass the root to bind. bind either returns a binding
 * with every field filled or throws, naming the first required view it could not find.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentPicosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final TabLayout picosTabLayout;

  @NonNull
  public final ViewPager2 picosViewPager2;

  private FragmentPicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyMessage, @NonNull TabLayout picosTabLayout,
      @NonNull ViewPager2 picosViewPager2) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.picosTabLayout = picosTabLayout;
    this.picosViewPager2 = picosViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false, so a given parent only supplies layout
   * parameters. Attaching is done afterwards by addView, so passing attachToParent as true needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentPicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view's ID. If
    // both the tab layout and the pager are absent, only picos_tabLayout is reported.
    missingId: {
      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.picos_tabLayout;
      TabLayout picosTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (picosTabLayout == null) {
        break missingId;
      }

      id = R.id.picos_viewPager2;
      ViewPager2 picosViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (picosViewPager2 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentPicosBinding((ConstraintLayout) rootView, emptyMessage, picosTabLayout,
          picosViewPager2);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

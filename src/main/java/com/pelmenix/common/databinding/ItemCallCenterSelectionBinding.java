/*
 * Binds a list row whose whole layout is a single text view. There are no child lookups: bind
 * casts the root itself, so tvCallCenter and getRoot return the same object.
 */
package com.pelmenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmenix.common.R;

public final class ItemCallCenterSelectionBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvCallCenter;

  private ItemCallCenterSelectionBinding(AppCompatTextView rootView,
      AppCompatTextView tvCallCenter) {
    this.rootView = rootView;
    this.tvCallCenter = tvCallCenter;
  }

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }

  public static ItemCallCenterSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallCenterSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_call_center_selection, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Failure here differs from the ID-based bindings. A null input gives a NullPointerException
   * reading "rootView", and a root that is not an AppCompatTextView gives a ClassCastException at
   * the cast.
   */
  public static ItemCallCenterSelectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvCallCenter = (AppCompatTextView) rootView;
    // The same view is passed twice, once as root and once as the exposed text field.
    return new ItemCallCenterSelectionBinding(tvCallCenter, tvCallCenter);
  }
}

/*
 * Wraps the searchable_spinner_item_layout layout, whose root is a single TextView, so no child
 * lookup is needed. inflate builds the view and passes it to bind, which reuses the root as the
 * content field.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class SearchableSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContentSearchableSpinnerItem;

  private SearchableSpinnerItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentSearchableSpinnerItem) {
    this.rootView = rootView;
    this.tvContentSearchableSpinnerItem = tvContentSearchableSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.searchable_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a NullPointerException named "rootView" before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field and the root are the same object; the cast throws ClassCastException if
    // the layout root is not a TextView.
    TextView tvContentSearchableSpinnerItem = (TextView) rootView;

    return new SearchableSpinnerItemLayoutBinding((TextView) rootView,
        tvContentSearchableSpinnerItem);
  }
}

/*
 * Binds the fragment_visit_history layout: a LinearLayout root with date-select and sort rows, a
 * ListView for the history and a descending sort icon. bind checks the four children by id and
 * returns one object whose fields stay fixed for its lifetime, since every field is final. Callers
 * either inflate through this class or pass an already inflated root to bind.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragVisitHist;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final ListView listviewVisitHistory;

  /**
   * Declared as AppCompatImageView, so the layout must put a view of that type or a subclass under
   * this id. Any other type fails the generic cast at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView sortIconDescending;

  private FragmentVisitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragVisitHist, @NonNull LinearLayout layoutSelectDate,
      @NonNull LinearLayout layoutSort, @NonNull ListView listviewVisitHistory,
      @NonNull AppCompatImageView sortIconDescending) {
    this.rootView = rootView;
    this.fragVisitHist = fragVisitHist;
    this.layoutSelectDate = layoutSelectDate;
    this.layoutSort = layoutSort;
    this.listviewVisitHistory = listviewVisitHistory;
    this.sortIconDescending = sortIconDescending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree inflated without a parent, so the root's layout_ attributes get no
    // parent layout params. The caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitHistoryBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // The root is taken as fragVisitHist before any child lookup, so a root that is not a
      // LinearLayout fails with ClassCastException even when every child is present.
      LinearLayout fragVisitHist = (LinearLayout) rootView;

      id = R.id.layout_select_date;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.listview_visit_history;
      ListView listviewVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (listviewVisitHistory == null) {
        break missingId;
      }

      id = R.id.sort_icon_descending;
      AppCompatImageView sortIconDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortIconDescending == null) {
        break missingId;
      }

      return new FragmentVisitHistoryBinding((LinearLayout) rootView, fragVisitHist,
          layoutSelectDate, layoutSort, listviewVisitHistory, sortIconDescending);
    }
    // Reached only by a break, with id being the last one assigned. For example, it is
    // sort_icon_descending when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_planned_visits layout. The layout has a LinearLayout root and
 * twenty descendants: a HorizontalScrollView, eight LinearLayouts, a GridView, two Spinners and
 * eight TextViews, seven of them named by position in a week. inflate builds the tree and passes
 * the root to bind. bind resolves every descendant by ID in field order and constructs the binding
 * only when all twenty are found. A single absent view makes bind throw a NullPointerException
 * naming the first absent ID, so no partial binding is ever returned.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class LayoutPlannedVisitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final LinearLayout layoutCarsamba;

  @NonNull
  public final LinearLayout layoutCts;

  @NonNull
  public final LinearLayout layoutCuma;

  @NonNull
  public final LinearLayout layoutPazar;

  @NonNull
  public final LinearLayout layoutPersembe;

  @NonNull
  public final LinearLayout layoutPts;

  @NonNull
  public final LinearLayout layoutSali;

  @NonNull
  public final GridView plannedVisitListFragment;

  @NonNull
  public final TextView plannedVisitNotFound;

  @NonNull
  public final Spinner spnVisitsDate;

  @NonNull
  public final Spinner spnVisitsMonth;

  @NonNull
  public final TextView txtFifthDayOfWeek;

  @NonNull
  public final TextView txtFirstDayOfWeek;

  @NonNull
  public final TextView txtFourthDayOfWeek;

  @NonNull
  public final TextView txtSecondDayOfWeek;

  @NonNull
  public final TextView txtSeventhDayOfWeek;

  @NonNull
  public final TextView txtSixthDayOfWeek;

  @NonNull
  public final TextView txtThirdDayOfWeek;

  /**
   * Private, so instances only come from bind, which passes views already checked for null.
   */
  private LayoutPlannedVisitsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalView, @NonNull LinearLayout innerLay,
      @NonNull LinearLayout layoutCarsamba, @NonNull LinearLayout layoutCts,
      @NonNull LinearLayout layoutCuma, @NonNull LinearLayout layoutPazar,
      @NonNull LinearLayout layoutPersembe, @NonNull LinearLayout layoutPts,
      @NonNull LinearLayout layoutSali, @NonNull GridView plannedVisitListFragment,
      @NonNull TextView plannedVisitNotFound, @NonNull Spinner spnVisitsDate,
      @NonNull Spinner spnVisitsMonth, @NonNull TextView txtFifthDayOfWeek,
      @NonNull TextView txtFirstDayOfWeek, @NonNull TextView txtFourthDayOfWeek,
      @NonNull TextView txtSecondDayOfWeek, @NonNull TextView txtSeventhDayOfWeek,
      @NonNull TextView txtSixthDayOfWeek, @NonNull TextView txtThirdDayOfWeek) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.innerLay = innerLay;
    this.layoutCarsamba = layoutCarsamba;
    this.layoutCts = layoutCts;
    this.layoutCuma = layoutCuma;
    this.layoutPazar = layoutPazar;
    this.layoutPersembe = layoutPersembe;
    this.layoutPts = layoutPts;
    this.layoutSali = layoutSali;
    this.plannedVisitListFragment = plannedVisitListFragment;
    this.plannedVisitNotFound = plannedVisitNotFound;
    this.spnVisitsDate = spnVisitsDate;
    this.spnVisitsMonth = spnVisitsMonth;
    this.txtFifthDayOfWeek = txtFifthDayOfWeek;
    this.txtFirstDayOfWeek = txtFirstDayOfWeek;
    this.txtFourthDayOfWeek = txtFourthDayOfWeek;
    this.txtSecondDayOfWeek = txtSecondDayOfWeek;
    this.txtSeventhDayOfWeek = txtSeventhDayOfWeek;
    this.txtSixthDayOfWeek = txtSixthDayOfWeek;
    this.txtThirdDayOfWeek = txtThirdDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlannedVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlannedVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. Attach stays false so the returned
    // view is the layout root that bind expects; the flag below attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_planned_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlannedVisitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups search every descendant of the root, including views nested inside innerLay or
    // horizontal_view. They follow field order, not on-screen order. For example, if
    // txtFirstDayOfWeek and txtFifthDayOfWeek are both absent, the exception names
    // txtFifthDayOfWeek, because it is looked up first.
    missingId: {
      id = R.id.horizontal_view;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this ID but a different class throws ClassCastException instead of the
      // missing-view exception.
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.layout_carsamba;
      LinearLayout layoutCarsamba = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarsamba == null) {
        break missingId;
      }

      id = R.id.layout_cts;
      LinearLayout layoutCts = ViewBindings.findChildViewById(rootView, id);
      if (layoutCts == null) {
        break missingId;
      }

      id = R.id.layout_cuma;
      LinearLayout layoutCuma = ViewBindings.findChildViewById(rootView, id);
      if (layoutCuma == null) {
        break missingId;
      }

      id = R.id.layout_pazar;
      LinearLayout layoutPazar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPazar == null) {
        break missingId;
      }

      id = R.id.layout_persembe;
      LinearLayout layoutPersembe = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersembe == null) {
        break missingId;
      }

      id = R.id.layout_pts;
      LinearLayout layoutPts = ViewBindings.findChildViewById(rootView, id);
      if (layoutPts == null) {
        break missingId;
      }

      id = R.id.layout_sali;
      LinearLayout layoutSali = ViewBindings.findChildViewById(rootView, id);
      if (layoutSali == null) {
        break missingId;
      }

      id = R.id.planned_visit_list_fragment;
      GridView plannedVisitListFragment = ViewBindings.findChildViewById(rootView, id);
      if (plannedVisitListFragment == null) {
        break missingId;
      }

      id = R.id.plannedVisitNotFound;
      TextView plannedVisitNotFound = ViewBindings.findChildViewById(rootView, id);
      if (plannedVisitNotFound == null) {
        break missingId;
      }

      id = R.id.spn_visits_date;
      Spinner spnVisitsDate = ViewBindings.findChildViewById(rootView, id);
      if (spnVisitsDate == null) {
        break missingId;
      }

      id = R.id.spn_visits_month;
      Spinner spnVisitsMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnVisitsMonth == null) {
        break missingId;
      }

      id = R.id.txtFifthDayOfWeek;
      TextView txtFifthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtFifthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtFirstDayOfWeek;
      TextView txtFirstDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtFourthDayOfWeek;
      TextView txtFourthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtSecondDayOfWeek;
      TextView txtSecondDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtSeventhDayOfWeek;
      TextView txtSeventhDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtSeventhDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtSixthDayOfWeek;
      TextView txtSixthDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtSixthDayOfWeek == null) {
        break missingId;
      }

      id = R.id.txtThirdDayOfWeek;
      TextView txtThirdDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdDayOfWeek == null) {
        break missingId;
      }

      // Reached only if all twenty lookups returned non-null, which guarantees the non-null
      // contract of every field.
      return new LayoutPlannedVisitsBinding((LinearLayout) rootView, horizontalView, innerLay,
          layoutCarsamba, layoutCts, layoutCuma, layoutPazar, layoutPersembe, layoutPts,
          layoutSali, plannedVisitListFragment, plannedVisitNotFound, spnVisitsDate,
          spnVisitsMonth, txtFifthDayOfWeek, txtFirstDayOfWeek, txtFourthDayOfWeek,
          txtSecondDayOfWeek, txtSeventhDayOfWeek, txtSixthDayOfWeek, txtThirdDayOfWeek);
    }
    // id holds the ID of the lookup that broke out of the block, and it is resolved to its
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

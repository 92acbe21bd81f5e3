/*
 * Wraps the searchable_spinner_dialog layout and gives typed, non-null access to its close button,
 * search field, list and title text. Both inflate overloads inflate the layout and hand the result
 * to bind. bind looks up the four children in order and either returns a complete binding or
 * throws on the first one it cannot find.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class SearchableSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseSearchableSpinner;

  @NonNull
  public final EditText etSearchSearchableSpinner;

  @NonNull
  public final ListView lvListSearchableSpinner;

  @NonNull
  public final TextView tvTitleSearchableSpinner;

  private SearchableSpinnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseSearchableSpinner, @NonNull EditText etSearchSearchableSpinner,
      @NonNull ListView lvListSearchableSpinner, @NonNull TextView tvTitleSearchableSpinner) {
    this.rootView = rootView;
    this.btnCloseSearchableSpinner = btnCloseSearchableSpinner;
    this.etSearchSearchableSpinner = etSearchSearchableSpinner;
    this.lvListSearchableSpinner = lvListSearchableSpinner;
    this.tvTitleSearchableSpinner = tvTitleSearchableSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.searchable_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableSpinnerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it still identifies the missing view; if the
    // button and search field are found but the list is not, id holds
    // R.id.lvList_searchableSpinner.
    missingId: {
      id = R.id.btnClose_searchableSpinner;
      Button btnCloseSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSearchableSpinner == null) {
        break missingId;
      }

      id = R.id.etSearch_searchableSpinner;
      EditText etSearchSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSearchableSpinner == null) {
        break missingId;
      }

      id = R.id.lvList_searchableSpinner;
      ListView lvListSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lvListSearchableSpinner == null) {
        break missingId;
      }

      id = R.id.tvTitle_searchableSpinner;
      TextView tvTitleSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearchableSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even when all four children exist.
      return new SearchableSpinnerDialogBinding((LinearLayout) rootView, btnCloseSearchableSpinner,
          etSearchSearchableSpinner, lvListSearchableSpinner, tvTitleSearchableSpinner);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

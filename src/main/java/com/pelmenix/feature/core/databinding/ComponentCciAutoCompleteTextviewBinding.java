/*
 * Wraps the component_cci_auto_complete_textview layout: it inflates the layout or accepts an
 * already inflated root, then holds typed references to the FrameLayout root and its one
 * AppCompatTextView child. Both inflate overloads end in bind, which does the lookup, so a layout
 * missing that child fails the same way whichever entry point is used.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.R;

public final class ComponentCciAutoCompleteTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAutoComplete;

  private ComponentCciAutoCompleteTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAutoComplete) {
    this.rootView = rootView;
    this.tvAutoComplete = tvAutoComplete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCciAutoCompleteTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCciAutoCompleteTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by addView below, and a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.component_cci_auto_complete_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCciAutoCompleteTextviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id that was not found,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.tvAutoComplete;
      AppCompatTextView tvAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoComplete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ComponentCciAutoCompleteTextviewBinding((FrameLayout) rootView, tvAutoComplete);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

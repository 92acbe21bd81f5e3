/*
 * Binds the item_task_and_case layout, whose root is a CardView, to typed references for a
 * divider, five AppCompatImageView children and six AppCompatTextView children. Either inflate
 * overload builds the tree and passes it to bind. bind first takes the root itself as cvRoot, then
 * looks up the 12 children in a fixed order and throws on the first absent one. Only a complete
 * set reaches the private constructor, so every public field of a returned binding is non-null.
 */
package com.pelmenix.tasksandcases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.tasksandcases.R;

public final class ItemTaskAndCaseBinding implements ViewBinding {
  /**
   * Holds the same object as cvRoot; getRoot() returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself rather than to a child, so changes made through cvRoot and
   * through getRoot() act on one view.
   */
  @NonNull
  public final CardView cvRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivNotch;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivUnreadStatus;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvOutlet;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private; receives rootView and cvRoot as two names for one CardView, because bind passes the
   * same object for both.
   */
  private ItemTaskAndCaseBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull View divider, @NonNull AppCompatImageView ivCalendar,
      @NonNull AppCompatImageView ivNotch, @NonNull AppCompatImageView ivOutlet,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView ivUnreadStatus,
      @NonNull AppCompatTextView tvCalendar, @NonNull AppCompatTextView tvOutlet,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.divider = divider;
    this.ivCalendar = ivCalendar;
    this.ivNotch = ivNotch;
    this.ivOutlet = ivOutlet;
    this.ivStatus = ivStatus;
    this.ivUnreadStatus = ivUnreadStatus;
    this.tvCalendar = tvCalendar;
    this.tvOutlet = tvOutlet;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAndCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws. Passing
   * parent to inflate with attach false gives the root layout params from parent and still returns
   * the root itself.
   */
  @NonNull
  public static ItemTaskAndCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_and_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAndCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cvRoot comes from casting the root, not from an id lookup, so no id check guards it. A
      // root that is not a CardView fails here with ClassCastException before any child lookup
      // runs.
      CardView cvRoot = (CardView) rootView;

      // From here on, each missing child breaks out with id set to its own id. For example, an
      // absent iv_notch leaves id at R.id.iv_notch after divider and iv_calendar were found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_notch;
      AppCompatImageView ivNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotch == null) {
        break missingId;
      }

      id = R.id.iv_outlet;
      AppCompatImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_unread_status;
      AppCompatImageView ivUnreadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadStatus == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      AppCompatTextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both of the first two constructor
      // arguments are the same CardView.
      return new ItemTaskAndCaseBinding((CardView) rootView, cvRoot, divider, ivCalendar, ivNotch,
          ivOutlet, ivStatus, ivUnreadStatus, tvCalendar, tvOutlet, tvStatus, tvSubTitle, tvTitle,
          tvType);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break. The
    // error is thrown as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

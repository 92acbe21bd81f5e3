/*
 * Resolves the views of the fragment_profit_story layout once, under a LinearLayout root. The root
 * itself carries the frag_profit role, and it holds a story container and a ListView. The inflate
 * methods inflate without attaching and then call bind. bind takes the root as one field without
 * searching and looks up the other two by ID, throwing if either is absent.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentProfitStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and as getRoot's result, because bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout fragProfit;

  @NonNull
  public final LinearLayout layoutProfitStory;

  @NonNull
  public final ListView listviewProfitStory;

  private FragmentProfitStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragProfit, @NonNull LinearLayout layoutProfitStory,
      @NonNull ListView listviewProfitStory) {
    this.rootView = rootView;
    this.fragProfit = fragProfit;
    this.layoutProfitStory = layoutProfitStory;
    this.listviewProfitStory = listviewProfitStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, addView below attaches the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException even if the child views are missing too.
      LinearLayout fragProfit = (LinearLayout) rootView;

      // id is assigned before each search, so after a break it names the view that was not found.
      id = R.id.layout_profit_story;
      LinearLayout layoutProfitStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfitStory == null) {
        break missingId;
      }

      id = R.id.listview_profit_story;
      ListView listviewProfitStory = ViewBindings.findChildViewById(rootView, id);
      if (listviewProfitStory == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as fragProfit.
      return new FragmentProfitStoryBinding((LinearLayout) rootView, fragProfit,
          layoutProfitStory, listviewProfitStory);
    }
    // The numeric ID becomes its package:type/name form in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

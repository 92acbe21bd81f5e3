/*
 * Pages through a list of bitmaps, inflating one image_pager_item view per page. instantiateItem
 * adds that view to the pager container and returns the view itself as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes the same view again.
 */
package com.zalnoria.fmtmanagers.android.adapters.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zalnoria.fmtmanagers.android.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CustomImageAdapter extends PagerAdapter {

  private final List<Bitmap> list;
  private final LayoutInflater mLayoutInflater;

  public CustomImageAdapter(Context context, List<Bitmap> list) {
    this.list = list;
    mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @NotNull
  @Override
  public Object instantiateItem(@NotNull ViewGroup container, int position) {

    View itemView = mLayoutInflater.inflate(R.layout.image_pager_item, container, false);
    ImageView imageView = itemView.findViewById(R.id.imageView);
    imageView.setImageBitmap(list.get(position));
    // The adapter must attach the page itself. It is inflated with attachToRoot false so that it
    // is added only here.
    container.addView(itemView);

    return itemView;
  }

  @Override
  public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
    // The cast requires the root of image_pager_item to be a LinearLayout; any other root type
    // throws ClassCastException.
    container.removeView((LinearLayout) object);
  }

}

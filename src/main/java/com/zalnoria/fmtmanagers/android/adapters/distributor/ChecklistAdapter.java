/*
 * Shows PojoChecklist items as rows of a check image and text, and toggles an item when its row is
 * tapped. The click listener flips the item's checked flag in the backing list and swaps the image
 * on the spot without notifyDataSetChanged. The list itself therefore holds the checked state that
 * later getView calls read back.
 */
package com.zalnoria.fmtmanagers.android.adapters.distributor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.PojoChecklist;

import java.util.ArrayList;

public class ChecklistAdapter extends ArrayAdapter<PojoChecklist> {

  private final ArrayList<PojoChecklist> checkList;
  private final LayoutInflater cInflater;
  private final int resource;

  public ChecklistAdapter(Context context, int resource, ArrayList<PojoChecklist> checkList) {
    super(context, resource, checkList);
    this.checkList = checkList;
    this.resource = resource;
    cInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @NonNull
  @Override
  public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
    View v;
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      v = cInflater.inflate(resource, parent, false);
      holder.img_check = v.findViewById(R.id.checklist_img);
      holder.checklist_txt = v.findViewById(R.id.checklist_text);
      holder.layout_check = v.findViewById(R.id.layout_checklist);
      v.setTag(holder);
    } else {
      v = convertView;
      holder = (ViewHolder) v.getTag();
    }
    // The model's image is overwritten a few lines below by the checked or unchecked drawable.
    holder.img_check.setImageResource(checkList.get(position).getChecked_list_img());
    holder.checklist_txt.setText(checkList.get(position).getCheck_information());
    // The image is chosen from the flag on every bind, so a recycled row never shows the previous
    // item's state.
    if (checkList.get(position).getChecked())
      holder.img_check.setImageResource(R.drawable.select_active);
    else
      holder.img_check.setImageResource(R.drawable.select);
    // The lambda captures this reference to the holder of the row being bound.
    ViewHolder holderRef = holder;
    // A new listener replaces the old one on each bind and captures the current position. A
    // recycled row therefore toggles the item it now shows, not the one it showed before.
    holder.layout_check.setOnClickListener(clickView -> {
      if (checkList.get(position).getChecked()) {
        holderRef.img_check.setImageResource(R.drawable.select);
        checkList.get(position).setChecked(false);
      } else {
        holderRef.img_check.setImageResource(R.drawable.select_active);
        checkList.get(position).setChecked(true);
      }
    });
    return v;
  }

  private static class ViewHolder {
    ImageView img_check;
    TextView checklist_txt;
    LinearLayout layout_check;
  }

}

/*
 * Drives an expandable inventory list. Groups are the keys of the summary map in its insertion
 * order, each with a total stock string. Each group's children are the InventoryDetailModel list
 * stored under the same key in the detail map. Group totals and child stocks are both turned into
 * whole numbers with "." as the thousands separator. getGroupCount uses the size of detail while
 * group positions index summary's key list, so detail must not hold more entries than summary.
 */
package com.zalnoria.fmtmanagers.android.adapters.distributor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.InventoryDetailModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class DistInventoryAdapter extends BaseExpandableListAdapter {

  private final List<String> title;
  private final LinkedHashMap<String, List<InventoryDetailModel>> detail;
  private final LinkedHashMap<String, String> totalStock;
  private final LayoutInflater layoutInflater;

  public DistInventoryAdapter(Context context, LinkedHashMap<String, List<InventoryDetailModel>> detail, LinkedHashMap<String, String> summary) {
    // A copy of summary's keys taken at construction, in LinkedHashMap insertion order. Keys added
    // to summary later do not become groups.
    title = new ArrayList<>(summary.keySet());
    this.detail = detail;
    totalStock = summary;
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getGroupCount() {
    return detail.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A title with no entry in detail, or one mapped to null, counts as a group with no children.
    if (detail.get(title.get(groupPosition)) == null)
      return 0;
    else
      return detail.get(title.get(groupPosition)).size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return title.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return detail.get(title.get(groupPosition)).get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are plain positions, and hasStableIds reports false to match.
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @SuppressLint({"DefaultLocale", "InflateParams"})
  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View view;
    if (convertView == null) {
      holder = new ViewHolder();
      // Inflated with a null parent, which the InflateParams suppression covers. The root's
      // layout_ attributes are therefore not applied through a parent.
      view = layoutInflater.inflate(R.layout.item_inventory_list_parent, null);
      holder.parentTitle = view.findViewById(R.id.txt_ivent_name);
      holder.parentSumStock = view.findViewById(R.id.txt_invent_stock);
      holder.parentArrow = view.findViewById(R.id.img_invent_arrow);
      // Each new view gets its own US currency formatter, which is reused on every later bind of
      // that view.
      holder.numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
      view.setTag(holder);
    } else {
      view = convertView;
      holder = (ViewHolder) view.getTag();
    }
    holder.parentTitle.setText(title.get(groupPosition));
    // The summary value must parse as a double, or NumberFormatException is thrown. Math.ceil
    // rounds it up, so "1234.2" becomes 1235.0.
    double sum = Math.ceil(Double.parseDouble(totalStock.get(title.get(groupPosition))));
    // Whole number with "." as thousands separator, currency symbol stripped
    String myMoneyDecimal = holder.numberFormat.format(sum).replace(holder.numberFormat.getCurrency().getSymbol(), "").replace("$", "");
    // Continuing the example, 1235.0 formats as "$1,235.00", becomes "1,235.00" once the symbol is
    // stripped, and "1,235" after cutting at ".". Swapping the comma then gives "1.235".
    myMoneyDecimal = myMoneyDecimal.split("\\.")[0].replace(",", ".");
    holder.parentSumStock.setText(myMoneyDecimal);

    // The arrow is only set for groups with children. Otherwise the image is cleared.
    if (getChildrenCount(groupPosition) > 0) {
      if (isExpanded)
        holder.parentArrow.setImageResource(R.drawable.i_select_arrow_down);
      else
        holder.parentArrow.setImageResource(R.drawable.line_arrow_right);
    } else {
      holder.parentArrow.setImageDrawable(null);
    }
    return view;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      // The child layout is inflated the same way as the group layout, and the inflated view
      // replaces the null convertView.
      convertView = layoutInflater.inflate(R.layout.item_inventory_list_child, null);
      holder.childCategory = convertView.findViewById(R.id.text_child_category);
      holder.childStock = convertView.findViewById(R.id.text_child_stock);
      holder.numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    InventoryDetailModel inventoryDetailModel = detail.get(title.get(groupPosition)).get(childPosition);
    holder.childCategory.setText(inventoryDetailModel.getCategory());
    // intValue() drops the fraction before Math.ceil, so a stock of 12.7 shows as 12, whereas a
    // group total of 12.7 shows as 13.
    double sum = Math.ceil(inventoryDetailModel.getStock().intValue());
    String myMoneyDecimal = holder.numberFormat.format(sum).replace(holder.numberFormat.getCurrency().getSymbol(), "").replace("$", "");
    // The same strip, cut and separator swap as the group total, so 1234 shows as "1.234".
    myMoneyDecimal = myMoneyDecimal.split("\\.")[0].replace(",", ".");
    holder.childStock.setText(myMoneyDecimal);
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * One holder type serves both layouts. Group views fill parentTitle, parentSumStock and
   * parentArrow, and child views fill only childCategory and childStock.
   */
  private static class ViewHolder {
    TextView parentTitle, parentSumStock, childCategory, childStock;
    ImageView parentArrow;
    NumberFormat numberFormat;
  }
}

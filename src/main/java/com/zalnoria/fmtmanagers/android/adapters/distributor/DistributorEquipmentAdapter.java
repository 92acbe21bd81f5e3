/*
 * Renders equipment rows of two kinds. Header rows show a channel code and a PHC/UC toggle. Child
 * rows show segment, outlet count, cooler count, verification rate, and either PHC or UC volume
 * depending on the item's isPHC flag. Tapping the toggle flips isPHC on every item and calls
 * notifyDataSetChanged, so all rows rebind showing the other volume. Numbers are printed with
 * String.valueOf and cut at the first "." to show only their whole part.
 */
package com.zalnoria.fmtmanagers.android.adapters.distributor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.CustomerEquipmentModel;

import java.math.BigDecimal;
import java.util.List;

public class DistributorEquipmentAdapter extends ArrayAdapter<CustomerEquipmentModel> {

  private final Context context;
  private final List<CustomerEquipmentModel> data;
  private final LayoutInflater inflater;
  private final int resource;

  public DistributorEquipmentAdapter(Context context, int resource, List<CustomerEquipmentModel> data) {
    super(context, resource, data);
    this.context = context;
    this.resource = resource;
    this.data = data;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public boolean isEnabled(int position) {
    return false;
  }

  @NonNull
  @Override
  public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
    View v;
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      v = inflater.inflate(resource, parent, false);
      holder.layoutHeader = v.findViewById(R.id.layout_equipment_header);
      holder.layoutChild = v.findViewById(R.id.layout_equipment_child);
      holder.layoutPhcUc = v.findViewById(R.id.layout_phc_uc_selection);
      holder.textTitle = v.findViewById(R.id.text_equipment_title);
      holder.equipPHC = v.findViewById(R.id.equipPHC);
      holder.equipUC = v.findViewById(R.id.equipUC);
      holder.textBrandName = v.findViewById(R.id.equipBrandName);
      holder.textOutlet = v.findViewById(R.id.equipOutlet);
      holder.textVolume = v.findViewById(R.id.equipVolume);
      holder.textCooler = v.findViewById(R.id.equipCooler);
      holder.textVerification = v.findViewById(R.id.equipVerification);
      v.setTag(holder);
    } else {
      v = convertView;
      holder = (ViewHolder) v.getTag();
    }
    // Both layouts get their visibility set on each bind, because a recycled view may last have
    // shown the other kind of row.
    if (data.get(position).isHeader()) {
      holder.layoutHeader.setVisibility(View.VISIBLE);
      holder.layoutChild.setVisibility(View.GONE);
      holder.textTitle.setText(data.get(position).getManagementChannelCode());
      // INVISIBLE keeps the toggle's space in the header, unlike GONE, so headers without the
      // toggle keep the same height.
      if (data.get(position).isFirstItemCreated())
        holder.layoutPhcUc.setVisibility(View.VISIBLE);
      else
        holder.layoutPhcUc.setVisibility(View.INVISIBLE);
    } else {
      holder.layoutHeader.setVisibility(View.GONE);
      holder.layoutChild.setVisibility(View.VISIBLE);
      holder.textBrandName.setText(data.get(position).getOutletSegmentText());
      // Cut at ".", so an outlet count of 42.0 shows as "42". A value with no "." is shown as
      // printed.
      holder.outletCount = String.valueOf(data.get(position).getOutletCount());
      if (holder.outletCount.contains("."))
        holder.outletCount = String.valueOf(data.get(position).getOutletCount()).split("\\.")[0];
      else
        holder.outletCount = String.valueOf(data.get(position).getOutletCount());
      holder.textOutlet.setText(holder.outletCount);
      holder.coolerCount = String.valueOf(data.get(position).getCoolerCount());
      if (holder.coolerCount.contains("."))
        holder.coolerCount = String.valueOf(data.get(position).getCoolerCount()).split("\\.")[0];
      else
        holder.coolerCount = String.valueOf(data.get(position).getCoolerCount());
      holder.textCooler.setText(holder.coolerCount);
      holder.verificationRate = String.valueOf(data.get(position).getVerification());
      // The rate gets a "% " prefix after the same cut, so 87.5 shows as "% 87".
      if (holder.verificationRate.contains("."))
        holder.verificationRate = "% " + (String.valueOf(data.get(position).getVerification())).split("\\.")[0];
      else
        holder.verificationRate = "% " + data.get(position).getVerification();
      holder.textVerification.setText(holder.verificationRate);
      // The volume comes from PHC or UC sales depending on this item's flag, which the toggle
      // below rewrites for all items.
      if (data.get(position).isPHC()) {
        holder.volumeCount = String.valueOf(data.get(position).getPHCSales());
        if (holder.volumeCount.contains("."))
          holder.volumeCount = wholePart(data.get(position).getPHCSales());
      } else {
        holder.volumeCount = String.valueOf(data.get(position).getUCSales());
        if (holder.volumeCount.contains("."))
          holder.volumeCount = wholePart(data.get(position).getUCSales());
      }
      holder.textVolume.setText(holder.volumeCount);
      // getOutletSegmentText must be non-null here. The row whose text matches the localized Total
      // string, ignoring case, gets one packed ARGB colour, and every other row gets the other
      // one.
      if (data.get(position).getOutletSegmentText().equalsIgnoreCase(context.getString(R.string.Total)))
        holder.textBrandName.setTextColor(-3332814);
      else
        holder.textBrandName.setTextColor(-12434878);
    }
    ViewHolder holderRef = holder;
    // The listener is reattached on each bind and captures this row's position. That row's isPHC
    // flag decides which way the toggle flips.
    holder.layoutPhcUc.setOnClickListener(view -> {
      if (data.get(position).isPHC()) {
        // The two labels are coloured directly on this holder, and getView never resets them.
        // Every item is then set to UC before the rebind.
        holderRef.equipPHC.setTextColor(-8224126);
        holderRef.equipUC.setTextColor(Color.BLACK);
        for (int i = 0; i < getCount(); i++)
          data.get(i).setPHC(false);
        // Rebinds the visible rows so that each child row reads its volume from the newly selected
        // field.
        notifyDataSetChanged();
      } else {
        // The mirror case: the labels swap colours and every item is set back to PHC.
        holderRef.equipPHC.setTextColor(Color.BLACK);
        holderRef.equipUC.setTextColor(-8224126);
        for (int i = 0; i < getCount(); i++)
          data.get(i).setPHC(true);
        notifyDataSetChanged();
      }
    });
    return v;
  }

  // A Double of ten million or more prints as 1.2345678E7, so write it out before cutting at ".".
  private static String wholePart(Object value) {
    // Example: 12345678.9 prints as "1.23456789E7". BigDecimal turns that into "12345678.9", and
    // the cut at "." gives "12345678". Values that are not Double are cut from their toString text
    // as is.
    String text = String.valueOf(value);
    return (value instanceof Double && text.contains("E") ? new BigDecimal(text).toPlainString() : text).split("\\.")[0];
  }

  /**
   * Besides the cached views, the holder keeps the last formatted strings. They are recomputed on
   * every child bind and read only within getView.
   */
  private static class ViewHolder {
    LinearLayout layoutHeader, layoutChild, layoutPhcUc;
    TextView textTitle, textOutlet, textCooler, textVolume, textVerification, textBrandName;
    TextView equipPHC, equipUC;
    String outletCount, coolerCount, volumeCount, verificationRate;
  }

}

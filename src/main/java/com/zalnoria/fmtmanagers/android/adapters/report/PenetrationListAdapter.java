/*
 * Fills each row of an article list with the article text and a sold indicator whose form depends
 * on GlobalValues.outletOrDistSelection, read on every getView call. In OUTLET mode getIsSold
 * chooses a red cross or green check icon and the text view is hidden. In DIST mode the icon is
 * hidden and the same value is shown as a percent. Rows are recycled through a ViewHolder stored
 * as the view tag.
 */
package com.zalnoria.fmtmanagers.android.adapters.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.TopTenGenericArticle;

import java.util.List;

public class PenetrationListAdapter extends ArrayAdapter<TopTenGenericArticle> {

	private final Context context;
	private final int resource;
	private final LayoutInflater inflater;
	private final List<TopTenGenericArticle> data;

	public PenetrationListAdapter(Context context, int resource, List<TopTenGenericArticle> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		this.data = objects;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		View view = convertView;

		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(resource, parent, false);
			holder.txtBrand = view.findViewById(R.id.txt_penetration_brand);
			holder.imgPenetration = view.findViewById(R.id.penetration_check);
			holder.txtPenetration = view.findViewById(R.id.penetration_text);
			view.setTag(holder);
		} else {
			// convertView is the same object as view here, and its tag holds the holder set when
			// it was inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtBrand.setText(data.get(position).getGenericArticleText());

		// A selection that is neither OUTLET nor DIST, compared ignoring case, changes neither
		// visibility, so the row keeps the state of its previous use.
		if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET")) {
			holder.imgPenetration.setVisibility(View.VISIBLE);
			holder.txtPenetration.setVisibility(View.GONE);
			// Only "0" and "1" set an icon; any other value leaves whatever image the recycled row
			// already had.
			if (data.get(position).getIsSold().equals("0")) {
				holder.imgPenetration.setImageResource(R.drawable.i_x_red);
			} else if (data.get(position).getIsSold().equals("1")) {
				holder.imgPenetration.setImageResource(R.drawable.i_check_green);
			}
		} else if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST")) {
			holder.imgPenetration.setVisibility(View.GONE);
			holder.txtPenetration.setVisibility(View.VISIBLE);
			// getIsSold is shown as plain text after the prefix, so "45" becomes "% 45".
			holder.txtPenetration.setText("% " + data.get(position).getIsSold());
		}

		return view;
	}

	private static class ViewHolder {
		TextView txtBrand, txtPenetration;
		ImageView imgPenetration;
	}

}

/*
 * Fills each row of a customer sales report list with two label zones and, for a first and a
 * second period, a previous-year value, an actual value and a percent change against previous
 * year. GlobalValues.salesType decides which of three model types the untyped list holds.
 * GlobalValues.reportSelectedType decides which measure supplies the figures: UC, PHC, or
 * otherwise net revenue. getCount casts the shared list to the typed field for the current
 * salesType and getView reads that field, so getView depends on getCount having run under the same
 * salesType. Every figure passes through wholePart, and each change value is colored by its sign.
 */
package com.zalnoria.fmtmanagers.android.adapters.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesByBrand;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesByNonSparklingSale;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.SalesBySparklingPackage;

import java.math.BigDecimal;
import java.util.List;

/**
 * Customer sales adapter which is used for all reports in customer sales
 */
public class CustomerSalesAdapter extends ArrayAdapter<Object> {

	private final Context context;
	private final int resource;
	private final LayoutInflater inflater;
	/**
	 * The same list handed to the superclass, so it is the adapter's backing list, and its size is
	 * the row count whatever the salesType.
	 */
	private final List<Object> data;
	/**
	 * brandList, sparklingList and stillList are typed aliases of data that only getCount assigns.
	 * They all refer to one list, and getView reads only the one matching salesType, which stays
	 * null until getCount has passed through its branch.
	 */
	private List<SalesByBrand> brandList;
	private List<SalesBySparklingPackage> sparklingList;
	private List<SalesByNonSparklingSale> stillList;

	/**
	 * Fetches the LayoutInflater once here so getView does not look it up for every new row.
	 */
	public CustomerSalesAdapter(Context context, int resource, List<Object> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		this.data = objects;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Returns data.size() in all three branches; the branches exist only to assign the typed alias
	 * that getView will read.
	 */
	@Override
	public int getCount() {
		if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.BRANDS)) {
			// The double cast through raw List is needed because List<Object> cannot be cast
			// straight to List<SalesByBrand>. It is unchecked, so an element of another type fails
			// only later, at the typed read in getView.
			brandList = (List<SalesByBrand>) (List) data;
			return data.size();
		} else if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.SPARKLING)) {
			sparklingList = (List<SalesBySparklingPackage>) (List) data;
			return data.size();
		} else {
			// Any salesType other than BRANDS or SPARKLING, compared ignoring case, is treated as
			// the still list.
			stillList = (List<SalesByNonSparklingSale>) (List) data;
			return data.size();
		}
	}

	/**
	 * Binds one row: inflates and caches its views on first use, then writes the labels, six
	 * figures and two colors for the item at position, as chosen by reportSelectedType and
	 * salesType.
	 */
	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null rowView means the list has no recycled row to offer, so the layout is inflated
		// and its views are looked up once.
		if (rowView == null) {
			viewHolder = new ViewHolder();

			// attachToRoot is false because the ListView adds the returned row itself; parent is
			// passed so the row's layout parameters are applied.
			rowView = inflater.inflate(resource, parent, false);

			// initiate rest of the views
			viewHolder.txtItemFirstZone = rowView.findViewById(R.id.cust_sales_category);
			viewHolder.txtItemSecodZone = rowView.findViewById(R.id.cust_sales_brand);
			viewHolder.txtPyFirst = rowView.findViewById(R.id.customer_sales_py_first);
			viewHolder.txtActFirst = rowView.findViewById(R.id.customer_sales_act_first);
			viewHolder.txtVsPyFirst = rowView.findViewById(R.id.customer_sales_vsPy_first);
			viewHolder.txtPySecond = rowView.findViewById(R.id.customer_sales_py_second);
			viewHolder.txtActSecond = rowView.findViewById(R.id.customer_sales_act_second);
			viewHolder.txtVsPySecond = rowView.findViewById(R.id.customer_sales_vsPy_second);
			
			// Storing the holder as the tag lets a recycled row skip the findViewById lookups in
			// the else branch.
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}

		// The report type, compared ignoring case, picks the measure: UC and PHC choose their
		// getters, and any other value falls through to net revenue. Each of the nine branches
		// sets all eight texts and both colors, because a recycled row would otherwise keep values
		// from the item it showed before.
		if (GlobalValues.reportSelectedType.equalsIgnoreCase("UC")) {
			if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.BRANDS)) {
				SalesByBrand salesByBrand = brandList.get(position);

				viewHolder.txtItemFirstZone.setText(String.valueOf(salesByBrand.getArticleCategoryText()));
				viewHolder.txtItemSecodZone.setText(String.valueOf(salesByBrand.getArticleBrandText()));

				// The first group of three uses the MTD getters and the second group the YTD
				// getters. Each value is cut to its whole part, not rounded, so 1234.9 shows as
				// 1234.
				viewHolder.txtPyFirst.setText(wholePart(salesByBrand.getPY_MTD_UcSales()));
				viewHolder.txtActFirst.setText(wholePart(salesByBrand.getCY_MTD_UcSales()));
				// A change of -3.7 shows as "% -3", since wholePart cuts toward zero.
				viewHolder.txtVsPyFirst.setText("% " + wholePart(salesByBrand.getDELTA_MTD_UcSales()));

				viewHolder.txtPySecond.setText(wholePart(salesByBrand.getPY_YTD_UcSales()));
				viewHolder.txtActSecond.setText(wholePart(salesByBrand.getCY_YTD_UcSales()));
				viewHolder.txtVsPySecond.setText("% " + wholePart(salesByBrand.getDELTA_YTD_UcSales()));

				// Color follows the raw value, not the shown text: a change of -0.4 reads "% -0"
				// but is still red, and only an exact 0.0 gives black.
				if (salesByBrand.getDELTA_MTD_UcSales() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (salesByBrand.getDELTA_MTD_UcSales() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (salesByBrand.getDELTA_YTD_UcSales() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (salesByBrand.getDELTA_YTD_UcSales() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}

			} else if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.SPARKLING)) {
				SalesBySparklingPackage sbsp = sparklingList.get(position);

				// Code "1" labels the row IC and every other code labels it FC; the comparison
				// ignores case.
				if (sbsp.getArticleIcFcCode().equalsIgnoreCase("1")) {
					viewHolder.txtItemFirstZone.setText("IC");
				} else {
					viewHolder.txtItemFirstZone.setText("FC");
				}
				viewHolder.txtItemSecodZone.setText(String.valueOf(sbsp.getArticlePackageText()));

				viewHolder.txtPyFirst.setText(wholePart(sbsp.getPY_MTD_UcSales()));
				viewHolder.txtActFirst.setText(wholePart(sbsp.getCY_MTD_UcSales()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(sbsp.getDELTA_MTD_UcSales()));

				viewHolder.txtPySecond.setText(wholePart(sbsp.getPY_YTD_UcSales()));
				viewHolder.txtActSecond.setText(wholePart(sbsp.getCY_YTD_UcSales()));
				viewHolder.txtVsPySecond.setText("% " + wholePart(sbsp.getDELTA_YTD_UcSales()));

				if (sbsp.getDELTA_MTD_UcSales() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (sbsp.getDELTA_MTD_UcSales() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (sbsp.getDELTA_YTD_UcSales() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (sbsp.getDELTA_YTD_UcSales() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}

			} else {
				SalesByNonSparklingSale notSparklingSales = stillList.get(position);

				// Still rows use brand and package as their two labels. Brand rows use category
				// and brand, and sparkling rows use IC/FC and package.
				viewHolder.txtItemFirstZone.setText(String.valueOf(notSparklingSales.getArticleBrandText()));
				viewHolder.txtItemSecodZone.setText(String.valueOf(notSparklingSales.getArticlePackageText()));

				viewHolder.txtPyFirst.setText(wholePart(notSparklingSales.getPY_MTD_UcSales()));
				viewHolder.txtActFirst.setText(wholePart(notSparklingSales.getCY_MTD_UcSales()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(notSparklingSales.getDELTA_MTD_UcSales()));

				viewHolder.txtPySecond.setText(wholePart(notSparklingSales.getPY_YTD_UcSales()));
				viewHolder.txtActSecond.setText(wholePart(notSparklingSales.getCY_YTD_UcSales()));
				viewHolder.txtVsPySecond.setText("% " + wholePart(notSparklingSales.getDELTA_YTD_UcSales()));

				if (notSparklingSales.getDELTA_MTD_UcSales() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (notSparklingSales.getDELTA_MTD_UcSales() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (notSparklingSales.getDELTA_YTD_UcSales() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (notSparklingSales.getDELTA_YTD_UcSales() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}
			}
		} else if (GlobalValues.reportSelectedType.equalsIgnoreCase("PHC")) {
			if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.BRANDS)) {
				SalesByBrand salesByBrand = brandList.get(position);

				viewHolder.txtItemFirstZone.setText(String.valueOf(salesByBrand.getArticleCategoryText()));
				viewHolder.txtItemSecodZone.setText(String.valueOf(salesByBrand.getArticleBrandText()));

				viewHolder.txtPyFirst.setText(wholePart(salesByBrand.getPY_MTD_PhcSales()));
				viewHolder.txtActFirst.setText(wholePart(salesByBrand.getCY_MTD_PhcSales()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(salesByBrand.getDELTA_MTD_PhcSales()));

				viewHolder.txtPySecond.setText(wholePart(salesByBrand.getPY_YTD_PhcSales()));
				viewHolder.txtActSecond.setText(wholePart(salesByBrand.getCY_YTD_PhcSales()));
				viewHolder.txtVsPySecond.setText("% " + wholePart(salesByBrand.getDELTA_YTD_PhcSales()));

				if (salesByBrand.getDELTA_MTD_PhcSales() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (salesByBrand.getDELTA_MTD_PhcSales() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (salesByBrand.getDELTA_YTD_PhcSales() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (salesByBrand.getDELTA_YTD_PhcSales() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}

			} else if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.SPARKLING)) {
				SalesBySparklingPackage sbsp = sparklingList.get(position);

				if (sbsp.getArticleIcFcCode().equalsIgnoreCase("1")) {
					viewHolder.txtItemFirstZone.setText("IC");
				} else {
					viewHolder.txtItemFirstZone.setText("FC");
				}
				viewHolder.txtItemSecodZone.setText(String.valueOf(sbsp.getArticlePackageText()));

				viewHolder.txtPyFirst.setText(wholePart(sbsp.getPY_MTD_PhcSales()));
				viewHolder.txtActFirst.setText(wholePart(sbsp.getCY_MTD_PhcSales()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(sbsp.getDELTA_MTD_PhcSales()));

				viewHolder.txtPySecond.setText(wholePart(sbsp.getPY_YTD_PhcSales()));
				viewHolder.txtActSecond.setText(wholePart(sbsp.getCY_YTD_PhcSales()));
				viewHolder.txtVsPySecond.setText("% " + wholePart(sbsp.getDELTA_YTD_PhcSales()));

				if (sbsp.getDELTA_MTD_PhcSales() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (sbsp.getDELTA_MTD_PhcSales() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (sbsp.getDELTA_YTD_PhcSales() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (sbsp.getDELTA_YTD_PhcSales() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}

			} else {

				// Reads from stillList, so this branch needs getCount to have run while salesType
				// was neither BRANDS nor SPARKLING.
				SalesByNonSparklingSale notSparklingSales = stillList.get(position);

				viewHolder.txtItemFirstZone.setText(String.valueOf(notSparklingSales.getArticleBrandText()));
				viewHolder.txtItemSecodZone.setText(String.valueOf(notSparklingSales.getArticlePackageText()));

				viewHolder.txtPyFirst.setText(wholePart(notSparklingSales.getPY_MTD_PhcSales()));
				viewHolder.txtActFirst.setText(wholePart(notSparklingSales.getCY_MTD_PhcSales()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(notSparklingSales.getDELTA_MTD_PhcSales()));

				viewHolder.txtPySecond.setText(wholePart(notSparklingSales.getPY_YTD_PhcSales()));
				viewHolder.txtActSecond.setText(wholePart(notSparklingSales.getCY_YTD_PhcSales()));
				viewHolder.txtVsPySecond.setText("% "
						+ wholePart(notSparklingSales.getDELTA_YTD_PhcSales()));

				if (notSparklingSales.getDELTA_MTD_PhcSales() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (notSparklingSales.getDELTA_MTD_PhcSales() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (notSparklingSales.getDELTA_YTD_PhcSales() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (notSparklingSales.getDELTA_YTD_PhcSales() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}
			}
		} else {
			// Any reportSelectedType other than UC or PHC shows net revenue figures, including a
			// value with a typo.
			if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.BRANDS)) {
				SalesByBrand salesByBrand = brandList.get(position);

				viewHolder.txtItemFirstZone.setText(String.valueOf(salesByBrand.getArticleCategoryText()));
				viewHolder.txtItemSecodZone.setText(String.valueOf(salesByBrand.getArticleBrandText()));

				// Net revenue is truncated the same way: 12345678.9 reaches wholePart as the text
				// 1.23456789E7 and still shows as 12345678.
				viewHolder.txtPyFirst.setText(wholePart(salesByBrand.getPY_MTD_NetRevenue()));
				viewHolder.txtActFirst.setText(wholePart(salesByBrand.getCY_MTD_NetRevenue()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(salesByBrand.getDELTA_MTD_NetRevenue()));

				viewHolder.txtPySecond.setText(wholePart(salesByBrand.getPY_YTD_NetRevenue()));
				viewHolder.txtActSecond.setText(wholePart(salesByBrand.getCY_YTD_NetRevenue()));
				viewHolder.txtVsPySecond.setText("% "
						+ wholePart(salesByBrand.getDELTA_YTD_NetRevenue()));

				if (salesByBrand.getDELTA_MTD_NetRevenue() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (salesByBrand.getDELTA_MTD_NetRevenue() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (salesByBrand.getDELTA_YTD_NetRevenue() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (salesByBrand.getDELTA_YTD_NetRevenue() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}

			} else if (GlobalValues.salesType.equalsIgnoreCase(GlobalValues.SPARKLING)) {
				SalesBySparklingPackage sbsp = sparklingList.get(position);

				// IC/FC labeling matches the UC and PHC sparkling branches.
				if (sbsp.getArticleIcFcCode().equalsIgnoreCase("1")) {
					viewHolder.txtItemFirstZone.setText("IC");
				} else {
					viewHolder.txtItemFirstZone.setText("FC");
				}
				viewHolder.txtItemSecodZone.setText(String.valueOf(sbsp.getArticlePackageText()));

				viewHolder.txtPyFirst.setText(wholePart(sbsp.getPY_MTD_NetRevenue()));

				viewHolder.txtActFirst.setText(wholePart(sbsp.getCY_MTD_NetRevenue()));
				viewHolder.txtVsPyFirst.setText("% " + wholePart(sbsp.getDELTA_MTD_NetRevenue()));

				viewHolder.txtPySecond.setText(wholePart(sbsp.getPY_YTD_NetRevenue()));
				viewHolder.txtActSecond.setText(wholePart(sbsp.getCY_YTD_NetRevenue()));
				viewHolder.txtVsPySecond.setText("% " + wholePart(sbsp.getDELTA_YTD_NetRevenue()));

				if (sbsp.getDELTA_MTD_NetRevenue() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (sbsp.getDELTA_MTD_NetRevenue() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (sbsp.getDELTA_YTD_NetRevenue() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (sbsp.getDELTA_YTD_NetRevenue() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}

			} else {
				SalesByNonSparklingSale notSparklingSales = stillList.get(position);

				viewHolder.txtItemFirstZone.setText(String.valueOf(notSparklingSales.getArticleBrandText()));
				viewHolder.txtItemSecodZone.setText(String.valueOf(notSparklingSales.getArticlePackageText()));

				viewHolder.txtPyFirst.setText(wholePart(notSparklingSales.getPY_MTD_NetRevenue()));
				viewHolder.txtActFirst.setText(wholePart(notSparklingSales.getCY_MTD_NetRevenue()));
				viewHolder.txtVsPyFirst.setText("% "
						+ wholePart(notSparklingSales.getDELTA_MTD_NetRevenue()));

				viewHolder.txtPySecond.setText(wholePart(notSparklingSales.getPY_YTD_NetRevenue()));
				viewHolder.txtActSecond.setText(wholePart(notSparklingSales.getCY_YTD_NetRevenue()));
				viewHolder.txtVsPySecond.setText("% "
						+ wholePart(notSparklingSales.getDELTA_YTD_NetRevenue()));

				if (notSparklingSales.getDELTA_MTD_NetRevenue() > 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.GREEN);
				} else if (notSparklingSales.getDELTA_MTD_NetRevenue() < 0.0) {
					viewHolder.txtVsPyFirst.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPyFirst.setTextColor(Color.BLACK);
				}

				if (notSparklingSales.getDELTA_YTD_NetRevenue() > 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.GREEN);
				} else if (notSparklingSales.getDELTA_YTD_NetRevenue() < 0.0) {
					viewHolder.txtVsPySecond.setTextColor(Color.RED);
				} else {
					viewHolder.txtVsPySecond.setTextColor(Color.BLACK);
				}
			}
		}
		// Returns the inflated or recycled row, now fully filled for position.
		return rowView;
	}

	// String.valueOf gives 1.2345678E7 from ten million up, so write such values out before cutting.
	private static String wholePart(Double value) {
		// value is a Double, so String.valueOf takes the Object overload. A null gives the text
		// "null", which has no E or dot and is returned as is; NaN and Infinity also pass through
		// unchanged.
		String text = String.valueOf(value);
		// split takes a regex, so the dot is escaped, and keeping index 0 drops the fraction,
		// which truncates toward zero. Example: 12345678.9 becomes "1.23456789E7", BigDecimal
		// writes it as "12345678.9", and the cut gives "12345678". A tiny value such as 0.0005
		// ("5.0E-4") becomes "0.00050" and then "0".
		return (text.contains("E") ? new BigDecimal(text).toPlainString() : text).split("\\.")[0];
	}

	/**
	 * Holds the eight text views of one inflated row so they are found once and reused whenever
	 * the row is recycled.
	 */
	private static class ViewHolder {
		TextView txtItemFirstZone, txtItemSecodZone, txtPyFirst, txtActFirst, txtVsPyFirst, txtPySecond, txtActSecond,
				txtVsPySecond;

	}
}

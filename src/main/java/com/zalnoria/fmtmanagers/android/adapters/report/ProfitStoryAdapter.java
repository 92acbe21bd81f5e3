/*
 * Binds each TotalProfitStory row of a profit report into a reused row view showing date, a bill
 * label, cost, gross revenue, profit and profit margin. getView inflates the row layout only for a
 * new view and caches its text views in a ViewHolder kept in the view's tag, so recycled views
 * skip the lookups. The bill label is either the invoice number or a localized period name picked
 * from the record type. Money values are rounded to whole units and printed with dots as thousand
 * separators, and the margin is colored by its sign. Rows alternate gray and black backgrounds,
 * with text colors to match, by position.
 */
package com.zalnoria.fmtmanagers.android.adapters.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.TotalProfitStory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ProfitStoryAdapter extends ArrayAdapter<TotalProfitStory> {

    /**
     * Layout resource id inflated for each new row; the same id is also handed to ArrayAdapter.
     */
    private final int resource;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Same list given to the superclass; getView indexes it directly by position.
     */
    private final List<TotalProfitStory> data;

    /**
     * Caches a row's views so findViewById runs only when that row view is first inflated.
     */
    private static class ViewHolder {
        public AppCompatTextView textDate;
        public AppCompatTextView textBillNumber;
        public AppCompatTextView textCost;
        public AppCompatTextView textGrossRevenue;
        public AppCompatTextView textProfit;
        public AppCompatTextView textProfitMargin;
        public LinearLayout layoutMain;
    }

    public ProfitStoryAdapter(Context context, int textViewResourceId, List<TotalProfitStory> profitStoryList) {
        super(context, textViewResourceId, profitStoryList);
        this.context = context;
        this.resource = textViewResourceId;
        this.data = profitStoryList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;

        // Only a fresh row is inflated and looked up; a recycled convertView already carries its
        // holder in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the view, which the list does itself.
            convertView = inflater.inflate(resource, parent, false);
            holder.textDate = convertView.findViewById(R.id.profit_story_date);
            holder.textBillNumber = convertView.findViewById(R.id.profit_story_bill_number);
            holder.textCost = convertView.findViewById(R.id.profit_story_cost);
            holder.textGrossRevenue = convertView.findViewById(R.id.profit_story_gross_reveune);
            holder.textProfit = convertView.findViewById(R.id.profit_story_profit);
            holder.textProfitMargin = convertView.findViewById(R.id.profit_story_profit_margin);
            holder.layoutMain = convertView.findViewById(R.id.profit_list_main_layout);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textDate.setText(data.get(position).getCalendarDay());
        // Any record type other than invoice (case-insensitive) is a period summary. The first
        // match among Last 3, Last 6 and Last 12 picks the localized label. That match is
        // case-sensitive, so last 3 in lower case falls through to the dash.
        if (!data.get(position).getRecordType().equalsIgnoreCase("invoice")) {
            if (data.get(position).getRecordType().contains("Last 3")) {
                holder.textBillNumber.setText(context.getString(R.string.Last3Month));
            } else if (data.get(position).getRecordType().contains("Last 6")) {
                holder.textBillNumber.setText(context.getString(R.string.Last6Month));
            } else if (data.get(position).getRecordType().contains("Last 12")) {
                holder.textBillNumber.setText(context.getString(R.string.Last12Month));
            } else {
                holder.textBillNumber.setText("-");
            }
        } else {
            // Invoice rows show their number, or a dash when it is null, so a recycled row never
            // keeps an earlier number.
            if (data.get(position).getInvoiceNumber() != null) {
                holder.textBillNumber.setText(data.get(position).getInvoiceNumber());
            } else {
                holder.textBillNumber.setText("-");
            }
        }
        // The symbols start from US and then swap the separators, so grouping uses a dot. The
        // pattern #,##0 has no decimals, so the comma never appears. Example: cost 1234567.6
        // rounds to 1234568 and prints as 1.234.568, and -1500.4 prints as -1.500.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');

        String pattern = "#,##0";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        // Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2
        // before formatting.
        String format = decimalFormat.format(Math.round(data.get(position).getCost()));
        holder.textCost.setText(format);
        format = decimalFormat.format(Math.round(data.get(position).getGrossRevenue()));
        holder.textGrossRevenue.setText(format);
        format = decimalFormat.format(Math.round(data.get(position).getProfitRevenue()));
        holder.textProfit.setText(format);
        // The margin is rounded to a whole percent, so 12.6 shows as 13%.
        String margin = (Math.round(data.get(position).getProfitMargin())) + "%";
        holder.textProfitMargin.setText(margin.split("\\.")[0]);

        // Color follows the unrounded margin, so 0.3 shows 0% but in green; only exactly zero is
        // black.
        if (data.get(position).getProfitMargin() > 0) {
            holder.textProfitMargin.setTextColor(ContextCompat.getColor(context,
                    com.pelmenix.zoom.android.mobile.R.color.tasks_and_cases_status_green));
        } else if (data.get(position).getProfitMargin() < 0) {
            holder.textProfitMargin.setTextColor(ContextCompat.getColor(context,
                    com.pelmenix.zoom.android.mobile.R.color.tasks_and_cases_status_red));
        } else {
            holder.textProfitMargin.setTextColor(Color.BLACK);
        }

        // Every bind sets the background and text colors in one branch or the other, because a
        // recycled view may come from a row of the other parity. Even positions get the gray
        // background with dark gray text, odd positions the black background with primary gray
        // text.
        if (position % 2 == 0) {
            holder.layoutMain.setBackground(ContextCompat.getDrawable(context,
                    com.pelmenix.feature.core.R.drawable.bg_rectangle_gray));
            setTextColorWithDarkGray(holder.textDate);
            setTextColorWithDarkGray(holder.textBillNumber);
            setTextColorWithDarkGray(holder.textGrossRevenue);
            setTextColorWithDarkGray(holder.textCost);
            setTextColorWithDarkGray(holder.textProfit);
            setTextColorWithDarkGray(holder.textDate);
        } else {
            holder.layoutMain.setBackground(ContextCompat.getDrawable(context,
                    com.pelmenix.feature.core.R.drawable.bg_rectangle_black));
            setTextColorWithGrayPrimary(holder.textDate);
            setTextColorWithGrayPrimary(holder.textBillNumber);
            setTextColorWithGrayPrimary(holder.textGrossRevenue);
            setTextColorWithGrayPrimary(holder.textCost);
            setTextColorWithGrayPrimary(holder.textProfit);
        }
        return convertView;
    }

    /**
     * Applies the dark secondary gray used for text on even rows.
     */
    private void setTextColorWithDarkGray(AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, com.pelmenix.zoom.android.mobile.R.color.gray_secondary_dark));
    }

    /**
     * Applies the primary gray used for text on odd rows.
     */
    private void setTextColorWithGrayPrimary(AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, com.pelmenix.zoom.android.mobile.R.color.gray_primary));
    }
}

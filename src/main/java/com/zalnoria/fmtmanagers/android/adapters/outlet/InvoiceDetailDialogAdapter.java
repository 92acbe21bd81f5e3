/*
 * Binds invoice detail entries to rows showing the article name and number and two sales figures
 * as whole numbers. getView inflates a row when none is recycled, caches the four text views in a
 * ViewHolder tag, and rewrites all four fields from the entry at the given position on every call.
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.InvoiceDetailModel;

import java.util.List;

public class InvoiceDetailDialogAdapter extends ArrayAdapter<InvoiceDetailModel> {

  private final Context context;
  private final List<InvoiceDetailModel> data;
  private final int resource;
  private final LayoutInflater inflater;

  public InvoiceDetailDialogAdapter(Context context, int resource,
                                    List<InvoiceDetailModel> stringList) {
    super(context, resource, stringList);
    this.context = context;
    this.resource = resource;
    this.data = stringList;
    inflater = (LayoutInflater) this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  }

  @SuppressLint("ViewHolder")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View view = convertView;
    if (view == null) {
      holder = new ViewHolder();
      // Inflated with no parent passed in; the list attaches the returned row itself.
      view = inflater.inflate(resource, null);
      holder.textArticleName = view
              .findViewById(R.id.child_article_name);
      holder.textArticleNumb = view
              .findViewById(R.id.child_article_number);
      holder.textPhcSale = view
              .findViewById(R.id.child_phc_sales);
      holder.textTransactionSale = view
              .findViewById(R.id.child_transaction_sales);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    // Name and number are trimmed of surrounding whitespace before display.
    holder.textArticleName.setText(data.get(position).getArticleName().trim());
    holder.textArticleNumb.setText(data.get(position).getArticleNumber().trim());
    // intValue drops the fraction, so a sales value of 12.7 is shown as "12".
    holder.textPhcSale.setText(String.valueOf(data.get(position).getPhcSales().intValue()));
    holder.textTransactionSale.setText(String.valueOf(data.get(position).getTransactionSales().intValue()));
    return view;
  }

  private static class ViewHolder {
    TextView textArticleName, textArticleNumb, textPhcSale, textTransactionSale;
  }
}

/*
 * Builds the main menu's grid cells, each showing a PojoMainMenu's icon, name and badge count.
 * Cells are inflated once from the constructor's layout resource and then reused through a
 * ViewHolder kept in the view tag. For that reason every call resets the icon, the text, the badge
 * visibility and the alpha from the item at that position.
 */
package com.zalnoria.fmtmanagers.android.adapters.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.model.PojoMainMenu;

import java.util.ArrayList;

public class MainMenuGridAdapter extends ArrayAdapter<PojoMainMenu> {
    private Context context;
    private ArrayList<PojoMainMenu> mainMenuList;
    private int resource;
    private LayoutInflater mInflater;
    private SessionConfigManager configManager;

    public MainMenuGridAdapter(Context context, int resource, ArrayList<PojoMainMenu> mainMenuList) {
        super(context, resource, mainMenuList);
        this.context = context;
        this.resource = resource;
        this.mainMenuList = mainMenuList;
        configManager=SessionConfigManager.getInstance(context);
        // The inflater is fetched once here, so getView does not look it up for each cell.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private static class ViewHolder {
        ImageView icon_button;
        TextView text_button_type;
        TextView textJobsCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated against the parent to get its layout params but not attached, since the
            // grid adds returned views itself.
            view = mInflater.inflate(resource, parent, false);
            holder.icon_button = view.findViewById(R.id.img_grid);
            holder.text_button_type = view.findViewById(R.id.text_grid);
            holder.textJobsCount = view.findViewById(R.id.jobs_count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.icon_button.setImageResource(mainMenuList.get(position).getButtonResource());
        holder.text_button_type.setText(mainMenuList.get(position).getButtonName());
        // The count is written even when the badge is then hidden, so a reused cell never shows a
        // stale count once the badge is shown again.
        holder.textJobsCount.setText(String.valueOf(mainMenuList.get(position).getBadgeCount()));
        // Both branches set visibility because a reused cell may carry the other state: an item
        // with the jobs count disabled hides the badge, and a later item with it enabled shows it
        // again.
        if (!mainMenuList.get(position).isJobsCountEnabled()) {
            holder.textJobsCount.setVisibility(View.GONE);
        } else {
            holder.textJobsCount.setVisibility(View.VISIBLE);
        }

        // Distributor buttons are drawn at full alpha when distributor details exist and at 0.35
        // otherwise. Other buttons are always drawn at full alpha.
        if (mainMenuList.get(position).getDistButton()) {
            if (GlobalValues.sfUserData.getDistDetails().size()>0) {
                holder.icon_button.setAlpha(1.0f);
                holder.text_button_type.setAlpha(1.0f);
            } else {
                holder.icon_button.setAlpha(0.35f);
                holder.text_button_type.setAlpha(0.35f);
            }
        } else {
            holder.icon_button.setAlpha(1.0f);
            holder.text_button_type.setAlpha(1.0f);
        }
        return view;
    }
}

package com.zalnoria.fmtmanagers.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.pelmenix.zoom.android.mobile.R;

import java.lang.reflect.Field;

/**
 * Spinner whose dropdown gets a fixed height once the adapter has more than 15 items, so long
 * lists scroll instead of filling the screen.
 */
public class FixedHeightSpinner extends Spinner {

    public FixedHeightSpinner(Context context) {
        super(context);
    }

    public FixedHeightSpinner(Context context, int mode) {
        super(context, mode);
    }

    public FixedHeightSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedHeightSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedHeightSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        try {
            // mPopup is a private framework field reached by reflection. If it is missing or is
            // not a ListPopupWindow, as in dialog mode, the exception is swallowed and the default
            // popup height stays.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(this);
            // For example, 16 items get the fixed dimension height, while 15 items wrap their
            // content.
            if (adapter.getCount() > 15)
                popupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.fixed_spinner_height));
            else
                popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        } catch (NoSuchFieldException | IllegalAccessException | ClassCastException | NoClassDefFoundError ex) {
        }
    }

}

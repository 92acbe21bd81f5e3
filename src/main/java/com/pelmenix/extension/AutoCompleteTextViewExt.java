package com.pelmenix.extension;

import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import java.lang.reflect.Field;

public class AutoCompleteTextViewExt {
    public static void scrollToPosition(AutoCompleteTextView autoCompleteTextView, int index) {
        try {
            // Reads the private field "mPopup" reflectively; any failure is only logged and the
            // selection stays unchanged.
            Field findField = AutoCompleteTextView.class.getDeclaredField("mPopup");
            findField.setAccessible(true);
            ((ListPopupWindow) findField.get(autoCompleteTextView)).getListView().setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

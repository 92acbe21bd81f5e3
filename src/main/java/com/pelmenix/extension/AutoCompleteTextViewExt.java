/*
 * Moves an AutoCompleteTextView's suggestion list to an index by reading its private mPopup field
 * through reflection.
 */
package com.pelmenix.extension;

import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import java.lang.reflect.Field;

public class AutoCompleteTextViewExt {
    public static void scrollToPosition(AutoCompleteTextView autoCompleteTextView, int index) {
        try {
            Field popupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
            popupField.setAccessible(true);
            ((ListPopupWindow) popupField.get(autoCompleteTextView)).getListView().setSelection(index);
        } catch (Exception e) {
            // Any failure, such as a missing field or a list not yet shown, is only printed, so
            // the call does nothing.
            e.printStackTrace();
        }
    }
}

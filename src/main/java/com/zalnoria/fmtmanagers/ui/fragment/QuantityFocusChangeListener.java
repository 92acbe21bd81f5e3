/*
 * Hides the quantity field's hint while the field has focus and puts the localized enter-quantity
 * hint back when focus leaves, so the placeholder never sits beside typed text.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.view.View;

import com.pelmenix.zoom.android.mobile.R;

class QuantityFocusChangeListener implements View.OnFocusChangeListener {

    final ReturnProduct2Fragment fragment;

    QuantityFocusChangeListener(ReturnProduct2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            fragment.quantity.setHint("");
        } else {
            fragment.quantity.setHint(fragment.getString(R.string.EnterQuantity));
        }
    }
}

/*
 * Sends the hardware back key to the return-product fragment's back handler. It acts only when the
 * key is released, so one press fires once, and it consumes that event while other keys pass
 * through.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {

    final ReturnProduct2Fragment fragment;

    BackKeyListener(ReturnProduct2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // back button pressed
            fragment.onBackButtonClickListener();
            return true;
        }
        return false;
    }
}

/*
 * When the soft keyboard closes while the quantity field is focused and still empty, drops that
 * focus so any focus-change listener on the field, such as QuantityFocusChangeListener, sees a
 * focus loss.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

class KeyboardVisibilityListener implements KeyboardVisibilityEventListener {

    final ReturnProduct2Fragment fragment;

    KeyboardVisibilityListener(ReturnProduct2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean b) {
        if (!b) {
            if (fragment.quantity.isFocused() && fragment.quantity.getText().toString().isEmpty()) {
                fragment.quantity.clearFocus();
            }
        }
    }
}

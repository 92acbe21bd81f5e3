/*
 * Removes a product row from the return form's list. Once the list becomes empty, it dims the send
 * button to 40% alpha and disables it, then refreshes the whole adapter.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import com.zalnoria.fmtmanagers.android.adapters.OnItemDeleteListener;

class ItemDeleteListener implements OnItemDeleteListener {

    final ReturnProduct2Fragment fragment;

    ItemDeleteListener(ReturnProduct2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(int position) {
        fragment.productList.remove(position);
        // Only the change to an empty list is handled here; nothing in this class turns the button
        // back on.
        if (fragment.productList.isEmpty()) {
            fragment.sendForm.setEnabled(false);
            fragment.sendForm.setAlpha(0.4f);
            fragment.sendForm.setClickable(false);
        }
        fragment.returnProductAdapter.notifyDataSetChanged();
    }
}

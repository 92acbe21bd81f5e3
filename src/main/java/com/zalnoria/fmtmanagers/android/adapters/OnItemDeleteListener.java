/*
 * Callback that a list owner implements to learn the row position where a delete button was
 * pressed.
 */
package com.zalnoria.fmtmanagers.android.adapters;

public interface OnItemDeleteListener {
    void onDelete(int position);
}

/*
 * A non-cancelable dialog showing the dialog_progress layout; the caller must show and dismiss it,
 * because back cannot close it.
 */
package com.zalnoria.fmtmanagers.ui.dialog;

import android.content.Context;

import com.pelmenix.zoom.android.mobile.R;

public class DialogProgress extends BaseDialog {

    public DialogProgress(Context context) {
        super(context);
        setContentView(getId());
        setCancelable(false);
    }

    @Override
    public int getId() {
        return R.layout.dialog_progress;
    }
}

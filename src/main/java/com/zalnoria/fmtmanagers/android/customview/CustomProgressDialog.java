package com.zalnoria.fmtmanagers.android.customview;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Indeterminate progress spinner in the given dialog theme, with an optional message.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        setIndeterminate(true);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }
}

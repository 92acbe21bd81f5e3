/*
 * Base for the app's dialogs. The constructor removes the title bar, makes the window background
 * transparent and keeps the soft keyboard hidden. It then installs fixed show, cancel and dismiss
 * handlers on the platform Dialog, and these forward to replaceable fields. Subclasses supply
 * their layout through getId and set their content after super returns.
 */
package com.zalnoria.fmtmanagers.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog {

    public DialogInterface.OnDismissListener mOnDismissListener;
    public DialogInterface.OnCancelListener mOnCancelListener;
    public DialogInterface.OnShowListener mOnShowListener;

    public abstract int getId();

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Callers should use setDismissListener and setCancelListener. Calling
        // setOnDismissListener or setOnCancelListener replaces these forwarders, and the fields
        // stop being called.
        super.setOnDismissListener(dialog -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(dialog);
            }
        });

        super.setOnCancelListener(dialog -> {
            if(mOnCancelListener != null){
                mOnCancelListener.onCancel(dialog);
            }
        });

        super.setOnShowListener(dialog -> {
            if(mOnShowListener != null){
                mOnShowListener.onShow(dialog);
            }
        });

    }

    public void setDismissListener(DialogInterface.OnDismissListener listener){
        mOnDismissListener = listener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener){
        mOnCancelListener = listener;
    }

    /**
     * Overridden so that callers only change the field; the constructor calls super directly to
     * install the forwarder.
     */
    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        mOnShowListener = listener;
    }

}

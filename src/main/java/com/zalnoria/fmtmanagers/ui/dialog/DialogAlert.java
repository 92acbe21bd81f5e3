/*
 * Builds an alert with a title, a message and, chosen by AlertType, either a two-button area
 * (YESNO, SAVE) or a single button (OK). initDialogAlert runs the steps in order: store the type,
 * set the content, look up and wire only the buttons that type uses, toggle which area is visible,
 * set the button labels, then fill in the texts. A button tap first dismisses the dialog, through
 * BaseActivity.dismissDialog or a plain dismiss depending on which constructor built it. It then
 * calls the caller's listener for that button, if one is set.
 */
package com.zalnoria.fmtmanagers.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.enums.AlertType;
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity;

public class DialogAlert extends BaseDialog implements View.OnClickListener {

    private BaseActivity mAct;
    private TextView tvAlertText, tvAlertViewTitle;
    private Button btnPos, btnNegative, btnNatural;
    private LinearLayout llYesNoArea, llNaturalArea;

    /**
     * These have package access and are normally set through the setters below; a null listener
     * means the tap only dismisses the alert.
     */
    View.OnClickListener mPositiveClickListener;
    View.OnClickListener mNegativeClikListener;
    View.OnClickListener mNaturalClickListener;
    private AlertType mCurrentType;
    private AppCompatActivity mActCompact;
    private Context mCtx;

    public DialogAlert(BaseActivity mAct, Context ctx, AlertType type, String msg, String title) {
        super(ctx);
        this.mAct = mAct;
        initDialogAlert(ctx, type, msg, title);
    }

    public DialogAlert(AppCompatActivity mActCompact, Context ctx, AlertType type, String msg, String title) {
        super(ctx);
        this.mActCompact = mActCompact;
        initDialogAlert(ctx, type, msg, title);
    }

    private void initDialogAlert(Context ctx, AlertType type, String msg, String title) {
        mCtx = ctx;
        // The type must be stored before initViews and bindEvents, because both choose buttons by
        // it.
        mCurrentType = type;
        // Content is set before any findViewById, which finds nothing until the layout is
        // inflated.
        setContentView(getId());
        initViews();
        bindEvents();

        setVisibleByAlertType(mCurrentType);
        fillViews();

        //set alert text
        tvAlertViewTitle.setText(title);
        tvAlertText.setText(msg);
    }

    public void setAlertText(String msg) {
        this.tvAlertText.setText(msg);
    }

    public void initViews() {
        tvAlertViewTitle = findViewById(R.id.tv_alert_title);
        tvAlertText = findViewById(R.id.tv_alert_text);
        llYesNoArea = findViewById(R.id.ll_yesno_area);
        llNaturalArea = findViewById(R.id.ll_natural_area);
        // Buttons of the other type stay null, so getPositiveButton and getNegativeButton return
        // null for OK, and getNaturalButton returns null for YESNO and SAVE.
        if (mCurrentType == AlertType.YESNO || mCurrentType == AlertType.SAVE) {
            btnPos = findViewById(R.id.btnPositive);
            btnNegative = findViewById(R.id.btnNegative);
        } else if (mCurrentType == AlertType.OK) {
            btnNatural = findViewById(R.id.btnNatural);
        }
    }

    public void bindEvents() {
        if (mCurrentType == AlertType.YESNO || mCurrentType == AlertType.SAVE) {
            btnPos.setOnClickListener(this);
            btnNegative.setOnClickListener(this);
        } else if (mCurrentType == AlertType.OK) {
            btnNatural.setOnClickListener(this);
        }
        // Neither back nor an outside tap can close the alert; the user must press a button.
        setCancelable(false);
    }

    public void setPositiveButtonClickListener(View.OnClickListener posClickListener) {
        this.mPositiveClickListener = posClickListener;
    }

    public void setNegativeButtonClickListener(View.OnClickListener negClikListener) {
        this.mNegativeClikListener = negClikListener;
    }

    private void setVisibleByAlertType(AlertType type) {
        if (type == AlertType.YESNO || type == AlertType.SAVE) {
            llYesNoArea.setVisibility(View.VISIBLE);
            llNaturalArea.setVisibility(View.GONE);
        } else if (type == AlertType.OK) {
            llYesNoArea.setVisibility(View.GONE);
            llNaturalArea.setVisibility(View.VISIBLE);
        }
    }

    private void fillViews() {
        if (mCurrentType == AlertType.OK) {
            btnNatural.setText("Tamam");
        } else if (mCurrentType == AlertType.YESNO) {
            btnPos.setText("Evet");
            btnNegative.setText("Hayır");
        } else if (mCurrentType == AlertType.SAVE) {
            btnPos.setText("Kaydet");
            btnNegative.setText("Iptal");
        }
    }

    public void setNaturalButtonClickListener(View.OnClickListener mNaturalClickListener) {
        this.mNaturalClickListener = mNaturalClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the listener runs, so a listener that opens another dialog does
        // not have this one on top of it.
        if(mAct != null) {
            mAct.dismissDialog(this);
        }

        if(mActCompact!=null){
            dismiss();
        }

        // v is compared by reference with the stored buttons; for an OK alert btnPos and
        // btnNegative are null and cannot match.
        if (v == btnPos && mPositiveClickListener != null) {
            mPositiveClickListener.onClick(v);
        } else if (v == btnNegative && mNegativeClikListener != null) {
            mNegativeClikListener.onClick(v);
        } else if (v == btnNatural && mNaturalClickListener != null) {
            mNaturalClickListener.onClick(v);
        }
    }

    public Button getNaturalButton() {
        return btnNatural;
    }

    public Button getPositiveButton() {
        return btnPos;
    }

    public Button getNegativeButton() {
        return btnNegative;
    }

    @Override
    public int getId() {
        return R.layout.dialog_alert;
    }
}

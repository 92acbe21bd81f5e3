/*
 * Shows one remote page in a WebView, with a progress dialog that opens as each page starts
 * loading and closes when it finishes. initViews sets up the toolbar, the WebView settings and the
 * dialog, and onResume loads the page, so it reloads each time the screen comes back to the front.
 * The other lifecycle hooks are left empty.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;

public class FeedbackHistoryActivity extends BaseActivity {

    private WebView feedbackHistory;
    private CustomProgressDialog progressDialog;
    private AppToolbar toolbar;

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {

    }


    @Override
    public void initViews() {
        toolbar = findViewById(R.id.custom_toolbar_feedback);
        toolbar.lockTitleMarginUpdate().setTitle(getString(R.string.feedback))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed)
                .unlockTitleMarginUpdate();

        feedbackHistory = findViewById(R.id.feedback_webview);
        // The client's page-start and page-finish callbacks are what show and hide the progress
        // dialog.
        feedbackHistory.setWebViewClient(new MyClient());
        feedbackHistory.getSettings().setJavaScriptEnabled(true);
        feedbackHistory.getSettings().setAllowFileAccess(true);
        feedbackHistory.getSettings().setBuiltInZoomControls(true);
        // The built-in zoom controls are on, but zoom support is turned off.
        feedbackHistory.getSettings().setSupportZoom(false);

        // Not cancelable, so neither the back key nor an outside tap can dismiss the dialog while
        // a page loads.
        progressDialog = new CustomProgressDialog(this,
                R.style.ProgressTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);



    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_webview;
    }

    @Override
    public void onResume() {
        super.onResume();
        feedbackHistory.loadUrl("https://crm.example/apex/ChatterMobile");
    }

    private class MyClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressShow();
        }
    }

    private void progressShow() {
        // Page callbacks can arrive after the activity is destroyed, and showing a dialog then
        // would fail, so they are ignored.
        if (isDestroyed()){
            return;
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void progressDismiss() {
        if (isDestroyed()){
            return;
        }
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still open before the window goes away, so it is not left
        // attached to a destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}

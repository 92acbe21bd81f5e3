/*
 * Shows a survey page from GlobalValues.surveyUrl in a JavaScript-enabled WebView under a toolbar
 * whose only action is back. initViews stores the survey id and a shown flag through configManager
 * before loading. The inner WebViewClient drives a non-cancelable progress dialog: a page start
 * shows it, and a page finish hides it and sets the shown flag again. A 404 on the main document
 * closes the activity, and so does back.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;

public class SurveyActivity extends BaseActivity {
    private WebView webView;
    private ProgressDialog progressDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey;
    }

    @Override
    public void initViews() {
        AppToolbar toolbar = findViewById(R.id.custom_toolbar);
        toolbar.lockTitleMarginUpdate()
                .setTitle(getString(R.string.survey))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed)
                .unlockTitleMarginUpdate();

        // Not cancelable and not closable by an outside tap, so the spinner stays until the page
        // callbacks dismiss it.
        progressDialog = new CustomProgressDialog(SurveyActivity.this, R.style.ProgressTheme);

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // These are stored before loading, so they do not depend on any page callback firing.
        configManager.setPrefSurveyId(GlobalValues.surveyId);
        configManager.setPrefIsSurveyShowed(true);

        webView = findViewById(R.id.web_view_survey);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        // Zoom controls are switched on, but setSupportZoom(false) turns zooming off, so the page
        // stays at its loaded scale.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(false);
        webView.loadUrl(GlobalValues.surveyUrl);
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void setViewProps() {

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (errorCode == 404) {
                finish();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This fires for any resource on the page, so only a missing main document closes the screen.
            if (request.isForMainFrame() && errorResponse.getStatusCode() == 404) {
                finish();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default result lets the WebView itself load every link, so navigation stays
            // inside this screen.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start, including redirects and followed links, reaches here; the
            // isShowing check in progressShow keeps a second start from calling show again.
            progressShow();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDismiss();
            configManager.setPrefIsSurveyShowed(true);
        }
    }

    /**
     * The null check covers a call before initViews has created the dialog.
     */
    private void progressShow() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void progressDismiss() {
        // Dismiss is skipped once the activity is destroyed, to avoid touching a dialog whose
        // window is gone. In onDestroy it runs before the activity counts as destroyed.
        if (isDestroyed()) {
            return;
        }

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window.
        progressDismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes at once rather than stepping back through the WebView's page history.
        finish();
    }
}

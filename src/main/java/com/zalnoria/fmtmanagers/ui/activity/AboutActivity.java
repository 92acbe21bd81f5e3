/*
 * Shows one web page in a WebView, with the global workflow flag choosing both the toolbar title
 * and which of two addresses is loaded. initViews builds the toolbar, creates the progress dialog
 * and looks up the WebView. bindEvents then configures and loads that WebView, so it must run
 * after initViews has set the field. The inner client shows the progress dialog when a page starts
 * and dismisses it when the page finishes.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;
import com.zalnoria.fmtmanagers.utils.CautionDialog;

public class AboutActivity extends BaseActivity {
    private WebView webView;
    private CustomProgressDialog progressDialog;
    private SessionConfigManager configManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void initViews() {
        configManager = SessionConfigManager.getInstance(this);

        final AppToolbar toolbar = findViewById(R.id.custom_toolbar);
        // Title margin updates stay locked across every toolbar change below and are unlocked only
        // after the caution action has been added or removed.
        toolbar.lockTitleMarginUpdate()
                .setTitle(getString(GlobalValues.isRequestForWorkflow ? R.string.Workflow : R.string.AboutCCI))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed);

        // The caution action appears only while a visit is marked as started. Confirming its
        // dialog finishes this screen with RESULT_OK so the caller can react, and otherwise any
        // leftover caution action is removed.
        if (configManager.getIsPrefVisitStarted()) {
            toolbar.setSecondAction(AppToolbarAction.Caution.INSTANCE,
                    () -> CautionDialog.show(this.getSupportFragmentManager(), configManager, () -> {
                        setResult(RESULT_OK);
                        finish();
                    }));
        } else {
            toolbar.removeAction(AppToolbarActionType.CAUTION);
        }

        toolbar.unlockTitleMarginUpdate();

        // Cancelling is turned off both by back press and by touching outside, so the dialog goes
        // away only through onPageFinished.
        progressDialog = new CustomProgressDialog(this, R.style.ProgressTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        webView = findViewById(R.id.webview_about);
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {
        // All these settings are applied before loadUrl so the first page already loads with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // This is the same flag test that picked the toolbar title, so the title and the page
        // always match.
        if (!GlobalValues.isRequestForWorkflow)
            webView.loadUrl("https://portal.example/s/article/about");
            else
            webView.loadUrl("https://workflow.example/WorkFlow/");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each callback checks isFinishing so the dialog is not shown or dismissed on an activity that
     * is closing.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!isFinishing() && progressDialog != null) {
                progressDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // isShowing is checked because a finish callback can arrive for a load whose start did
            // not show the dialog, such as after the activity began finishing.
            if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}

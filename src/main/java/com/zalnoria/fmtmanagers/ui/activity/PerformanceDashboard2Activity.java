package com.zalnoria.fmtmanagers.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;

/**
 * Sales dashboard: opens the Power BI URL stored at login in a WebView under the app toolbar.
 * Back closes the screen instead of going back through the page history.
 */
public class PerformanceDashboard2Activity extends BaseActivity {

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_dashboard_2;
    }

    @Override
    public void onActivityWillCreate() {
    }

    @Override
    public void initViews() {
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        FrameLayout container = findViewById(R.id.webview_performance_dashboard);
        container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void bindEvents() {
        AppToolbar toolbar = findViewById(R.id.custom_toolbar);
        toolbar.lockTitleMarginUpdate().setTitle(getStringById(R.string.performanceDashboardTitle))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::finish).unlockTitleMarginUpdate();
    }

    @Override
    public void defineObjects() {
    }

    @Override
    public void setViewProps() {
        webView.loadUrl(configManager.getPrefPowerBiUrl());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

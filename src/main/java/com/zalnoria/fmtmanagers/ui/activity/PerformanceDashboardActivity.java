/*
 * Shows a dashboard document in a full-screen WebView. setViewProps picks the document URL from
 * the global QlikView auth model according to the stored login type, decodes the stored
 * credentials, and loads the URL with the session key and authorization value as extra headers.
 * MyClient then answers HTTP auth challenges from that same host with the decoded credentials, so
 * the URL and both credential fields must be set before the page loads. setViewProps reads webView
 * and sessionConfigManager, which initViews assigns, so initViews has to run first. When the model
 * is absent, has no document, or no path matches, a toast is shown and the activity finishes.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.qlikview.QlikViewDocument;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class PerformanceDashboardActivity extends BaseActivity {

    private SessionConfigManager sessionConfigManager;
    private WebView webView;
    /**
     * Dashboard URL chosen in setViewProps; MyClient compares each challenge host with its host,
     * so it stays null until a document matches.
     */
    private String visitURL = null;
    private String tempVisitURL = null;
    /**
     * Session key from the auth model, sent as the Cookie header of the dashboard load.
     */
    private String accessPointSession = null;
    private String authenticate = null;
    private Context context = this;
    /**
     * Credentials handed to HttpAuthHandler.proceed; they stay null when the stored values are
     * missing.
     */
    private String usernameDecoded = null;
    private String passwordDecoded = null;

    @Override
    public void initViews() {
        webView = findViewById(R.id.web_wiew_dashboard);
        webView.setWebViewClient(new MyClient());
        webView.getSettings().setJavaScriptEnabled(true);
        sessionConfigManager = SessionConfigManager.getInstance(this);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_dashboard;
    }

    @Override
    public void onActivityWillCreate() {
        // requestWindowFeature must be called before the content view is set, so this hook has to
        // run before the layout from getLayoutId is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }


    /**
     * Gives the stored credentials only to the dashboard host: the host parsed from visitURL is
     * compared with the challenging host ignoring case, and a challenge from any other host, or
     * any challenge while visitURL is null, goes to the default WebViewClient handling.
     */
    private class MyClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view,
                                              HttpAuthHandler handler, String host, String realm) {
            String dashboardHost = visitURL != null ? Uri.parse(visitURL).getHost() : null;
            if (dashboardHost != null && dashboardHost.equalsIgnoreCase(host)) {
                handler.proceed(usernameDecoded, passwordDecoded); // Send the username and password as a response.
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void onBackPressed() {
        // Closes the activity outright instead of stepping back through the WebView's page
        // history.
        finish();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void setViewProps() {
        if (GlobalValues.qlikViewAuthModel != null && GlobalValues.qlikViewAuthModel.getHasDocument()) {
            authenticate = GlobalValues.qlikViewAuthModel.getAuthorization();
            accessPointSession = GlobalValues.qlikViewAuthModel.getAccessPointSessionKey();

            // Login type selects the document: ASM wants a dashboard path without v2, while
            // SALESCENTER or SCM wants one with v2; the match ignores case, so a stored scm takes
            // the v2 branch.
            if (sessionConfigManager.getPrefLoginType() != null && sessionConfigManager.getPrefLoginType().toUpperCase().equalsIgnoreCase("ASM")) {
                // There is no break here, so when several paths match the last one in the list
                // wins; with no match visitURL stays null and the activity is closed further down.
                for (QlikViewDocument document : GlobalValues.qlikViewAuthModel.getDocuments()) {
                    if (document.getPath().contains("Performance Dashboard.qvw") && !document.getPath().contains("v2")) {
                        visitURL = document.getURL();
                    }
                }
            } else if (sessionConfigManager.getPrefLoginType() != null && (sessionConfigManager.getPrefLoginType().toUpperCase().equalsIgnoreCase("SALESCENTER") || sessionConfigManager.getPrefLoginType().toUpperCase().equalsIgnoreCase("SCM"))) {
                for (QlikViewDocument document : GlobalValues.qlikViewAuthModel.getDocuments()) {
                    if (document.getPath().contains("Performance Dashboard.qvw") && document.getPath().contains("v2")) {
                        visitURL = document.getURL();
                    }
                }
            } else {
                // Any other or missing login type takes the first path naming the dashboard file,
                // with or without v2, and stops there.
                for (QlikViewDocument document : GlobalValues.qlikViewAuthModel.getDocuments()) {
                    if (document.getPath().contains("Performance Dashboard.qvw") && document.getPath().contains("v2")) {
                        visitURL = document.getURL();
                        break;
                    } else if (document.getPath().contains("Performance Dashboard.qvw") && !document.getPath().contains("v2")) {
                        visitURL = document.getURL();
                        break;
                    }
                }

                if(visitURL == null){
                    Toast.makeText(context, getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            if (visitURL != null) {
                // If either stored credential is missing, nothing is loaded and the activity stays
                // open on an empty WebView.
                if (sessionConfigManager.getPrefUsername() != null && sessionConfigManager.getPrefPassword() != null) {
                    byte[] prefUsername = Base64.decode(sessionConfigManager.getPrefUsername(), Base64.DEFAULT);
                    byte[] prefPassword = Base64.decode(sessionConfigManager.getPrefPassword(), Base64.DEFAULT);
                    try {
                        usernameDecoded = new String(prefUsername, "UTF-8");
                        // The stored password is Base64-encoded three times
                        passwordDecoded = new String(prefPassword, "UTF-8");
                        passwordDecoded = new String(Base64.decode(passwordDecoded, Base64.DEFAULT), "UTF-8");
                        passwordDecoded = new String(Base64.decode(passwordDecoded, Base64.DEFAULT), "UTF-8");
                        // These headers accompany this loadUrl request; credentials for later auth
                        // challenges come from MyClient instead.
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Content-Type", "text/plain");
                        extraHeaders.put("Cookie", accessPointSession);
                        extraHeaders.put("WWW-Authenticate", authenticate);
                        webView.loadUrl(visitURL, extraHeaders);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(context, getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
                finish();
            }
        }else {
            Toast.makeText(context, getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

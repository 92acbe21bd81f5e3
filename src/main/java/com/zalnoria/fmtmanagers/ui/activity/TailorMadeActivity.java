/*
 * Lists tailor-made report links from GlobalValues.tailorMadeReportsList and opens a tapped link
 * in a WebView viewer laid over the list. isItemClicked, clickedURL and clickedItemName together
 * record whether a report is open. onItemClick sets them and shows the viewer with an Open With
 * toolbar action; close clears them, blanks the page and hides the viewer. Back and the toolbar
 * nav both go through close, so the first press leaves the viewer, and only a press with no report
 * open finishes the activity. The WebViewClient shows the progress dialog on page start and hides
 * it on finish.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.TailorMadeListAdapter;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;
import com.zalnoria.fmtmanagers.android.fmtmodel.TailorMadeReportsModel;
import com.zalnoria.fmtmanagers.utils.DownloadFileFromURL;

public class TailorMadeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private LinearLayout layoutTailorMade;
    private ListView listViewTailorMade;
    private WebView webView;
    private TailorMadeListAdapter adapter;
    /**
     * True while the viewer is showing a report; close uses it to choose between hiding the viewer
     * and finishing.
     */
    private boolean isItemClicked = false;
    private String clickedURL = null;
    private String clickedItemName = null;
    private CustomProgressDialog progressDialog;
    private AppToolbar toolbar;

    @Override
    public void initViews() {
        toolbar = findViewById(R.id.custom_toolbar);
        toolbar
                .lockTitleMarginUpdate()
                .setTitle(getString(R.string.tailor_made_reports))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, () -> close())
                .unlockTitleMarginUpdate();

        layoutTailorMade = findViewById(R.id.tailor_made_list_layout);
        listViewTailorMade = findViewById(R.id.listView_tailor_made_reports);

        webView = findViewById(R.id.tailor_made_webView);
        webView.setWebViewClient(new MyClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        progressDialog = new CustomProgressDialog(this, R.style.ProgressTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // The viewer starts hidden so that the list shows first.
        findViewById(R.id.tailor_made_view_layout).setVisibility(View.GONE);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {
        // The adapter is built on the shared global list, so the screen shows whatever that list
        // holds when bindEvents runs.
        adapter = new TailorMadeListAdapter(this, R.layout.item_tailor_made_list, GlobalValues.tailorMadeReportsList);
        listViewTailorMade.setAdapter(adapter);
        listViewTailorMade.setOnItemClickListener(this);
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tailor_made_reports;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        TailorMadeReportsModel listData = (TailorMadeReportsModel) adapterView.getItemAtPosition(position);

        // A report with no link clears any earlier selection and removes Open With, so
        // onOpenWithClicked cannot act on a stale URL.
        if (listData.getLink__c() != null) {

            clickedURL = listData.getLink__c();
            clickedItemName = listData.getLinkDescription__c();
            // The test finds the extension anywhere in the link, so "report.docx" matches ".doc",
            // and a link with ".pdf" in its query string also counts. Such links are wrapped in
            // the Google Docs viewer; all others load directly.
            if (listData.getLink__c().contains(".xls") || listData.getLink__c().contains(".doc") || listData.getLink__c().contains(".pdf") || listData.getLink__c().contains(".ppt")) {
                isItemClicked = true;
                String pdf = "<iframe src='https://docs.google.com/viewer?url=" + Uri.encode(listData.getLink__c()) + "&embedded=true'" + "width='100%' height='100%' style='border: none;'></iframe>";
                webView.loadDataWithBaseURL(null, pdf, "text/html", "UTF-8", null);
            } else {
                isItemClicked = true;
                webView.loadUrl(listData.getLink__c());
            }

            // Added on each tap that has a link; close and a tap with no link remove it again.
            toolbar.setFirstAction(
                    AppToolbarAction.OpenWith.INSTANCE,
                    () -> onOpenWithClicked()
            );

            // The viewer is made visible only after the load has started and the action is set.
            findViewById(R.id.tailor_made_view_layout).setVisibility(View.VISIBLE);

        } else {
            clickedURL = null;
            isItemClicked = false;
            clickedItemName = null;

            toolbar.removeAction(AppToolbarActionType.OPEN_WITH);

            Toast.makeText(mCtx, getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
        }

    }

    private class MyClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start, for a direct link or for the viewer page, shows the dialog until
            // onPageFinished dismisses it.
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }


    /**
     * Public so that the toolbar action lambda can call it. It passes the current link and its
     * description to DownloadFileFromURL; with no link selected it only shows the not-found toast.
     */
    public void onOpenWithClicked() {
        if (clickedURL != null) {
            new DownloadFileFromURL(this).execute(clickedURL, clickedItemName);
        } else {
            Toast.makeText(mCtx, getString(R.string.documentNotFound), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loading "about:blank" stops the open report, so it does not keep running behind the hidden
     * viewer, and the next tap starts from an empty page.
     */
    private void close() {
        if (!isItemClicked) {
            finish();
        } else {
            isItemClicked = false;
            clickedURL = null;
            clickedItemName = null;
            toolbar.removeAction(AppToolbarActionType.OPEN_WITH);
            webView.loadUrl("about:blank");
            findViewById(R.id.tailor_made_view_layout).setVisibility(View.GONE);
        }
    }

}

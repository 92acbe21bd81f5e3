/*
 * Shows each PICOS entry's Details__c URL in a WebView row, with a zoom button that opens the same
 * URL in a larger dialog. Every getView call first stores the current Salesforce user's auth token
 * as a sid cookie for the instance server in the shared CookieManager, so page loads from that
 * server carry the session. A row's WebView is configured once when the row is inflated, and each
 * bind then loads either the entry's URL or a blank page. showFullImage builds a dialog at 90% of
 * the screen with its own zoomable WebView, and MyWebViewClient keeps link loading inside the web
 * views.
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.PicosModel;

import java.util.List;

/**
 * Adapter class for Displaying Picos in PicosScreen
 */
public class PicosAdapter extends ArrayAdapter<PicosModel> {
  private final Context context;
  private final List<PicosModel> picosList;
  private final int resource;
  private final LayoutInflater pInflater;

  /**
   * To display List of PICOS in details fragment of Outlet
   */
  public PicosAdapter(Context context, int resourceId,
                      List<PicosModel> objects) {
    super(context, resourceId, objects);
    this.picosList = objects;
    this.context = context;
    this.resource = resourceId;
    pInflater = (LayoutInflater) this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View view = convertView;
    // Read on every bind, so each load uses the token the current user holds at that moment.
    String cookieString = "sid=" + SalesforceSDKManager.getInstance()
            .getUserAccountManager().getCurrentUser().getAuthToken() + "; path=/";
    CookieManager.getInstance().setCookie(SalesforceSDKManager.getInstance()
            .getUserAccountManager()
            .getCurrentUser()
            .getInstanceServer(), cookieString);
    // WebView settings and the client are applied only when a row is inflated; recycled rows keep
    // them.
    if (view == null) {
      holder = new ViewHolder();
      view = pInflater.inflate(resource, parent, false);
      holder.webViewPicos = view
              .findViewById(R.id.picos_image);
      holder.imageZoom = view.findViewById(R.id.image_zoom_web_view);
      holder.webViewPicos.setWebViewClient(new MyWebViewClient());
      holder.webViewPicos.getSettings().setJavaScriptEnabled(true);
      // Overview mode with a wide viewport scales the page to fit the view's width.
      holder.webViewPicos.getSettings().setLoadWithOverviewMode(true);
      holder.webViewPicos.getSettings().setUseWideViewPort(true);
      holder.webViewPicos.setClickable(true);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    // When details are null, the zoom button is hidden and the WebView is cleared of the page it
    // last loaded.
    if(picosList.get(position).getDetails__c()!=null){
      holder.imageZoom.setVisibility(View.VISIBLE);
      holder.webViewPicos.loadUrl(picosList.get(position).getDetails__c());
      // The listener is set again on each bind, so a recycled row's button opens the URL of the
      // entry it now shows.
      holder.imageZoom.setOnClickListener(view1 -> showFullImage(picosList.get(position).getDetails__c()));
    }
    else{
      holder.imageZoom.setVisibility(View.GONE);
      holder.webViewPicos.loadUrl("about:blank");
    }
    return view;
  }

  private void showFullImage(String url) {
    // show() creates the dialog's content, which must exist before its window and child views are
    // looked up below.
    AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.picos_zoomable_web_view).show();
    // size the dialog to 90% of the screen
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if(window != null) {
      lp.copyFrom(window.getAttributes());
      // A display 1080 pixels wide and 2000 high gives a dialog of 972 by 1800 pixels.
      lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
      lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.90);
      window.setAttributes(lp);
      // Shown again after the new size is applied.
      dialog.show();
    }
    WebView zoomWebView =  dialog.findViewById(R.id.picos_image);
    if(zoomWebView != null) {
      zoomWebView.getSettings().setJavaScriptEnabled(true);
      zoomWebView.getSettings().setLoadWithOverviewMode(true);
      zoomWebView.getSettings().setUseWideViewPort(true);
      zoomWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
      zoomWebView.setWebViewClient(new MyWebViewClient());
      zoomWebView.getSettings().setBuiltInZoomControls(true);
      zoomWebView.getSettings().setSupportZoom(true);
      // Uses a cached copy when one exists, even an expired one, and goes to the network only
      // otherwise.
      zoomWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      zoomWebView.loadUrl(url);
    }
    TextView closeButton = dialog.findViewById(R.id.close_picos_zoom);
    if(closeButton != null) {
      closeButton.setOnClickListener(view2 -> dialog.dismiss());
    }
  }

  private static class ViewHolder {
    WebView webViewPicos;
    ImageView imageZoom;
  }

  /**
   * WebView Client class used by the picos web views
   */
  private static class MyWebViewClient extends WebViewClient
  {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }
  }
}

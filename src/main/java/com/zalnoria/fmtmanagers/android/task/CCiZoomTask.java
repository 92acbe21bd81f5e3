package com.zalnoria.fmtmanagers.android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Sends one Salesforce REST request with the signed-in user's RestClient. The request type picks
 * the call and the first execute param fills it: a SOQL query for SELECT/CUSTOM_REQUEST, record
 * JSON for the writes, an attachment id for CUSTOM_GET_DOWNLOAD_PHOTO. The listener hears back on
 * the main thread with the given id; HTTP error statuses go to onError.
 */
public class CCiZoomTask extends AsyncTask<String, Void, RestResponse> {

    public static final String API_VERSION = "v52.0";
    private static final String DATA_PATH = "/services/data/" + API_VERSION;

    private final Context context;
    private final TaskListener listener;
    private final int id;
    private final boolean showProgress;
    private final int requestType;
    private RestRequest request;
    private Exception error;
    private CustomProgressDialog progressDialog;

    public CCiZoomTask(Context context, TaskListener listener, int id, boolean showProgress, int requestType) {
        this.context = context;
        this.listener = listener;
        this.id = id;
        this.showProgress = showProgress;
        this.requestType = requestType;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new CustomProgressDialog(context, R.style.ProgressTheme);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    protected RestResponse doInBackground(String... params) {
        try {
            request = buildRequest(params != null && params.length > 0 ? params[0] : null);
            RestClient client = SalesforceSDKManager.getInstance().getClientManager().peekRestClient();
            if (client == null) client = GlobalValues.client;
            if (client == null) throw new IOException("No signed-in Salesforce user");
            RestResponse response = client.sendSync(request);
            if (!response.isSuccess()) throw new IOException(errorMessage(response));
            return response;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(RestResponse response) {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
        if (listener == null) return;
        if (response != null) listener.onSuccess(request, response, id);
        else listener.onError(error, id);
    }

    private RestRequest buildRequest(String param) throws Exception {
        switch (requestType) {
            case Constant.SELECT:
            case Constant.CUSTOM_REQUEST:
                return RestRequest.getRequestForQuery(API_VERSION, param);
            case Constant.CUSTOM_GET_DOWNLOAD_PHOTO:
                return new RestRequest(RestRequest.RestMethod.GET, DATA_PATH + "/sobjects/Attachment/" + param + "/Body");
            case Constant.CUSTOM_POST_VISIT_SUCCESS:
            case Constant.CUSTOM_POST_VISIT:
                return create("Visit__c", param);
            case Constant.CUSTOM_POST_OUTLET_RATING:
            case Constant.CUSTOM_POST_OUTLET_TASK:
                return create("Task", param);
            case Constant.CUSTOM_POST_OUTLET_NOTE:
                return create("Note", param);
            case Constant.CUSTOM_POST_COACHING_STEPS:
                // {"records":[{"attributes":{"type","referenceId"}, ...}]}: an sObject tree insert.
                JSONObject tree = new JSONObject(param);
                JSONArray records = tree.optJSONArray("records");
                String type = records != null && records.length() > 0
                        ? records.getJSONObject(0).getJSONObject("attributes").optString("type", "VisitItems__c") : "VisitItems__c";
                return new RestRequest(RestRequest.RestMethod.POST, DATA_PATH + "/composite/tree/" + type, tree);
            case Constant.CUSTOM_UPDATE_OUTLET_TASK:
                return update("Task", param, GlobalValues.updatedTaskID);
            case Constant.CUSTOM_UPDATE_VISIT:
                return update("Visit__c", param, null);
            default:
                throw new IllegalArgumentException("Unknown Salesforce request type " + requestType);
        }
    }

    private static RestRequest create(String objectType, String json) throws Exception {
        return new RestRequest(RestRequest.RestMethod.POST, DATA_PATH + "/sobjects/" + objectType, new JSONObject(json));
    }

    /** The record id comes from the body's "Id" (removed from the fields) or else from recordId. */
    private static RestRequest update(String objectType, String json, String recordId) throws Exception {
        JSONObject fields = new JSONObject(json);
        Object bodyId = fields.remove("Id");
        String targetId = bodyId != null ? String.valueOf(bodyId) : recordId;
        if (targetId == null || targetId.isEmpty()) throw new IllegalArgumentException("No record id for " + objectType + " update");
        return new RestRequest(RestRequest.RestMethod.PATCH, DATA_PATH + "/sobjects/" + objectType + "/" + targetId, fields);
    }

    /** Salesforce errors come as [{"message","errorCode"}]; anything else is shown with the status. */
    private static String errorMessage(RestResponse response) {
        String body = response.toString();
        try {
            JSONObject first = new JSONArray(body).getJSONObject(0);
            return first.optString("errorCode") + ": " + first.optString("message");
        } catch (Exception e) {
            return "HTTP " + response.getStatusCode() + " " + body;
        }
    }
}

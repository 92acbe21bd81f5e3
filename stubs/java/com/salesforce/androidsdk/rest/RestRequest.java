// Stand-in for the Salesforce Mobile SDK (not served): a REST request relative to the instance URL.
package com.salesforce.androidsdk.rest;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RestRequest {
    public enum RestMethod { GET, POST, PUT, DELETE, HEAD, PATCH }

    private final RestMethod method;
    private final String path;
    private final JSONObject requestBody;

    /** path is relative to the instance and starts with "/services/". */
    public RestRequest(RestMethod method, String path) { this(method, path, null); }

    public RestRequest(RestMethod method, String path, JSONObject requestBody) {
        this.method = method;
        this.path = path;
        this.requestBody = requestBody;
    }

    public RestMethod getMethod() { return method; }
    public String getPath() { return path; }
    public JSONObject getRequestBody() { return requestBody; }

    public static RestRequest getRequestForQuery(String apiVersion, String soql) {
        try {
            String q = URLEncoder.encode(soql, "UTF-8").replace("+", "%20");
            return new RestRequest(RestMethod.GET, "/services/data/" + apiVersion + "/query?q=" + q);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RestRequest getRequestForCreate(String apiVersion, String objectType, Map<String, Object> fields) {
        return new RestRequest(RestMethod.POST, "/services/data/" + apiVersion + "/sobjects/" + objectType,
                fields == null ? null : new JSONObject(fields));
    }

    public static RestRequest getRequestForUpdate(String apiVersion, String objectType, String objectId,
                                                  Map<String, Object> fields) {
        return new RestRequest(RestMethod.PATCH, "/services/data/" + apiVersion + "/sobjects/" + objectType + "/" + objectId,
                fields == null ? null : new JSONObject(fields));
    }
}

// Stand-in for the Salesforce Mobile SDK (not served): status and body of a REST response (body read in full).
package com.salesforce.androidsdk.rest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class RestResponse {
    private final int statusCode;
    private final byte[] body;

    RestResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() { return statusCode; }
    public boolean isSuccess() { return statusCode >= 200 && statusCode < 300; }
    public byte[] asBytes() throws IOException { return body; }
    public String asString() throws IOException { return new String(body, StandardCharsets.UTF_8); }
    public JSONObject asJSONObject() throws JSONException, IOException { return new JSONObject(asString()); }
    public JSONArray asJSONArray() throws JSONException, IOException { return new JSONArray(asString()); }

    /** The body as text, as the callers parse it. */
    @Override
    public String toString() { return new String(body, StandardCharsets.UTF_8); }
}

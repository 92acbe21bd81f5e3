// Stand-in for the Salesforce Mobile SDK (not served): sends REST requests over HTTP (OkHttp) to the
// user's instance URL with "Authorization: Bearer <token>".
package com.salesforce.androidsdk.rest;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RestClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "RestClient");
        thread.setDaemon(true);
        return thread;
    });

    private final ClientInfo clientInfo;
    private final OAuthRefreshInterceptor oAuthRefreshInterceptor;
    private final OkHttpClient httpClient;

    RestClient(ClientInfo clientInfo, String authToken) {
        this.clientInfo = clientInfo;
        oAuthRefreshInterceptor = new OAuthRefreshInterceptor(authToken);
        httpClient = new OkHttpClient.Builder().addInterceptor(oAuthRefreshInterceptor).build();
    }

    public ClientInfo getClientInfo() { return clientInfo; }
    public OAuthRefreshInterceptor getOAuthRefreshInterceptor() { return oAuthRefreshInterceptor; }

    public RestResponse sendSync(RestRequest request) throws IOException {
        RestRequest.RestMethod method = request.getMethod();
        JSONObject json = request.getRequestBody();
        RequestBody body = json != null ? RequestBody.create(json.toString(), JSON)
                : method == RestRequest.RestMethod.POST || method == RestRequest.RestMethod.PUT
                        || method == RestRequest.RestMethod.PATCH ? RequestBody.create(new byte[0], JSON) : null;
        Request httpRequest = new Request.Builder()
                .url(clientInfo.instanceUrl + request.getPath())
                .header("Accept", "application/json")
                .method(method.name(), body)
                .build();
        try (Response response = httpClient.newCall(httpRequest).execute()) {
            return new RestResponse(response.code(), response.body().bytes());
        }
    }

    /** Runs on a background thread; every HTTP response (any status) goes to onSuccess, I/O failures to onError. */
    public void sendAsync(RestRequest request, AsyncRequestCallback callback) {
        EXECUTOR.execute(() -> {
            RestResponse response;
            try {
                response = sendSync(request);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(request, response);
        });
    }

    public interface AsyncRequestCallback {
        void onSuccess(RestRequest request, RestResponse response);
        void onError(Exception exception);
    }

    public static class ClientInfo {
        public final URI instanceUrl;
        public final String userId;
        public final String username;

        ClientInfo(URI instanceUrl, String userId, String username) {
            this.instanceUrl = instanceUrl;
            this.userId = userId;
            this.username = username;
        }
    }

    /** Adds the bearer token to every request; setAuthToken changes it for later requests. */
    public static class OAuthRefreshInterceptor implements Interceptor {
        private volatile String authToken;

        OAuthRefreshInterceptor(String authToken) { this.authToken = authToken; }

        public void setAuthToken(String authToken) { this.authToken = authToken; }

        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + authToken).build());
        }
    }
}

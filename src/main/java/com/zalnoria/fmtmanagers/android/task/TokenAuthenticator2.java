/*
 * Retries OkHttp requests that failed authentication by giving them a fresh Token header.
 * authenticate gives up unless this is the first failure, the request carried a Token and a
 * refresh token is available. Under a lock, it then either reuses a token another thread already
 * stored or calls getAccessTokenByRefreshToken, which fetches new tokens over a separate client
 * and saves them to the session preferences, the account manager and the SDK's current user.
 * newRequestWithAccessToken builds the retry, also rewriting a JSON sessionId in POST bodies.
 */
package com.zalnoria.fmtmanagers.android.task;

import android.accounts.AccountManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.orhanobut.hawk.Hawk;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.CCiZoomApp;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.fmtmodel.RefreshTokenModel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import okio.Buffer;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenAuthenticator2 implements Authenticator {

    private Context context;
    private SessionConfigManager sessionConfigManager;

    /**
     * Created lazily by getInstance under the class lock; the context from the first call is kept
     * and later contexts are ignored.
     */
    private static TokenAuthenticator2 tokenAuthenticator2;

    public TokenAuthenticator2(Context appContext) {
        context = appContext;
        sessionConfigManager = SessionConfigManager.getInstance(appContext);
    }

    public static synchronized TokenAuthenticator2 getInstance(Context context) {
        if (tokenAuthenticator2 == null) {
            tokenAuthenticator2 = new TokenAuthenticator2(context);
        }
        return tokenAuthenticator2;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Always throws, so the shared instance cannot be duplicated through clone.
        throw new CloneNotSupportedException();
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, @NonNull Response response) throws IOException {

        // responseCount counts this response and every earlier one in its retry chain: the first
        // 401 gives 1 and is retried, the 401 to that retry gives 2, and null stops retrying.
        if (responseCount(response) >= 2) {
            return null;
        }

         // Requests sent without a non-empty Token header are not retried; returning null hands
         // the failed response back to the caller.
         if (!isRequestWithAccessToken(response)) {
            return null;
        }

        String refreshToken = null;
        // Any exception while reading the current user's refresh token leaves it null, which ends
        // the attempt below.
        try {
            refreshToken = SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser().getRefreshToken();
        } catch (Exception e) {
        }
        if (refreshToken == null) {
            return null;
        }

        String accessTokenHeader = response.request().header("Token");

        // Locking on this instance lets only one thread refresh at a time; threads that waited
        // then find the stored token changed and retry with it instead of refreshing again.
        synchronized (this) {

            // The token was already refreshed by another request; retry with the stored one.
            String newAccessToken = sessionConfigManager.getPrefFmtLoginAccessToken();
            if (!accessTokenHeader.equals(newAccessToken)) {
                return newRequestWithAccessToken(response.request(), newAccessToken);
            }

            // Null means the refresh call failed or threw, so the request is not retried.
            String updatedAccessToken = getAccessTokenByRefreshToken(refreshToken);
            if (updatedAccessToken == null) {
                return null;
            }

            return newRequestWithAccessToken(response.request(), updatedAccessToken);
        }
    }

    private boolean isRequestWithAccessToken(Response response) {
        String header = response.request().header("Token");
        return header != null && !header.isEmpty();
    }

    private Request newRequestWithAccessToken(Request request, String updatedAccessToken) {
        try {
            // Only POST requests with a body are inspected; every other case, and any failure
            // reading or parsing the body as JSON, falls through to a copy that only replaces the
            // Token header.
            if ("POST".equalsIgnoreCase(request.method()) && request.body() != null) {
                final Request cloneRequest = request.newBuilder().build();
                final Buffer buffer = new Buffer();
                cloneRequest.body().writeTo(buffer);
                JSONObject jsonObject = new JSONObject(buffer.readUtf8());

                // Bodies carrying a session id also get the current Salesforce token.
                if(jsonObject.has("sessionId")) {
                    // The new sessionId comes from the SDK's current user, not from
                    // updatedAccessToken; the rest of the JSON is kept.
                    jsonObject.put("sessionId", SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser().getAuthToken());

                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8" );
                    // The body is rebuilt as UTF-8 JSON whatever its original media type, and
                    // header() replaces any existing Token value rather than adding a second one.
                    RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
                    return request.newBuilder()
                            .header("Token", updatedAccessToken)
                            .post(body)
                            .build();

                }
            }
        } catch (Exception e) {
        }
        return request.newBuilder()
                .header("Token", updatedAccessToken)
                .build();
    }

    /**
     * Synchronized on the monitor authenticate already holds, so it re-enters freely there. Uses a
     * one-off client whose interceptor adds the RefreshToken and Platform headers, with 180-second
     * timeouts, and blocks the calling thread on the call. Returns the new middleware token, or
     * null on a non-2xx response or an exception.
     */
    private synchronized String getAccessTokenByRefreshToken(@Nullable String refreshToken) {
        String accessToken = null;
        try {
            final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request newRequest = chain.request().newBuilder()
                                .addHeader("RefreshToken", refreshToken)
                                .addHeader("Platform", "Android")
                                .build();
                        return chain.proceed(newRequest);
                    })
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalValues.backendUrl("https://service.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();

            RetrofitService refreshTokenService = retrofit.create(RetrofitService.class);
            Call<RefreshTokenModel> refreshTokenCall = refreshTokenService.refreshAccessToken();

            retrofit2.Response<RefreshTokenModel> refreshTokenCallResponse = refreshTokenCall.execute();
            if(refreshTokenCallResponse.isSuccessful()) {
                // If body() is null, the exception is caught below with accessToken still null; if
                // a later step throws, the token assigned here is still returned.
                accessToken = refreshTokenCallResponse.body().getJwtMiddlewareToken();
                String sfAccessToken = refreshTokenCallResponse.body().getSalesforceAccessToken();

                // authenticate compares the sent header against this stored value, so requests
                // waiting on the lock reuse it.
                sessionConfigManager.setPrefFmtLoginAccessToken(accessToken);

                AccountManager accountManager = AccountManager.get(context);
                // The Salesforce access token is stored encrypted with the SDK's key as the
                // current account's auth token, then set in memory on the rest client's refresh
                // interceptor and on the current user objects.
                accountManager.setUserData(UserAccountManager.getInstance().getCurrentAccount(), AccountManager.KEY_AUTHTOKEN, SalesforceSDKManager.encrypt(sfAccessToken, SalesforceSDKManager.getEncryptionKey()));

                SalesforceSDKManager.getInstance().getClientManager().peekRestClient().getOAuthRefreshInterceptor().setAuthToken(sfAccessToken);
                SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser().setAuthToken(sfAccessToken);
                UserAccountManager.getInstance().getCurrentUser().setAuthToken(sfAccessToken);

                LogInstrumentation.d("----TokenAuthenticator2.java----", "Token is refreshed.");
            } else {
                // The failure is logged and reported to Crashlytics and New Relic; accessToken
                // stays null, so no retry happens.
                LogInstrumentation.e("----TokenAuthenticator2.java----", "There is an error while refreshing access token. Error: " + refreshTokenCallResponse.message());
                FirebaseCrashlytics.getInstance().recordException(new Exception("----TokenAuthenticator2.java---- There is an error while refreshing access token. Error: " + refreshTokenCallResponse.message()));
                NewRelic.recordHandledException(new Exception("----TokenAuthenticator2.java---- There is an error while refreshing access token. Error: " + refreshTokenCallResponse.message()));
            }
        } catch (Exception ex) {
            LogInstrumentation.e("----TokenAuthenticator2.java----", "There is an error while refreshing access token. Error: ", ex);
            FirebaseCrashlytics.getInstance().recordException(new Exception("----TokenAuthenticator2.java---- There is an error while refreshing access token. Error: ", ex));
            NewRelic.recordHandledException(new Exception("----TokenAuthenticator2.java---- There is an error while refreshing access token. Error: ", ex));
        }

        return accessToken;
    }

    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    /**
     * Logs the current account out through the SDK, then clears the login flags, the stored
     * contact info, all Hawk storage, the near flag, the SelectedSd name, id and code, and the
     * password, resets both username preferences to "Zoom" and sets the last refresh time to -1.
     */
    private synchronized void logoutApplication() {
        SalesforceSDKManager.getInstance().logout(UserAccountManager.getInstance().getCurrentAccount(), CCiZoomApp.Companion.getCurrentAct(),true);
        GlobalValues.isLoginSuccess=false;
        sessionConfigManager.setPrefIsLoginSuccess(false);
        GlobalValues.sfUserData.setLoginUserContactInfo(null);
        Hawk.deleteAll();
        sessionConfigManager.setPrefNearSelected(false);
        sessionConfigManager.setPrefSelectedSdName(null);
        sessionConfigManager.setPrefSelectedSdId(null);
        sessionConfigManager.setPrefSelectedSdCode(null);
        sessionConfigManager.setPrefPassword(null);
        sessionConfigManager.setPrefUsername("Zoom");
        sessionConfigManager.setPrefUsernameDefault("Zoom");
        sessionConfigManager.setPrefAccessTokenLastRefreshTime(-1);
    }
}

/*
 * Handles HTTP 401 responses for OkHttp by getting a new access token and retrying the original
 * request once with it. The stored refresh token is read first and sent in a header to a refresh
 * endpoint, through a Retrofit client built separately for each refresh. On a successful reply,
 * the middleware token is saved in SessionConfigManager. The new access token is encrypted into
 * Android AccountManager user data and also set on the Salesforce SDK's REST interceptor and on
 * both current-user objects. The retried request carries only a fixed set of headers.
 */
package com.zalnoria.fmtmanagers.android

import android.accounts.AccountManager
import android.content.Context

import com.pelmenix.extension.isFalse
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.utils.DeviceUtils
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.config.SessionConfigManager
import com.zalnoria.fmtmanagers.android.fmtmodel.RefreshTokenModel
import com.zalnoria.fmtmanagers.android.task.RetrofitService

import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RefreshTokenAuthenticator(private val context: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null tells OkHttp not to retry, so every status other than 401 is passed
        // through to the caller unchanged.
        if (response.code != 401) return null
        // The count includes this response and each priorResponse. A first 401 gives 1, so a
        // refresh is tried. A 401 on the retried request gives 2, and it is returned as is, so a
        // rejected token cannot loop forever.
        if (responseCount(response) >= 2) return null

        val sessionConfigManager = SessionConfigManager.getInstance(context)

        val currentRefreshToken = getCurrentRefreshToken()
        // A failed refresh yields null, which becomes an empty string, so the request is still
        // retried once with an empty SFToken header.
        val newAccessToken = refreshAccessToken(currentRefreshToken, sessionConfigManager!!) ?: ""

        // All original headers are dropped, so the retry sends only the four headers set by
        // addDefaultHeaders.
        return response.request.newBuilder()
            .clearHeaders()
            .addDefaultHeaders(sessionConfigManager, newAccessToken)
            .build()
    }

    /**
     * Any failure while reading the current user, such as no SDK instance or no logged-in user,
     * gives an empty token, and the refresh call still goes ahead.
     */
    private fun getCurrentRefreshToken(): String {
        return try {
            SalesforceSDKManager.getInstance().userAccountManager.currentUser.refreshToken
        } catch (_: Throwable) {
            ""
        }
    }

    private fun refreshAccessToken(
        refreshToken: String, sessionConfigManager: SessionConfigManager
    ): String? {
        // Lenient parsing lets the refresh body be read even when its JSON is not strictly
        // well-formed.
        val lenientGson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
        // This client has no authenticator, so a 401 from the refresh endpoint ends as a failed
        // response and never comes back into this class.
        val httpClient = createHttpClient(refreshToken)

        val retrofit = Retrofit.Builder()
            .baseUrl(GlobalValues.backendUrl("https://middleware.example/"))
            .addConverterFactory(GsonConverterFactory.create(lenientGson))
            .client(httpClient).build()

        return try {
            val service = retrofit.create(RetrofitService::class.java)
            // The call runs synchronously on the thread that OkHttp uses to call authenticate, so
            // the retry waits for the refresh to finish.
            val response = service.refreshAccessToken().execute()
            // A non-2xx status returns null without being reported, unlike the exceptions below.
            if (response.isSuccessful.isTrue()) {
                val refreshTokenResponse = response.body()
                handleSuccessfulResponse(refreshTokenResponse, sessionConfigManager)
            } else null
        } catch (inEx: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Error in refreshAccessToken method", inEx))
            null
        }
    }

    private fun createHttpClient(refreshToken: String): OkHttpClient {
        // Every request on this client gets the refresh token and platform headers added by this
        // interceptor.
        val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .addHeader("RefreshToken", refreshToken).addHeader("Platform", "Android")
                    .build()
                chain.proceed(request)
            }

        // Network inspection interceptors; the constant condition keeps them switched off
        if (true.isFalse()) {
            val flipperPlugin = SalesforceSDKManager.getInstance().networkFlipperPlugin
            httpClientBuilder.addNetworkInterceptor(FlipperOkhttpInterceptor(flipperPlugin))
            httpClientBuilder.addInterceptor(ChuckerInterceptor(context))
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClientBuilder.addInterceptor(loggingInterceptor)
        }

        return httpClientBuilder.build()
    }

    private fun handleSuccessfulResponse(
        responseBody: RefreshTokenModel?, sessionConfigManager: SessionConfigManager
    ): String? {
        // A null body makes both tokens null: null is saved as the middleware token and pushed to
        // the SDK objects, and null is returned.
        return try {
            val middleWareToken = responseBody?.jwtMiddlewareToken
            val newAccessToken = responseBody?.salesforceAccessToken

            sessionConfigManager.setPrefFmtLoginAccessToken(middleWareToken)

            val userAccount = try {
                UserAccountManager.getInstance().currentAccount
            } catch (_: Throwable) {
                null
            }

            // A failure to encrypt or store is only logged, so the in-memory token updates below
            // still happen.
            userAccount?.let { account ->
                try {
                    val encrypted = SalesforceSDKManager.encrypt(
                        newAccessToken, SalesforceSDKManager.getEncryptionKey()
                    )
                    val accountManager = AccountManager.get(context)
                    accountManager.setUserData(account, "authtoken", encrypted)
                } catch (inEx: Throwable) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Error encrypting or saving token", inEx))
                }
            }

            val sfSdkManager = SalesforceSDKManager.getInstance()
            // When no REST client exists yet, peekRestClient gives null and the interceptor update
            // is skipped.
            val oAuthInterceptor = sfSdkManager.clientManager.peekRestClient()?.oAuthRefreshInterceptor
            oAuthInterceptor?.setAuthToken(newAccessToken)

            // The token is written through both SalesforceSDKManager and UserAccountManager, so
            // either route to the current user sees the new value.
            val currentUserAccount = sfSdkManager.userAccountManager.currentUser
            currentUserAccount?.authToken = newAccessToken

            val userManager = UserAccountManager.getInstance()
            userManager.currentUser?.authToken = newAccessToken

            newAccessToken
        } catch (inEx: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Error in handleSuccessfulResponse method", inEx))
            null
        }
    }

    private fun Request.Builder.clearHeaders(): Request.Builder {
        val emptyHeaders = Headers.headersOf()
        return headers(emptyHeaders)
    }

    private fun Request.Builder.addDefaultHeaders(
        sessionConfigManager: SessionConfigManager, newAccessToken: String
    ): Request.Builder {
        return this@addDefaultHeaders.addHeader("Platform", "Android")
            .addHeader("Version", DeviceUtils.findVersionName(context)).addHeader("SFToken", newAccessToken)
            .addHeader("Accept-Language", sessionConfigManager.prefSelectedLanguage)
    }

    /**
     * The sequence ends at the first response with no priorResponse, so the count is the number of
     * attempts in the chain.
     */
    private fun responseCount(response: Response): Int {
        return generateSequence(response) { it.priorResponse }.count()
    }
}

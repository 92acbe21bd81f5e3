// Stand-in for the Salesforce Mobile SDK (not served): the SDK singleton (accounts, REST clients,
// logout, cookies, AES encryption). The instance URL comes from the system property fmt.backend.url.
package com.salesforce.androidsdk.app;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.ui.LoginActivity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SalesforceSDKManager {
    /** Base URL of the back ends on this machine, e.g. http://127.0.0.1:18080. */
    private static final String BACKEND_URL_PROPERTY = "fmt.backend.url";
    private static final String DEFAULT_INSTANCE_URL = "https://crm.example";

    protected static SalesforceSDKManager INSTANCE;

    private final Context context;
    private final KeyInterface keyImpl;
    private final Class<? extends Activity> mainActivity;
    private final UserAccountManager userAccountManager;
    private final ClientManager clientManager = new ClientManager();

    protected SalesforceSDKManager(Context context, KeyInterface keyImpl, Class<? extends Activity> mainActivity) {
        this.context = context;
        this.keyImpl = keyImpl;
        this.mainActivity = mainActivity;
        userAccountManager = new UserAccountManager(context);
    }

    public static SalesforceSDKManager getInstance() {
        if (INSTANCE == null) throw new IllegalStateException("initNative has not been called");
        return INSTANCE;
    }

    /** The Salesforce instance: {@code <fmt.backend.url>/salesforce} when the property is set. */
    public static String getInstanceUrl() {
        String base = System.getProperty(BACKEND_URL_PROPERTY);
        if (base == null || base.isEmpty()) return DEFAULT_INSTANCE_URL;
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/salesforce";
    }

    public Context getAppContext() { return context; }
    public Class<? extends Activity> getMainActivityClass() { return mainActivity; }
    public UserAccountManager getUserAccountManager() { return userAccountManager; }
    public ClientManager getClientManager() { return clientManager; }

    /** Flipper is not used here (its only caller is a switched-off branch). */
    public NetworkFlipperPlugin getNetworkFlipperPlugin() { return null; }

    /** Signs the current user out, finishes frontActivity and, if asked, opens the sign-in screen as a new task. */
    public void logout(Account account, Activity frontActivity, boolean showLoginPage) {
        userAccountManager.setCurrentUser(null);
        Runnable leave = () -> {
            if (showLoginPage) {
                context.startActivity(new Intent(context, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            if (frontActivity != null) frontActivity.finish();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) leave.run();
        else new Handler(Looper.getMainLooper()).post(leave);
    }

    public void removeAllCookies() { CookieManager.getInstance().removeAllCookies(null); }
    public void removeSessionCookies() { CookieManager.getInstance().removeSessionCookies(null); }

    /** AES-256-GCM with a key derived (SHA-256) from key; returns Base64(iv + ciphertext). */
    public static String encrypt(String data, String key) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key made by the app's KeyInterface (handed to initNative). */
    public static String getEncryptionKey() { return getInstance().keyImpl.getKey("encryptionKey"); }

    public interface KeyInterface {
        String getKey(String name);
    }
}

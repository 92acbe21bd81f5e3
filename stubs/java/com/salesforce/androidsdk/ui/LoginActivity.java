// Stand-in for the Salesforce Mobile SDK (not served): a plain sign-in screen. It posts the user name to
// <instance>/services/oauth2/token; on success it makes that user current and starts the app's main
// activity, otherwise it shows the error. Views: user name android.R.id.edit, button android.R.id.button1,
// error text android.R.id.message.
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginActivity extends Activity {
    public static boolean shouldHideLoginContainer;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private EditText userName;
    private TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        userName = new EditText(this);
        userName.setId(android.R.id.edit);
        userName.setHint("User name");
        Button signIn = new Button(this);
        signIn.setId(android.R.id.button1);
        signIn.setText("Sign in");
        error = new TextView(this);
        error.setId(android.R.id.message);
        layout.addView(userName);
        layout.addView(signIn);
        layout.addView(error);
        setContentView(layout);
        signIn.setOnClickListener(v -> signIn(userName.getText().toString().trim()));
    }

    private void signIn(String name) {
        error.setText("");
        new Thread(() -> {
            String instanceUrl = SalesforceSDKManager.getInstanceUrl();
            Request request = new Request.Builder().url(instanceUrl + "/services/oauth2/token")
                    .post(new FormBody.Builder().add("grant_type", "password").add("username", name).build())
                    .build();
            String message;
            try (Response response = HTTP.newCall(request).execute()) {
                String body = response.body().string();
                if (response.code() == 200) {
                    UserAccount user = new UserAccount(new JSONObject(body), instanceUrl);
                    runOnUiThread(() -> onSignedIn(user));
                    return;
                }
                message = "Sign-in failed (HTTP " + response.code() + ")";
            } catch (Exception e) {
                message = "Sign-in failed: " + e.getMessage();
            }
            String shown = message;
            runOnUiThread(() -> error.setText(shown));
        }, "LoginActivity").start();
    }

    private void onSignedIn(UserAccount user) {
        SalesforceSDKManager sdk = SalesforceSDKManager.getInstance();
        sdk.getUserAccountManager().setCurrentUser(user);
        startActivity(new Intent(this, sdk.getMainActivityClass()));
        finish();
    }
}

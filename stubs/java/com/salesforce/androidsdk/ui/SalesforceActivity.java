// Stand-in for the Salesforce Mobile SDK (not served): an activity that needs a signed-in user. Without
// one it opens the sign-in screen and finishes; with one it hands the user's RestClient to onResume(RestClient).
package com.salesforce.androidsdk.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;

public abstract class SalesforceActivity extends AppCompatActivity {
    @Override
    protected void onResume() {
        super.onResume();
        SalesforceSDKManager sdk = SalesforceSDKManager.getInstance();
        if (sdk.getUserAccountManager().getCurrentUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        onResume(sdk.getClientManager().peekRestClient());
    }

    public abstract void onResume(RestClient client);
}

// Stand-in for the Salesforce Mobile SDK (not served): the signed-in user, made from the token response.
package com.salesforce.androidsdk.accounts;

import org.json.JSONObject;

public class UserAccount {
    private volatile String authToken;
    private final String refreshToken, instanceServer, userId, firstName, lastName, displayName;
    final String username;

    /** tokenResponse: {"access_token","refresh_token","instance_url","id","first_name","last_name","display_name","username"}. */
    public UserAccount(JSONObject tokenResponse, String defaultInstanceServer) {
        authToken = tokenResponse.optString("access_token");
        refreshToken = tokenResponse.optString("refresh_token");
        instanceServer = tokenResponse.optString("instance_url", defaultInstanceServer);
        userId = tokenResponse.optString("id");
        firstName = tokenResponse.optString("first_name");
        lastName = tokenResponse.optString("last_name");
        displayName = tokenResponse.optString("display_name");
        username = tokenResponse.optString("username");
    }

    public String getAuthToken() { return authToken; }
    public void setAuthToken(String authToken) { this.authToken = authToken; }
    public String getRefreshToken() { return refreshToken; }
    public String getInstanceServer() { return instanceServer; }
    public String getUserId() { return userId; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getDisplayName() { return displayName; }
}

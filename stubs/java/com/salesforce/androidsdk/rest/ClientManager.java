// Stand-in for the Salesforce Mobile SDK (not served): gives the RestClient of the current user and
// removes the user's account.
package com.salesforce.androidsdk.rest;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;

import java.net.URI;
import java.util.concurrent.TimeUnit;

public class ClientManager {
    private RestClient client;
    private UserAccount clientUser;

    /** The client of the current user (made on first use), or null when nobody is signed in. */
    public synchronized RestClient peekRestClient() {
        UserAccountManager accounts = UserAccountManager.getInstance();
        UserAccount user = accounts.getCurrentUser();
        if (user == null) return null;
        if (user != clientUser) {
            RestClient.ClientInfo info = new RestClient.ClientInfo(URI.create(user.getInstanceServer()),
                    user.getUserId(), accounts.getCurrentAccount().name);
            client = new RestClient(info, user.getAuthToken());
            clientUser = user;
        }
        return client;
    }

    /** Signs the account's user out, then calls back on the main looper with a finished future (true). */
    public void removeAccountAsync(Account account, AccountManagerCallback<Boolean> callback) {
        UserAccountManager accounts = UserAccountManager.getInstance();
        if (account != null && account.equals(accounts.getCurrentAccount())) accounts.setCurrentUser(null);
        if (callback == null) return;
        AccountManagerFuture<Boolean> done = new AccountManagerFuture<Boolean>() {
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public Boolean getResult() { return true; }
            @Override public Boolean getResult(long timeout, TimeUnit unit) { return true; }
        };
        new Handler(Looper.getMainLooper()).post(() -> callback.run(done));
    }
}

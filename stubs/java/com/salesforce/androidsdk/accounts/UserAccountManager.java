// Stand-in for the Salesforce Mobile SDK (not served): holds the current user (one at a time) and its
// android.accounts.Account, which is also added to the AccountManager.
package com.salesforce.androidsdk.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class UserAccountManager {
    public static final String ACCOUNT_TYPE = "com.salesforce.androidsdk";
    private final Context context;
    private volatile UserAccount currentUser;
    private volatile Account currentAccount;

    public UserAccountManager(Context context) { this.context = context; }

    public static UserAccountManager getInstance() {
        return SalesforceSDKManager.getInstance().getUserAccountManager();
    }

    public UserAccount getCurrentUser() { return currentUser; }
    public Account getCurrentAccount() { return currentAccount; }

    public String getStoredUserId() {
        UserAccount user = currentUser;
        return user == null ? null : user.getUserId();
    }

    /** Makes user the current user; null signs the current user out. */
    public synchronized void setCurrentUser(UserAccount user) {
        AccountManager accountManager = AccountManager.get(context);
        if (currentAccount != null) accountManager.removeAccountExplicitly(currentAccount);
        currentAccount = user == null ? null : new Account(user.username, ACCOUNT_TYPE);
        if (currentAccount != null) accountManager.addAccountExplicitly(currentAccount, null, null);
        currentUser = user;
    }
}

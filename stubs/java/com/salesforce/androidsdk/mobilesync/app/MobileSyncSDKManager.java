// Stand-in for the Salesforce Mobile SDK (not served): initialises the SDK singleton and keeps the push receiver.
package com.salesforce.androidsdk.mobilesync.app;

import android.app.Activity;
import android.content.Context;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.push.PushNotificationInterface;

public class MobileSyncSDKManager extends SalesforceSDKManager {
    private volatile PushNotificationInterface pushNotificationReceiver;

    protected MobileSyncSDKManager(Context context, KeyInterface keyImpl, Class<? extends Activity> mainActivity) {
        super(context, keyImpl, mainActivity);
    }

    /** mainActivity is started after sign-in. */
    public static void initNative(Context context, KeyInterface keyImpl, Class<? extends Activity> mainActivity) {
        INSTANCE = new MobileSyncSDKManager(context, keyImpl, mainActivity);
    }

    public static MobileSyncSDKManager getInstance() { return (MobileSyncSDKManager) SalesforceSDKManager.getInstance(); }

    public PushNotificationInterface getPushNotificationReceiver() { return pushNotificationReceiver; }
    public void setPushNotificationReceiver(PushNotificationInterface receiver) { pushNotificationReceiver = receiver; }
}

// Stand-in for the Salesforce Mobile SDK (not served): receiver of push message data.
package com.salesforce.androidsdk.push;

import java.util.Map;

public interface PushNotificationInterface {
    void onPushMessageReceived(Map<String, String> data);
}

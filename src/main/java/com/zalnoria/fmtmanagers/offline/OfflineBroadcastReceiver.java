/*
 * On each broadcast it recolours the shared toolbar to match connectivity. It then enqueues a
 * one-time OfflineWork job through WorkManager, but only when a network is connected, the global
 * isPendingIntentRunning flag is clear and the session preferences show no visit started. The flag
 * is set before enqueueing so later broadcasts do not queue a second job, and this class never
 * clears it.
 */
package com.zalnoria.fmtmanagers.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity;

public class OfflineBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {

        // The toolbar is updated on every broadcast, even when no work is enqueued.
        checkToolbarState(context);

        if (isNetworkConnectionAvailable(context) && !GlobalValues.isPendingIntentRunning) {

            // While a visit is started, the broadcast leaves the flag unset, so a later broadcast
            // can still enqueue.
            if(!SessionConfigManager.getInstance(context).getIsPrefVisitStarted()) {
                GlobalValues.isPendingIntentRunning = true;

                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OfflineWork.class).build();
                WorkManager.getInstance(context).enqueue(workRequest);
            }
        }
    }

    // Returns 'true' if Network Connection of any type is available.
    private boolean isNetworkConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline; otherwise the network must report both
        // available and connected.
        return (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected());
    }

    private void checkToolbarState(Context context) {
        if (BaseActivity.getToolbarLayout() != null && GlobalValues.currentActivity != null) {
            // View changes are posted to the current activity's UI thread, and nothing happens if
            // either the toolbar or that activity is missing.
            GlobalValues.currentActivity.runOnUiThread(() -> {

                // Connectivity is read again when the runnable runs, so the colour reflects the
                // state at that moment.
                if (!isNetworkConnectionAvailable(context)) {

                    BaseActivity.getToolbarLayout().setBackgroundColor(Color.GRAY);
                } else {

                    // Online uses this fixed opaque ARGB colour; offline uses gray.
                    BaseActivity.getToolbarLayout().setBackgroundColor(0xFFCD2532);
                }

            });
        }
    }
}

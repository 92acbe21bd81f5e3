/*
 * Carries out two jobs-menu actions for the given activity. The CCI action checks with
 * PackageManager whether an external app is installed: if it is, the action starts that app's
 * splash activity, and if not, it shows a short toast. The workflow action sets a shared global
 * flag and then opens AboutActivity for a result.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.pelmenix.compat.JobsMenuCompatController;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.ui.activity.AboutActivity;

public class JobsMenuController implements JobsMenuCompatController {
    /**
     * The caller's activity, used as the context for launching, the package lookup and the toast.
     */
    Activity activity;

    public JobsMenuController(Activity activity) {this.activity = activity;}

    @Override
    public void onCCIClicked() {
        // The launch is attempted only after the lookup succeeds, so the explicit component is
        // never started when its package is missing.
        if (isPackageInstalled(activity))
            LaunchCCi(activity);
        else
            Toast.makeText(activity, R.string.cciapp, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWorkFlowClicked() {
        // The flag is set before the activity starts, so it is already true when AboutActivity is
        // created; the result returns under request code 1234.
        GlobalValues.isRequestForWorkflow = true;
        activity.startActivityForResult(new Intent(activity, AboutActivity.class), 1234);
    }

    private void LaunchCCi(Activity activity) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP plus an explicit ComponentName target one activity by package
        // and class name, with no intent filter needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setComponent(new ComponentName("com.pelmenix.go.android",
                "com.pelmenix.go.android.ui.activities.SplashActivity"));
        activity.startActivity(intent);
    }


    /**
     * The lookup of the external package either succeeds, meaning installed, or throws
     * NameNotFoundException, which is mapped to false.
     */
    private boolean isPackageInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("com.pelmenix.go.android", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

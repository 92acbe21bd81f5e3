package com.pelmenix.feature.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens mail in the Outlook app, or sends the user to the store to get it.
 */
object OutlookManager {

    private const val OUTLOOK_PACKAGE = "com.microsoft.office.outlook"

    fun isAppInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(OUTLOOK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Opens a new mail to mailAddress in Outlook. onFailure runs when Outlook cannot take it.
     */
    fun sendOutlookMailApp(
        context: Context,
        mailAddress: String,
        subject: String?,
        body: String?,
        onFailure: () -> Unit
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mailAddress")).apply {
            setPackage(OUTLOOK_PACKAGE)
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onFailure()
        }
    }

    /**
     * Opens Outlook in the store app, or in the browser when no store app is there.
     */
    fun redirectToPlayMarket(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$OUTLOOK_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$OUTLOOK_PACKAGE"))
            )
        }
    }
}

/*
 * Context extensions that hand calls, emails and map routes to other apps through intents, and
 * find the Activity behind a wrapped Context. Each launcher builds its intent and starts it at
 * once, with no result returned.
 */
package com.pelmenix.data.extentions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.telecom.TelecomManager
import androidx.core.net.toUri

/**
 * Opens the dialer with the number filled in rather than placing the call; the intent is pinned to
 * the default dialer package when the telecom service reports one.
 */
fun Context.makeCall(phoneNumber: String) {
    val callIntent = Intent(Intent.ACTION_VIEW)
    callIntent.data = "tel:$phoneNumber".toUri()
    val defaultDialer = (this.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).defaultDialerPackage
    if (defaultDialer != null) {
        callIntent.setPackage(defaultDialer)
    }
    this.startActivity(callIntent)
}

fun Context.sendEmail(emailAddress: String, subject: String, message: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$emailAddress")
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
    }
    this.startActivity(Intent.createChooser(intent, "Send E-Mail"))
}

fun Context.openMaps(destinationLatitude: Double, destinationLongitude: Double, title: String) {
    try {
        val latLngStr = "$destinationLatitude,$destinationLongitude"

        val googleMapsIntent = Intent(
            Intent.ACTION_VIEW,
            "https://www.google.com/maps/dir/?api=1&destination=$latLngStr".toUri()
        ).apply {
            `package` = "com.google.android.apps.maps"
        }

        val routeUri = "yandexnavi://build_route_on_map?lat_to=$destinationLatitude&lon_to=$destinationLongitude"
        val yandexIntent = Intent(
            Intent.ACTION_VIEW,
            routeUri.toUri()
        ).apply {
            `package` = "ru.yandex.yandexnavi"
        }

        val wazeIntent = Intent(
            Intent.ACTION_VIEW,
            "https://waze.com/ul?ll=$latLngStr&navigate=yes".toUri()
        ).apply {
            `package` = "com.waze"
        }

        // The chooser lists the directions intent first and adds the two other navigation apps as
        // extra entries; any launch failure, such as no app to handle it, is only printed.
        val shareIntent = Intent.createChooser(googleMapsIntent, title).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(yandexIntent, wazeIntent))
        }

        startActivity(shareIntent)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Walks down the wrapper chain until an Activity appears; an application or service context ends
 * the loop and yields null.
 */
fun Context.getActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

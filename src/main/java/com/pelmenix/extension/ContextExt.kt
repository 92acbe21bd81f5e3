/*
 * Extension helpers that hand phone calls, e-mails and map routes to other apps through intents,
 * and find the Activity behind a Context.
 */
package com.pelmenix.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.telecom.TelecomManager

fun Context.makeCall(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("tel:$phoneNumber")
    val telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    // When a default dialer is set, the intent is pinned to it; otherwise Android resolves the
    // tel: URI itself.
    telecomManager.defaultDialerPackage?.let {
        intent.setPackage(it)
    }
    startActivity(intent)
}


fun Context.sendEmail(
    emailAddress: String,
    subject: String,
    message: String
) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:$emailAddress")
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, message)
    // ACTION_SENDTO with a mailto: URI limits the chooser to e-mail handlers.
    startActivity(Intent.createChooser(intent, "Send E-Mail"))
}

fun Context.openMaps(destinationLatitude: Double, destinationLongitude: Double, title: String) {
    try {
        val destination = "$destinationLatitude,$destinationLongitude"
        val googleMapsUrl = "https://www.google.com/maps/dir/?api=1&destination=$destination"
        val yandexMapsUrl = "yandexnavi://build_route_on_map?lat_to=$destinationLatitude&lon_to=$destinationLongitude"
        val wazeUrl = "https://waze.com/ul?ll=$destination&navigate=yes"

        // 🚗 Google Maps
        val googleMapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(googleMapsUrl))
        googleMapsIntent.setPackage("com.google.android.apps.maps")

        // 🚙 Yandex Navi
        val yandexIntent = Intent(Intent.ACTION_VIEW, Uri.parse(yandexMapsUrl))
        yandexIntent.setPackage("ru.yandex.yandexnavi")

        // 🗺️ Waze
        val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(wazeUrl))
        wazeIntent.setPackage("com.waze")

        // Tüm seçenekleri bir araya getir
        val chooser = Intent.createChooser(googleMapsIntent, title)
        // The chooser is built around the Google Maps intent and adds the Yandex Navi and Waze
        // intents as extra entries, each pinned to its own package.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(yandexIntent, wazeIntent))
        startActivity(chooser)

    } catch (ex: Exception) {
        // Errors such as no app handling the route are printed and not rethrown, so the caller
        // gets no signal.
        ex.printStackTrace()
    }
}


/**
 * Follows baseContext through nested ContextWrappers until an Activity appears; a chain ending in
 * any other Context yields null.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}

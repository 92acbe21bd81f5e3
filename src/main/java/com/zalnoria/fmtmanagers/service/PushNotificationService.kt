/*
 * Handles each incoming push. It registers one notification channel per NotificationType on API 26
 * and later, picks the type from the payload, and posts a notification on that type's channel.
 * Tapping the notification opens DeeplinkActivity with the type's intent value. The payload's
 * "header" entry becomes the title, falling back to the app name, and its "title" entry becomes
 * the body text. Channels are created before the notification is built, so its channel id exists.
 * The same intent value is also sent as a local broadcast, whether or not the notification was
 * posted.
 */
package com.zalnoria.fmtmanagers.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.R
import com.salesforce.androidsdk.push.PushNotificationInterface
import com.zalnoria.fmtmanagers.ui.activity.DeeplinkActivity
import java.util.UUID

//notification title and content
private const val ARG_KEY_CONTENT_HEADER  = "header"
/**
 * The payload's "title" entry is used as body text, not as the notification title.
 */
private const val ARG_KEY_CONTENT_TEXT= "title"

class PushNotificationService(val context: Context):PushNotificationInterface {
    /**
     * Lint's permission check is silenced; POST_NOTIFICATIONS is checked by hand before notify.
     */
    @SuppressLint("MissingPermission")
    override fun onPushMessageReceived(data: MutableMap<String, String>?) {
        val notificationManager = NotificationManagerCompat.from(context)

        //create notification channels
        createNotificationChannels(notificationManager)

        //determine the push to show notification type
        val type = NotificationType.findFromData(data)

        //intent to open the application on notification selected
        val intent = Intent(context, DeeplinkActivity::class.java)
        // Tells DeeplinkActivity which category was tapped.
        intent.putExtra(NotificationConstants.KEY_INTENT_DATA,type.getIntentValue())
        // Each push uses its own request code, so earlier notifications keep the extra they
        // were created with.
        val pendingIntent = PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent,PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        //get the title and content from push
        val title=data?.get(ARG_KEY_CONTENT_HEADER)?: context.getString(R.string.app_name)
        // On API 26 and later the channel id must match one created above, or the notification is
        // not shown.
        val notificationBuilder = NotificationCompat.Builder(context,type.getChannelId()).apply{
            setSmallIcon(com.pelmenix.zoom.android.mobile.R.drawable.ic_asapro)
            setContentTitle(title)
            // Body text is left unset when the payload has no "title" entry.
            data?.get(ARG_KEY_CONTENT_TEXT)?.let{
                setContentText(it)
            }
            // On API 26 and later the channel's importance decides how intrusive the notification
            // is, not this priority.
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setStyle(NotificationCompat.BigTextStyle())
        }
        val notification = notificationBuilder.build()
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // A random id keeps each push as its own notification instead of replacing an earlier
            // one.
            notificationManager.notify(UUID.randomUUID().hashCode(), notification)
        }
        //invoking the broadcast on receiving the notification
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(NotificationConstants.KEY_INTENT).apply{
            // Sent even when the permission is missing, so in-app listeners still learn of the
            // push.
            putExtra(NotificationConstants.KEY_INTENT_DATA, type.getIntentValue())
        })

    }

    /*
   Creates notification channels on SDK 26 and later
    */
    private fun createNotificationChannels(notificationManager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every push. Recreating an existing channel only updates its name and
            // description, so changes to sound, importance or vibration here do not reach channels
            // already on the device.
            NotificationType.values().forEach { type ->
                val importance = if (type.getNotificationSound() == NotificationType.NotificationSound.NONE) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    type.getChannelId(),
                    context.getString(type.getChannelName()),
                    importance
                )

                when (type.getNotificationSound()) {


                    // No sound is set; LOW importance already makes the channel silent.
                    NotificationType.NotificationSound.NONE -> {}
                    NotificationType.NotificationSound.DEFAULT -> {
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                        val defaultSoundUri: Uri =
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        channel.setSound(defaultSoundUri, audioAttributes)
                    }
                    NotificationType.NotificationSound.CCI_COKE -> {
                        channel.setSound(
                            getNotificationSoundFromRawFile(context),
                            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        )
                    }
                }
                if(type.getHasVibration()){
                    // Values alternate wait and vibrate durations in milliseconds, starting with a
                    // 100 ms wait.
                    channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    channel.enableVibration(true)
                }
                else channel.enableVibration(false)
                channel.description= context.getString(type.getChannelName())
                channel.enableLights(true)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun getNotificationSoundFromRawFile(context: Context): Uri {
        // Builds an android.resource URI from the package name and the raw resource id.
        return Uri.parse("android.resource://" + context.packageName + "/" + com.pelmenix.zoom.android.mobile.R.raw.cci_coke)
    }
}

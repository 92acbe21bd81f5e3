/*
 * Lists the push categories and gives each one a channel id and name, a sound kind, a vibration
 * flag, the payload category string it matches, and a value passed on in intents. findFromData
 * compares the payload's "category" entry with each constant's category string and falls back to
 * Default. The push service reads these values to build its channels and notifications.
 */
package com.zalnoria.fmtmanagers.service

import com.pelmenix.zoom.android.mobile.R

/**
 * These are the notifications that a user can receive through push
 */
enum class NotificationType {

    /**
     * The only constant with vibration and the only one with the custom raw sound.
     */
    Announcement {
        override fun getNotificationSound(): NotificationSound = NotificationSound.CCI_COKE

        override fun getPushCategoryValue() = "announcement"

        override fun getChannelId() = "channel_id_main"

        override fun getIntentValue() = "on_annoucement_push_received"

        override fun getChannelName() = R.string.MainChannel

        override fun getHasVibration()=true
    },

    /**
     * Sound NONE makes the service give this channel low importance.
     */
    SalesInfo{
        override fun getNotificationSound(): NotificationSound = NotificationSound.NONE

        override fun getPushCategoryValue() = "sales"

        override fun getChannelId() = "channel_id_sales"

        override fun getIntentValue() = "on_sales_info_push_received"

        override fun getChannelName() = R.string.TeamSalesInfo
        override fun getHasVibration()=false
    },
    /**
     * Also chosen when the payload is null or its category is missing or unmatched.
     */
    Default{
        override fun getNotificationSound(): NotificationSound = NotificationSound.DEFAULT

        override fun getPushCategoryValue() ="default"

        override fun getChannelId() = "channel_id_default"

        override fun getIntentValue() = "on_default_push_received"

        override fun getChannelName() =R.string.picos_tab_general

        override fun getHasVibration()=false
    };
    abstract fun getNotificationSound() : NotificationSound
    abstract fun getPushCategoryValue(): String
    abstract fun getChannelId() : String
    abstract fun getIntentValue() : String
    abstract fun getChannelName() : Int //channelname resource id
    abstract  fun getHasVibration() : Boolean

    enum class NotificationSound {
        CCI_COKE,
        DEFAULT,
        NONE
    }
    /**
     * Example: {"category": "sales"} gives SalesInfo. A null map makes data?.get return null,
     * which matches no constant's string, so the result is Default.
     */
    companion object{
        //must correlates with what is sent in the push
        private  const val PUSH_KEY_CATEGORY="category"

        /*
        Determine type of Notification from the data received in push
         */
        fun findFromData(data: Map<String, String>?) =
            NotificationType.values().firstOrNull { it.getPushCategoryValue() == data?.get(
                PUSH_KEY_CATEGORY
            ) } ?: NotificationType.Default
    }
}

package com.zalnoria.fmtmanagers.service

// Broadcast specific constants
object NotificationConstants {
    //key with which this notification category is related to the broadcast
    const val KEY_INTENT_DATA = "push_category"

    //broadcast intent
    const val KEY_INTENT= "on_push_received"
}

/*
 * Broadcast receiver that reads three extras from each intent, ACTION as a string, DATA as a
 * Serializable and TRIGGER as a Class, and passes them unchanged to the listener given in the
 * constructor.
 */
package com.zalnoria.fmtmanagers.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.Serializable;

public class EventReceiver extends BaseReceiver {

    public interface OnEventReceiveListener {
        void onEventReceive(String action, Object data, Class<?> trigger);
    }

    private final OnEventReceiveListener mEventListener;

    public EventReceiver(IntentFilter intentFilter, OnEventReceiveListener eventListener) {
        super(intentFilter);

        this.mEventListener = eventListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener, every broadcast is ignored.
        if (mEventListener == null) {
            return;
        }

        String action = intent.getStringExtra("ACTION");
        Serializable data = intent.getSerializableExtra("DATA");
        // Missing extras arrive as null; a TRIGGER extra that is not a Class throws
        // ClassCastException here.
        Class trigger = (Class) intent.getSerializableExtra("TRIGGER");

        mEventListener.onEventReceive(action, data, trigger);
    }
}

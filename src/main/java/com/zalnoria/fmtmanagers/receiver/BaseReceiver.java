/*
 * Base class for broadcast receivers that carry their own IntentFilter, set once in the
 * constructor and never replaced, so code that registers a receiver can take the matching filter
 * from getIntentFilter().
 */
package com.zalnoria.fmtmanagers.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class BaseReceiver extends BroadcastReceiver {

    private final IntentFilter mIntentFilter;

    public BaseReceiver(IntentFilter intentFilter) {
        this.mIntentFilter = intentFilter;
    }

    public IntentFilter getIntentFilter() {
        return mIntentFilter;
    }
}

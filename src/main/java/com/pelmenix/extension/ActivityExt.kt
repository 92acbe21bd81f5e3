package com.pelmenix.extension

import android.app.Activity
import android.content.Context

/**
 * Argument form of [Context.getActivity]; a null context gives null.
 */
fun getActivity(context: Context?): Activity? = context?.getActivity()

/*
 * Fragment helpers that reach services through a hosting activity implementing AppBridge, read
 * typed parcelables on every API level, and adjust keyboard and inset handling for the fragment's
 * window and view. Every service accessor yields null when the fragment is detached or its
 * activity is not an AppBridge.
 */
package com.pelmenix.data.extentions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.pelmenix.compat.AssignmentCompatController
import com.pelmenix.data.ApiService
import com.pelmenix.data.AppBridge
import com.pelmenix.data.SalesForceManager
import com.pelmenix.data.ViewManager
import java.util.Locale

val Fragment.appBridge: AppBridge?
    get() = activity as? AppBridge

val Fragment.apiService: ApiService?
    get() = appBridge?.apiService

val Fragment.viewManager: ViewManager?
    get() = appBridge?.viewManager

val Fragment.salesForceManager: SalesForceManager?
    get() = appBridge?.salesForceManager

/**
 * The language "ar" counts, with or without a region such as "ar-EG".
 */
val Fragment.isRtlLanguage: Boolean
    get() = Locale.getDefault().language.lowercase() == "ar"

val Fragment.assignmentCompatController: AssignmentCompatController?
    get() = appBridge?.assignmentCompatController

/**
 * From API 33 the class-checked overload is used; earlier releases fall back to the deprecated
 * untyped call.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<T>(key)
    }
}

/**
 * Returns null instead of Unit when there is no activity or window.
 */
fun Fragment.setSoftInputModeAdjustPan(): Unit? =
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

fun Fragment.setSoftInputModeAdjustResize(): Unit? =
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

/**
 * Throws if the fragment is not attached, because requireActivity is used.
 */
fun Fragment.hideKeyboard() {
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        ?: return
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Needs the view to exist, so call it after onCreateView; before that it does nothing.
 */
fun Fragment.addSafeAreaForBottom() {
    val view = this.view ?: return
    ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

        view.layoutParams = view.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                // Replaces the bottom margin with the navigation bar height on each inset pass,
                // keeping the other three margins.
                this.setMargins(this.leftMargin, this.topMargin, this.rightMargin, insets.bottom)
            }
        }
        // Insets are returned unconsumed so child views still receive them.
        windowInsets
    }
    // Forces a first dispatch so the margin is set without waiting for another inset change.
    ViewCompat.requestApplyInsets(view)
}

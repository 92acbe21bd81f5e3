/*
 * Helpers for fragments and other Android types. The service getters all go through getAppBridge,
 * which casts the hosting activity, so each returns null when the fragment is detached or its
 * activity does not implement AppBridge. The parcelable readers pick the typed API on Android 13
 * and newer. The keyboard and inset helpers act on the activity window or the fragment's view, so
 * they only work while those exist.
 */
package com.pelmenix.extension

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.AppBridge
import com.pelmenix.utils.ProgressController
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import java.util.Locale

fun Fragment.findProgressController() = activity as? ProgressController

/**
 * A safe cast, so this gives null rather than throwing when there is no activity or the activity
 * is of another type.
 */
fun Fragment.getAppBridge(): AppBridge? {
    return activity as? AppBridge
}

fun Fragment.getApiService(): ApiService? {
    return getAppBridge()?.apiService
}

fun Fragment.getViewManager(): ViewManager? {
    return getAppBridge()?.viewManager
}

fun Fragment.getSalesForceManager(): SalesForceManager? {
    return getAppBridge()?.salesForceManager
}

fun isRtlLanguage(): Boolean {
    val currentLanguage = Locale.getDefault().language.lowercase()
    // Matches the language "ar", with or without a region such as "ar-eg".
    return currentLanguage == "ar"
}

/**
 * On API 33 (TIRAMISU) and newer, the class-typed overload is used; older levels use the untyped
 * call, whose result is inferred as T.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    SDK_INT >= TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

/**
 * Does nothing if the fragment has no activity; it replaces whatever soft input mode the window
 * had before.
 */
fun Fragment.setSoftInputModeAdjustPan() = activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

fun Fragment.setSoftInputModeAdjustResize() = activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

fun Fragment.hideKeyboard() {
    // requireActivity throws if the fragment is detached; the method returns early if the service
    // is not an InputMethodManager.
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

// Applies the navigation bar inset as the view's bottom margin
fun Fragment.addSafeAreaForBottom() {
    // Nothing is registered if the fragment's view does not exist yet or has been destroyed.
    view?.let { view ->
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val layoutParams = view.layoutParams

            // Only the bottom margin changes, and only for margin-capable params; for example, a
            // 48px navigation bar inset sets bottomMargin to 48 and keeps the other three margins.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    insets.bottom
                )
            }

            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            view.layoutParams = layoutParams
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        // Asks for an insets pass now, so the listener runs without waiting for the next system
        // dispatch.
        ViewCompat.requestApplyInsets(view)
    }
}

package com.pelmenix.feature.core.ui.autocompletetextview

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.data.model.KeyValuePair
import com.pelmenix.extension.getActivity
import com.pelmenix.feature.core.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * AutoCompleteTextView that shows its whole suggestion list on focus or tap, and holds a dropdown
 * request until the soft keyboard is visible.
 */
class CCIAutoCompleteTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatAutoCompleteTextView(context, attrs) {
    internal var keyboardIsShown: Boolean = false
    /**
     * Set when a dropdown is asked for while the keyboard is hidden. The insets listener clears it
     * and shows the dropdown once.
     */
    internal var showDropdownAfterKeyboardVisible: Boolean = false
    /**
     * Key is the full text and value is the ellipsized text actually set on the field.
     */
    private var ellipsizedTextCache: KeyValuePair<String, String>? = null
    private var _onShowDropdownInvoked: (() -> Unit)? = null
    private var insetsJob: Job? = null

    var onShowDropdownInvoked: (() -> Unit)?
        get() = _onShowDropdownInvoked
        set(value) {
            _onShowDropdownInvoked = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleScope = ViewTreeLifecycleOwner.get(this)?.lifecycleScope
        insetsJob?.cancel()
        insetsJob = lifecycleScope?.launch {
            ViewTreeLifecycleOwner.get(this@CCIAutoCompleteTextView2)?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Track keyboard visibility and show a pending dropdown once the keyboard appears
                (getActivity(context)?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup).apply {
                    // Replaces any other insets listener on the content view, and the view's tag
                    // marks this field as its owner. It returns the insets unconsumed, so normal
                    // inset handling still sees them.
                    tag = this@CCIAutoCompleteTextView2
                    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                        keyboardIsShown = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0
                        if (keyboardIsShown && showDropdownAfterKeyboardVisible) {
                            showDropdownAfterKeyboardVisible = false
                            showDropDownSafely()
                        }
                        insets
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        insetsJob?.cancel()
        insetsJob = null
        // Only the owner clears it, so a field leaving the screen keeps another field's listener.
        getActivity(context)?.window?.decorView?.findViewById<View>(android.R.id.content)?.takeIf { it.tag === this }?.let {
            it.tag = null
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        super.onDetachedFromWindow()
    }

    /**
     * To display the full suggestion list when the edit text is focused
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            showDropDownSafely()
        }
    }

    /**
     * To display the full suggestion list when the view is touched
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // clear the text on tap so no filter is applied
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Runs on every press, so tapping the field also discards a previously chosen value.
            setText("")
        }

        return super.onTouchEvent(event)
    }

    /**
     * Without the keyboard the dropdown is only deferred. It appears on the next insets pass whose
     * IME bottom is above zero.
     */
    internal fun showDropDownSafely() {
        if (keyboardIsShown) {
            showDropDown()
        } else {
            showDropdownAfterKeyboardVisible = true
        }
    }

    override fun showDropDown() {
        super.showDropDown()
        _onShowDropdownInvoked?.invoke()
    }

    /**
     * Set text but show ellipsis instead of completely show in one line
     */
    fun setTextEllipsized(text: String?) {
        val originalText = text ?: ""
        val ellipsizedText = TextUtils.ellipsize(
            originalText,
            paint,
            textAvailableWidth.toFloat(),
            TextUtils.TruncateAt.END
        ).toString()
        ellipsizedTextCache = KeyValuePair(originalText, ellipsizedText)
        setText(ellipsizedText)
    }

    fun getOriginalTextForValidation(): String {
        val currentText = getText().toString()
        // The full text is returned only while the field still shows exactly the cached ellipsized
        // string. After any edit, the field's own text wins.
        return ellipsizedTextCache?.let { cache ->
            if (cache.value == currentText) cache.key else currentText
        } ?: currentText
    }

    /**
     * Computed once from the screen width, not the view's measured width. For example, a 1080 px
     * screen with a 16 px margin and a 24 px offset gives 1080 - 32 - 24 = 1024.
     */
    private val textAvailableWidth: Int by lazy {
        // extra offset reserved for the ellipsis
        val ellipsizeOffset = resources.getDimensionPixelSize(R.dimen.cci_auto_complete_text_view_ellipsize_offset)

        // horizontal margin on both sides
        val margin = resources.getDimensionPixelSize(R.dimen.margin_medium) * 2

        // screen width minus margins and offset
        resources.displayMetrics.widthPixels - margin - ellipsizeOffset
    }

    /**
     * Lets filtering run for any text length, including empty, which is what makes the cleared
     * field list every suggestion.
     */
    override fun enoughToFilter(): Boolean = true
}

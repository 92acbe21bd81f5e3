package com.pelmenix.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

import com.pelmenix.extension.orZero

/**
 * Shows the amount as an integer with '.' between thousands groups, e.g. "1234567" becomes
 * "1.234.567". The callback gets the digits without separators.
 */
class AmountTextWatcher(
    private val editText: EditText,
    private val onAmountChanged: (String) -> Unit
) : TextWatcher {

    /**
     * The last text this watcher wrote. Seeing it again means the change came from its own
     * setText.
     */
    private var current: String = ""

    /**
     * The text just before the user's change, to tell a deleted '.' apart from other edits.
     */
    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString().orEmpty()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return

        if (s.toString() == current && s.length > 0) return // Avoid infinite loop

        // Detached while setText runs and reattached on every exit path, so that setText does not
        // call back into this method.
        editText.removeTextChangedListener(this) // Prevent recursion

        val cursorPosition = editText.selectionStart
        val previousLength = s.length
        var newText = s.toString()

        // A deleted '.' takes the digit before it along, so the formatting below does not just put
        // the '.' back
        if (previousText.length > newText.length && previousText.replace(".", "") == newText.replace(".", "") && cursorPosition > 0) {
            newText = newText.removeRange(cursorPosition - 1, cursorPosition)
        }

        // Strip the '.' separators
        var cleanStr = newText.replace(".", "")
        if (cleanStr.isEmpty()) cleanStr = "0" // Default value if empty

        // Enforce max 8 digits
        if (cleanStr.length > 8) {
            cleanStr = cleanStr.take(8)
        }

        // Format and set
        val formatted = formatNumber(cleanStr.toIntOrNull().orZero())
        current = formatted
        editText.setText(formatted)
        // Moves the cursor by the change in length, e.g. typing into "1234" at position 4 gives
        // "1.234", so the cursor moves to 5.
        val newCursorPos = (cursorPosition + (formatted.length - previousLength)).coerceIn(0, formatted.length)
        editText.setSelection(newCursorPos)

        editText.addTextChangedListener(this)

        // Return clean value (without dots)
        onAmountChanged(cleanStr)
    }

    private fun formatNumber(number: Int): String {
        // "%,d" with Locale.US groups with ',', so 1234567 gives "1,234,567"
        // and then "1.234.567".
        return String.format(Locale.US, "%,d", number).replace(",", ".")
    }
}

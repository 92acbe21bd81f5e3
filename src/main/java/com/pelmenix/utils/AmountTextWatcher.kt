package com.pelmenix.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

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

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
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

        // Handle digit deletion around '.'
        if (previousLength > newText.length && newText.contains(".")) {
            newText = handleDigitDeletion(newText, cursorPosition)
            editText.setText(newText)
            editText.setSelection(cursorPosition.coerceIn(0, newText.length))
            editText.addTextChangedListener(this)
            return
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
        // "%,d" follows the default locale. Where it groups with ',', 1234567 gives "1,234,567"
        // and then "1.234.567".
        return String.format("%,d", number).replace(",", ".")
    }

    /**
     * Acts only on a single '.' with the cursor right of it. "12.345" at 4 gives "12.45", and
     * "1.2" at 3 gives "1".
     */
    private fun handleDigitDeletion(original: String, cursorPos: Int): String {
        val parts = original.split(".")
        return if (parts.size == 2 && cursorPos > parts[0].length) {
            val newRightPart = parts[1].drop(1) // Remove the first digit after '.'
            if (newRightPart.isNotEmpty()) {
                parts[0] + "." + newRightPart
            } else {
                parts[0] // If nothing left after '.', remove '.' entirely
            }
        } else {
            original
        }
    }
}

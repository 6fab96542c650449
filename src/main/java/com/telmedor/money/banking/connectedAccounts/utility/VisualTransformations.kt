/*
 * Shows card-expiry input with a slash after the second character, leaving the underlying text
 * unchanged, and maps cursor offsets between the two strings.
 */
package com.telmedor.money.banking.connectedAccounts.utility

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * [VisualTransformation] that inserts a '/' as you type to indicate that someone should
 * type in a card expiration date.
 */
val VisualTransformation.Companion.CardExpiration: VisualTransformation by lazy {
    VisualTransformation { text ->
        val formattedEnd = when (text.length) {
            // insert() skips a position equal to the length, so the slash is appended here and
            // shows once the month is typed.
            2 -> "$text/"
            else -> text.toString().insert("/".first(), afterPositions = setOf(2))
        }

        TransformedText(
            text = AnnotatedString(text = formattedEnd),
            offsetMapping = object : OffsetMapping {
                // Later offsets shift right past the slash, capped at the display length, so
                // offset 3 in "0526" maps to 4.
                override fun originalToTransformed(offset: Int): Int {
                    if (offset <= 1) return offset
                    return minOf(offset + 1, formattedEnd.length)
                }

                // Offsets after the slash drop by one, so 4 in "05/26" maps back to 3.
                override fun transformedToOriginal(offset: Int): Int {
                    if (offset <= 2) return maxOf(offset, 0)
                    return offset - 1
                }
            }
        )
    }
}

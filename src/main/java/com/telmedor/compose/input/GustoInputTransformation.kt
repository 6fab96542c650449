package com.telmedor.compose.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class GustoInputTransformation(
    private val placeholderMask: String,
    private val placeholder: Char = '_',
    // Add any other characters we want to be considered "placeholder" chars in here.
    private val placeholderChars: List<Char> = listOf('(', ')', '-'),
) : VisualTransformation {

    /**
     * We are transforming a static set of positions and incrementing the placeholders in the
     * masked values with our string values. For example:
     *
     * abc with the provided mask of ___ would be
     *
     * a__, ab_, and abc respectfully. We will build from the beginning of the mask for each
     * rendered transformation.
     */
    private fun placeholderOffset(offset: Int): String {
        // Builds the mask prefix up to the placeholder just past offset: offset 3 on "___-__-____"
        // gives "___-_", so the dash before the cursor is counted.
        val result = StringBuilder()
        var position = 0
        var index = 0
        // place characters up to and including the current offset, or while within the placeholder
        // mask and index is in the bounds of the length of the mask.
        while (index <= offset && index < placeholderMask.length && position < placeholderMask.length) {
            result.append(placeholderMask[position])
            if (placeholderMask[position] == placeholder) {
                index += 1
            }
            position += 1
        }
        return result.toString()
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val textValue = text.text
        val textLength = text.text.length
        // Counts placeholder slots: "___-__-____" gives 9, the most input characters that can be
        // shown.
        var maxLength = StringBuilder()
        // Iterate the placeholder mask and find out how many indexes are using the placeholder
        // character i.e. "___" will calculate to 3.
        for (index in 0 until placeholderMask.length) {
            maxLength = if (placeholderMask[index] == placeholder) {
                maxLength.append(placeholderMask[index])
            } else maxLength
        }
        // Take the value we are receiving from the input text and truncate to the length of
        // maxLength. If we have more characters in the input text than we will be can handle don't
        // offer those characters to be displayed.
        val truncatedOriginal = textValue.substring(0..<minOf(textLength, maxLength.toString().length))
        var transformedText = StringBuilder()
        var index = 0
        // Unfilled slots keep the placeholder, so the output always has the mask's length: "12"
        // becomes "12_-__-____".
        for (placeholderIndex in placeholderMask.indices) {
            if (placeholderMask[placeholderIndex] == placeholder && index < truncatedOriginal.length) {
                transformedText = transformedText.append(truncatedOriginal[index])
                index += 1
            } else {
                transformedText = transformedText.append(placeholderMask[placeholderIndex])
            }
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val uptoOffset = placeholderOffset(offset)
                var maskPositionOffsetCount = 0

                // Only characters in placeholderChars shift offsets; any other non-placeholder
                // mask character would not be counted.
                uptoOffset.forEach { char ->
                    if (placeholderChars.contains(char)) maskPositionOffsetCount += 1
                }

                return (offset + maskPositionOffsetCount).coerceAtMost(placeholderMask.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Offset is at most the mask length because the transformed text always has the
                // mask's length; offset 4 gives "___-", one dash, so original offset 3.
                val uptoOffset = placeholderMask.substring(0, offset)
                var inversedMaskPositionCount = 0
                uptoOffset.forEach { char ->
                    if (placeholderChars.contains(char)) inversedMaskPositionCount += 1
                }
                return (offset - inversedMaskPositionCount).coerceAtMost(textLength)
            }
        }

        return TransformedText(
            text = AnnotatedString(transformedText.toString()),
            offsetMapping = offsetMapping,
        )
    }
}

/**
 * With this mask, input is cut to 9 digits and shown as "123-45-6789"; any separator in it must
 * also be listed in placeholderChars.
 */
internal val SSNVisualTransformation = GustoInputTransformation("___-__-____")

package com.telmedor.expenses.view.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

private class AffixVisualTransformation(
    private val prefix: String?,
    private val postfix: String?
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val prefixText = prefix.orEmpty()
        // The separating space is added only when there is text, so an empty field shows the bare
        // postfix.
        val postfixText = postfix?.let {
            if (originalText.isEmpty()) {
                it
            } else {
                " $it"
            }
        }.orEmpty()

        val transformedText = buildString {
            append(prefixText)
            append(originalText)
            append(postfixText)
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // With prefix "$", offset 2 maps to 3.
                return offset + prefixText.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Positions inside the prefix clamp to 0 and positions inside the postfix clamp to
                // the text end, so the caret cannot land in either affix.
                return (offset - prefixText.length).coerceIn(0, originalText.length)
            }
        }

        return TransformedText(AnnotatedString(transformedText), offsetMapping)
    }
}

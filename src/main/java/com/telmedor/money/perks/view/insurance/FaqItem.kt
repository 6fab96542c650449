package com.telmedor.money.perks.view.insurance

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * isIndented is true only when the source text carried a "list-indent" annotation; the stored text
 * then has a paragraph style wrapped around it.
 */
data class FaqItem(
    val annotatedString: AnnotatedString,
    val isIndented: Boolean
) {
    companion object {
        // using an annotation with this tag to specify where the indent should occur and how wide the space should be
        private const val ANNOTATION_TAG = "list-indent"

        @Composable
        fun from(
            annotatedString: AnnotatedString,
            textStyle: TextStyle
        ): FaqItem {
            // Only the first annotation with the tag counts; any later ones are ignored.
            val indentAnnotation = annotatedString.getStringAnnotations(
                start = 0,
                end = annotatedString.length
            ).firstOrNull {
                it.tag == ANNOTATION_TAG
            }

            return if (indentAnnotation != null) {
                // create a paragraph style which indents the entire line to the width of the annotated string
                val annotationString = annotatedString
                    .subSequence(
                        startIndex = indentAnnotation.start,
                        endIndex = indentAnnotation.end
                    )
                    .toString()
                val indent = measureTextWidth(
                    text = annotationString,
                    style = textStyle
                )
                // The first line is not indented and wrapped lines start at the tagged span's
                // measured width, so when that span opens the line, later lines align with the
                // text after it.
                val paragraphStyle = ParagraphStyle(
                    textIndent = TextIndent(
                        firstLine = 0.sp,
                        restLine = indent
                    )
                )

                // apply the paragraph style to text
                val indentedString = buildAnnotatedString {
                    // The whole text becomes one paragraph; append keeps the original spans and
                    // annotations.
                    withStyle(paragraphStyle) {
                        append(annotatedString)
                    }
                }

                FaqItem(
                    annotatedString = indentedString,
                    isIndented = true
                )
            } else {
                FaqItem(
                    annotatedString = annotatedString,
                    isIndented = false
                )
            }
        }

        /**
         * Measures the width of a given string with a text measurer and converts it to sp
         * using the current density.
         * @param text The text to measure the width of.
         * @param style The style to apply to the text when measuring.
         */
        @Composable
        fun measureTextWidth(
            text: String,
            style: TextStyle,
        ): TextUnit {
            // This is why from must run inside composition: it remembers a measurer and reads the
            // local density.
            val textMeasurer = rememberTextMeasurer()
            val densityValue = LocalDensity.current
            // The measured width is in pixels; toSp converts it using the density and font scale.
            return densityValue.run { textMeasurer.measure(text, style).size.width.toSp() }
        }
    }
}

/*
 * Turns string resources into Compose AnnotatedStrings. Resource text goes through
 * toAnnotatedString, which copies the plain characters and then adds a style or string annotation
 * for each recognized span at the same offsets. The formatArgs overload first replaces each
 * arg-annotated placeholder with its argument. The remaining functions are string helpers for
 * numeric input: trimming zeros, checking dollar amounts, inserting separators and stripping other
 * characters.
 */
package com.telmedor.compose.helpers

import android.graphics.Typeface
import android.text.Annotation
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em

/**
 * Unknown tags give null.
 */
fun AnnotatedString.Range<String>.customAnnotationStyle(): StringAnnotationStyle? =
    StringAnnotationStyle.entries.firstOrNull { it.rawValue == tag }

@Composable
@ReadOnlyComposable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    val context = LocalContext.current

    val text = context.resources.getText(id)

    return if (text is Spanned) {
        val builder = SpannableStringBuilder(text)
        // Spans are collected once, before any replacement, so each replacement reads its span's
        // current start and end instead of the original offsets.
        val styles = builder.getSpans(0, text.length, Annotation::class.java)

        styles.forEach {
            if (it.key == StringAnnotationStyle.ARG.rawValue) {
                // The annotation value is the argument index, e.g. "1" selects formatArgs[1]; a
                // non-numeric value throws NumberFormatException.
                val index = it.value.toInt()

                // Out-of-range indexes and arguments that are neither String nor Int leave the
                // placeholder text unchanged.
                if (index in formatArgs.indices) {

                    formatArgs[index].let { arg ->
                        when (arg) {
                            is String -> {
                                builder.replace(
                                    builder.getSpanStart(it),
                                    builder.getSpanEnd(it),
                                    arg
                                )
                            }

                            is Int -> {
                                builder.replace(
                                    builder.getSpanStart(it),
                                    builder.getSpanEnd(it),
                                    arg.toString()
                                )
                            }
                        }
                    }
                }
            }
        }

        toAnnotatedString(builder)
    } else {
        toAnnotatedString(text)
    }
}

/**
 * Without arguments, arg placeholders stay as written and get ARG's default link style.
 */
@Composable
@ReadOnlyComposable
fun annotatedStringResource(@StringRes id: Int) = toAnnotatedString(LocalContext.current.resources.getText(id))

@Composable
@ReadOnlyComposable
fun annotatedStringArray(@ArrayRes id: Int) =
    LocalContext.current.resources.getTextArray(id).map { toAnnotatedString(it) }

private fun toAnnotatedString(text: CharSequence): AnnotatedString {
    if (text is Spanned) {
        val builder = AnnotatedString.Builder()
        // The plain text goes in first so that span offsets from the source apply unchanged.
        builder.append(text.toString())

        text
            .getSpans(0, builder.length, ParcelableSpan::class.java)
            .forEach {
                val start = text.getSpanStart(it)
                val end = text.getSpanEnd(it)
                val style: SpanStyle? = when (it) {
                    is StyleSpan -> {
                        // BOLD_ITALIC and other styles fall to null and add no style.
                        when (it.style) {
                            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                            else -> null
                        }
                    }
                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    is ForegroundColorSpan -> SpanStyle(color = Color(it.foregroundColor))
                    is SuperscriptSpan -> SpanStyle(
                        baselineShift = BaselineShift.Superscript,
                        fontSize = 0.8.em
                    )

                    is SubscriptSpan -> SpanStyle(
                        baselineShift = BaselineShift.Subscript,
                        fontSize = 0.8.em
                    )

                    is Annotation -> {
                        // Every Annotation is kept as a string annotation, whether or not its tag
                        // has a style.
                        builder.addStringAnnotation(
                            tag = it.key,
                            annotation = it.value,
                            start = start,
                            end = end
                        )
                        StringAnnotationStyle.styleFromKey(it.key)
                    }
                    else -> null
                }

                // Spans that map to null add nothing.
                style?.let { spanStyle -> builder.addStyle(spanStyle, start, end) }
            }

        return builder.toAnnotatedString()
    }

    return AnnotatedString(text = text.toString())
}

fun String.removeLeadingZeros(keepingOne: Boolean = true) = if (keepingOne) {
    // Strips the zeros that come before a character other than a dot or whitespace, so "007" gives
    // "7", "000" gives "0", and "00.5" gives "0.5".
    Regex("^(0*)[^.\\s]").find(this)
        ?.groups
        ?.get(1)
        ?.let { removeRange(it.range) }
        ?: this
} else {
    // Removes all leading zeros, so "000" gives an empty string.
    replace(Regex("^0*"), "")
}

fun String.isValidUSDRepresentation(): Boolean {
    // Accepts "0" or a number with no leading zero, plus an optional dot and up to two decimals:
    // "12.", "12.34" pass; "01", ".5", "1.234" fail.
    return Regex("^(0{1}|[1-9]{1}[0-9]*)(\\.[0-9]{0,2})?\$").matches(this)
}

fun String.insert(character: Char, afterPositions: Set<Int>): String {
    return StringBuilder(this)
        .apply {
            // Only positions from 1 to length minus 1 are used. Inserting from the highest
            // position down keeps lower positions valid, e.g. "1234567" with {3, 6} and ',' gives
            // "123,456,7".
            afterPositions
                .filter { it in 1 until length }
                .sortedDescending()
                .forEach { if (it != this@insert.length) insert(it, character) }
        }
        .toString()
}

/**
 * Keeps digits and dots only, so "$1,234.50" gives "1234.50"; repeated dots are kept.
 */
fun String.numbersAndDecimalsOnly() = replace(Regex("[^\\d.]"), "")

/*
 * Extension helpers that turn raw strings into display text: masking, digit filtering,
 * placeholder-padded phone and SSN formats, case changes, sentence joining and placeholder
 * substitution, plus builders that style or make clickable each target substring found by
 * searching the receiver. Targets must occur in the text verbatim.
 */
package com.telmedor.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Keeps the last trailingChars characters and masks the rest: "123456789".maskCharacters(4) gives
 * "*****6789". Zero or less masks everything; a count at or past the length returns the string
 * unchanged.
 */
fun String.maskCharacters(trailingChars: Int, c: CharSequence = "*"): String =
    if (trailingChars <= 0) c.repeat(length)
    else if (trailingChars >= length) this
    else replaceRange(0, length - trailingChars, c.repeat(length - trailingChars)).toString()

/**
 * Accepts List<Triple<String, StyleType, Int>>. Helps to generate styled spannable.
 * @param styles List<Triple<String, StyleType, Int>>
 */
fun String.toColorStyledSpannableString(styles: List<Triple<String, StyleType, Int?>>): SpannableStringBuilder {
    val sBuilder = SpannableStringBuilder()

    SpannableString(this).apply {
        for (tPair in styles) {
            // Only the first occurrence of each substring is styled; substrings that are not found
            // are skipped.
            val index = indexOf(tPair.first)
            if (index < 0) continue

            when (tPair.second) {
                StyleType.STYLE -> {
                    // STYLE and COLOR take the Int as a Typeface style or a color int; a null Int
                    // skips the entry.
                    tPair.third?.also { setSpan(StyleSpan(it), index, index + tPair.first.length, 0) }
                }

                StyleType.COLOR -> {
                    tPair.third?.also { setSpan(ForegroundColorSpan(it), index, index + tPair.first.length, 0) }
                }

                StyleType.SUPERSCRIPT -> {
                    // SUPERSCRIPT ignores the Int and also shrinks the text to 0.75 size.
                    setSpan(SuperscriptSpan(), index, index + tPair.first.length, 0)
                    setSpan(RelativeSizeSpan(0.75f), index, index + tPair.first.length, 0)
                }
            }
        }
        sBuilder.append(this)
    }
    return sBuilder
}

/**
 * Accepts List<ClickableSpanDetail> to generate spannable that might have one or more spans to be
 * clicked. We may also supply color and underline type to the clickable text span.
 * Note here that we use [android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE] for spanFlags.
 * @param spans List<ClickableSpanDetail>
 * @param context Context
 */
fun String.setClickableSpans(spans: List<ClickableSpanDetail>, context: Context): SpannableString {
    val sString = SpannableString(this)

    spans.forEach { detail ->
        val clickableTextRegex = Regex(detail.clickableText, RegexOption.LITERAL)
        clickableTextRegex.findAll(this).toList().forEach { matcher ->
            val start = matcher.range.first
            if (start > -1) {
                val end = start + detail.clickableText.length

                // Attach clickableSpan
                sString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Disabled views ignore clicks; cancelling pending input events stops a
                        // queued long press from firing after the callback.
                        if (widget.isEnabled) {
                            widget.cancelPendingInputEvents()
                            detail.callback.invoke()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Replaces the default link look with the resource color and the underline
                        // flag.
                        ds.color = ContextCompat.getColor(context, detail.clickableColor)
                        ds.isUnderlineText = detail.underlined
                    }

                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Make text bold
                if (detail.bold) {
                    sString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return sString
}

fun String.numbersOnly(limit: Int? = null): String {
    // A null or non-positive limit keeps every digit; otherwise at most limit digits remain.
    val baseString = replace("[^0-9]".toRegex(), "")
    return if (limit != null) {
        if (limit > 0)
            baseString.take(limit)
        else baseString
    } else baseString
}

fun String.toPhoneNumberFormat(): String {
    val maxChars = 10
    // Leading 1s are dropped, so "1-555-123-4567" reduces to "5551234567".
    val basePhone = this.numbersOnly().replace("^1*".toRegex(), "")
    var finalPhone = "("
    var subIdx = 0

    // Digits past the tenth are ignored. For "5551234", separators go before positions 3 and 6,
    // giving "(555) 123 - 4", and the padding loop then adds " _" for positions 7 to 9.
    basePhone.forEach { c ->
        if (subIdx < maxChars) {
            finalPhone += when (subIdx) {
                3 -> ") $c"
                6 -> " - $c"
                else -> c
            }
        }
        subIdx++
    }

    for (index in basePhone.length until maxChars) {
        finalPhone += when (index) {
            0 -> "_"
            3 -> ") _"
            6 -> " - _"
            else -> " _"
        }
    }
    return finalPhone
}

fun String.toSsnFormat(): String {
    val maxChars = 9

    // Keeps 'X' so masked input formats too: "XXXXX1234" becomes "XXX-XX-1234".
    val basePhone = filter { it.isDigit() || it == 'X' }
    var finalPhone = ""
    var subIdx = 0

    basePhone.forEach { c ->
        if (subIdx < maxChars) {
            finalPhone += when (subIdx) {
                3 -> "-$c"
                5 -> "-$c"
                else -> c
            }
        }
        subIdx++
    }

    // Padding example: "12" becomes "12_-__-___".
    for (index in basePhone.length until maxChars) {
        finalPhone += when (index) {
            3 -> "-_"
            5 -> "-_"
            else -> "_"
        }
    }
    return finalPhone
}

fun String.isValidUSZipCode(): Boolean {
    // Accepts only the "12345" or "12345-6789" forms.
    val regex = "^[0-9]{5}(?:-[0-9]{4})?\$"
    return regex.toRegex().matches(this)
}

fun String.nullIfEmpty() : String? {
    return if (this.trim().isEmpty()) null else this
}

fun String.removeWhiteSpaces(): String {
    return this.replace("\\s".toRegex(), "")
}

fun String.isNotEmptyJsonArray(): Boolean {
    return this != "[]"
}

fun String.containsHTML(): Boolean {
    return "<\\/?[a-zA-Z][A-Za-z0-9]*[^<>]*>|<!--.*?-->".toRegex().containsMatchIn(this)
}

fun String.isValidJson(): Boolean {
    // A heuristic, not a parse: the text passes when it is non-blank, not exactly "[]" and free of
    // HTML tags or comments.
    return isNotBlank() && isNotEmptyJsonArray() && !containsHTML()
}

/**
 * Capitalize first character of a [String]
 */
fun String.capitalize(): String {
    return this.replaceFirstChar { char ->
        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
    }
}

/**
 * Convert a [String] to a sentence case
 * In sentence case first character is capitalized and rest are lowercase.
 * Example: "Hello World" -> "Hello world"
 */
fun String.sentenceCase(): String {
    // Example: "hELLO wORLD" becomes "Hello world".
    return if (this.isNotEmpty()) {
        when (length) {
            1 -> capitalize()
            else -> this[0].uppercase() + substring(1).lowercase()
        }
    } else {
        this
    }
}

fun StringBuilder.appendNonEmpty(text: String?, addNewLine: Boolean = true) {
    if (text.isNullOrEmpty()) return
    if (addNewLine) {
        // Newlines go only between entries, never before the first.
        if (this.isNotEmpty()) this.append("\n")
    }
    this.append(text)
}

/**
 * Join a list of sentences
 * Example: ["Price: $200", "Quantity: 1"] -> "Price: $200. Quantity: 1. "
 */
fun List<String>.joinSentences() : String {
    return this.joinToString(separator = "") {
        val trimmed = it.trimEnd()
        // Entries already ending in a period are kept as given, with no separator added; others
        // are trimmed and get ". ".
        it.takeIf { trimmed.endsWith('.') } ?: "$trimmed. "
    }
}

private val IntRange?.endIndex get() = this?.run { last + 1 } ?: 0

fun CharSequence.formatted(vararg args: Any): CharSequence {
    val result = SpannableStringBuilder()
    // Matches %d or %s, optionally with digits after the percent sign; those digits are ignored
    // and arguments fill the placeholders in order.
    val matches = "%[0-9]*[ds]{1}".toRegex().findAll(this)
    var range: IntRange? = null

    matches.forEachIndexed { idx, matchResult ->
        result.append(this, range.endIndex, matchResult.range.first)
        result.append(args[idx].toString())
        range = matchResult.range
    }

    result.append(this, range.endIndex, length)
    return result
}

/**
 * Function to cast [Any] instance to [String]?
 * If the instance is not [String] type then the [default] value is returned.
 */
fun Any.asString(default: String? = null): String? = this as? String ?: default

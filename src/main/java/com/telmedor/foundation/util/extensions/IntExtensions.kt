/*
 * Formats integers for display as ordinals, spelled-out words, 12-hour times, grouped or
 * k/m-abbreviated counts, and percents.
 */
package com.telmedor.foundation.util.extensions

import android.icu.text.MessageFormat
import java.math.BigDecimal

fun Int.ordinalString(): String {
    // Endings 11 to 13 take "th" before the last-digit rule is applied, so 112 gives "112th" and
    // 22 gives "22nd".
    val ordinalSuffix = if (this % 100 in 11..13) {
        "th"
    } else {
        when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    return "$this$ordinalSuffix"
}

fun Int.spelledOut(): String {
    return MessageFormat.format("{0,spellout}", this)
}

/**
 * Expects an hour from 0 to 23: 0 gives "12 am", 12 gives "12 pm" and 13 gives "1 pm". Values of
 * 24 and above come back as the bare number.
 */
fun Int.meridianTime(): String {
    if (this >= 24) return this.toString()
    val isPm = this - 11 > 0
    val meridian = when (isPm) {
        true -> "pm"
        false -> "am"
    }

    val adjustedTime = when (isPm) {
        true -> when {
            (this - 12) < 1 -> 12
            else -> this - 12
        }
        false -> if (this == 0) 12 else this
    }
    return "$adjustedTime $meridian"
}

fun Int.commaFormatted(): String = "%,d".format(this)

fun Int.characterSuffixFormatted(): String {
    if (this < 1000) return "$this"
    return when {
        // Integer division truncates: 1,999 gives "1k" and 2,500,000 gives "2m".
        this >= 1_000_000 -> "${this / 1_000_000}m"
        else -> "${this / 1_000}k"
    }
}

fun Int?.asPercent(): String {
    return (this ?: 0).toDouble().asPercent()
}

fun BigDecimal?.asPercent(): String {
    // toInt truncates, so 12.9 reads as "12%", and null gives "0%".
    return this?.toInt().asPercent()
}

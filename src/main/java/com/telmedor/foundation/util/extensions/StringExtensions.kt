/*
 * String helpers for random hex ids, null-like checks, numeric parsing and checks, and bullet
 * lists; toDate picks a pattern through getDateFormat, and asStringDate reformats that date and
 * lowercases AM/PM.
 */
package com.telmedor.foundation.util.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

fun String.Companion.randomHex(length: Int = 8): String {
    return (1..length)
        .map { hexCharPool[Random.nextInt(0, hexCharPool.size)] }
        .joinToString("")
}

/**
 * Sixteen characters, so each randomHex character is drawn uniformly from a-f and 0-9.
 */
private val hexCharPool: List<Char> = ('a'..'f') + ('0'..'9')

fun String?.isNullString(): Boolean {
    return this.isNullOrEmpty() || this == "null"
}

fun String?.toNonzeroDoubleOrNull() = this
    ?.toDoubleOrNull()
    ?.takeIf { it > 0.0 }

/**
 * Returns null on null input or any parse failure; "detect" chooses the ISO offset pattern or
 * plain yyyy-MM-dd.
 */
fun String?.toDate(format: String = "detect"): Date? =
    this?.let { value ->
        runCatching {
            (if (format == "detect") value.getDateFormat() else format)
                .let { f -> SimpleDateFormat(f, Locale.ENGLISH).parse(value) }
        }.getOrNull()
    }

fun String.getDateFormat(): String {
    val regex = Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(-\\d{2}:\\d{2}|Z)")
    return if (this.matches(regex)) {
        "yyyy-MM-dd'T'HH:mm:ssXXX"
    } else {
        "yyyy-MM-dd"
    }
}

fun String?.asStringDate(fromFormat: String = "detect", toFormat: String = "EEE, MMM d") =
    toDate(fromFormat)
        ?.format(toFormat)
        ?.lowerCaseMeridian()

/**
 * Whole-string match: with both flags "-3.5" passes, but without isFloat "3.5" fails.
 */
fun String?.isNumber(isFloat: Boolean = false, isSigned: Boolean = false) =
    this != null && run {
        val pattern = StringBuilder()
        if (isSigned) { pattern.append("-?") }
        pattern.append("\\d+")
        if (isFloat) { pattern.append("(\\.\\d+)?") }
        this.matches(pattern.toString().toRegex())
    }

/**
 * Strips a trailing separator followed only by zeros, so "12.00" becomes "12" while "12.50" is
 * unchanged.
 */
fun String.onlyNonZero(): String =
    replace(Regex("[.,]{1}(0)+$"), "")

/**
 * Each item gets a leading newline and bullet, so a non-empty result starts with a newline and an
 * empty list gives "".
 */
fun List<String>.toUnorderedList(): String = fold("") { acc, s -> "$acc\n\u2022 $s" }

fun String.lowerCaseMeridian(): String {
    return replace("AM", "am")
        .replace("PM", "pm")
}

/*
 * Rounds a Float to a given number of decimal places by scaling by ten per decimal, rounding and
 * scaling back.
 */
package com.tortavik.lens.helpers

import kotlin.math.round

fun Float.round(decimals: Int): Float {
    var withDecimals = this
    var multiplier = 1F
    repeat(decimals) { multiplier *= 10 }
    withDecimals *= multiplier
    // kotlin.math.round rounds halves to even, so 2.5 becomes 2; zero or negative decimals round
    // to a whole number.
    return round(withDecimals) / multiplier
}

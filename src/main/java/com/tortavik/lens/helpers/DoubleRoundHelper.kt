/*
 * Rounds to the given number of decimals, with Math.rint sending exact halves to the even
 * neighbor.
 */
package com.tortavik.lens.helpers

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    val value = multiplier.toDouble()
    return Math.rint(this * value) / value
}

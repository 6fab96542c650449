package com.tortavik.lens.helpers

/** [value] rounded to [decimals] places, as a Double: round(0.873f, 2) is 0.87. */
fun round(value: Float, decimals: Int): Double = value.toDouble().round(decimals)

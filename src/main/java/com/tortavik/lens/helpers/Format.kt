package com.tortavik.lens.helpers

import java.util.Locale

/** [value] with [digits] decimals, such as format(1.234, 1) = "1.2". */
fun format(value: Double, digits: Int): String = String.format(Locale.US, "%.${digits}f", value)

/** This value with [digits] decimals, such as 1.234.format(1) = "1.2". */
@JvmName("formatDouble")
fun Double.format(digits: Int): String = format(this, digits)

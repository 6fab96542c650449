package com.tortavik.lens.helpers

import java.util.Locale

/** [value] with [digits] decimals, such as format(1.234, 1) = "1.2". */
fun format(value: Double, digits: Int): String = String.format(Locale.US, "%.${digits}f", value)

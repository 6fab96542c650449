/*
 * Adds a percent sign, rounding half-up first only when a scale is given: 12.345 at scale 2 gives
 * "12.35%".
 */
package com.telmedor.foundation.util.extensions

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.percentString(scale: Int? = null): String {
    if (scale != null) {
        return "${setScale(scale, RoundingMode.HALF_UP)}%"
    } else {
        return "$this%"
    }
}

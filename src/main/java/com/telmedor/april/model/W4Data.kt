/*
 * Pairs a W4 data string with a paycheck optimization UUID in one value.
 */
package com.telmedor.april.model

data class W4Data(
    val w4Data: String,
    val paycheckOptimizationUuid: String,
)

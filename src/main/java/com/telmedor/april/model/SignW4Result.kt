/*
 * Pairs a W4Result with optional adjusted amounts that default to null.
 */
package com.telmedor.april.model

data class SignW4Result(
    val result: W4Result,
    val adjustedAmounts: SignW4AdjustedAmounts? = null
)

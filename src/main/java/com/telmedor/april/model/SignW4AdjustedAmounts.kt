/*
 * Adjusted paycheck and pay amounts, Java-serializable together as one object.
 */
package com.telmedor.april.model

import java.io.Serializable

data class SignW4AdjustedAmounts(
    val paycheckAmount: Double,
    val payAmount: Double,
) : Serializable

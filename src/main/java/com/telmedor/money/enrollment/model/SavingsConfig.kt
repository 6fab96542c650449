/*
 * Serializable savings choices: opted in, an optional amount, and an auto-savings skip flag.
 */
package com.telmedor.money.enrollment.model

import java.io.Serializable

data class SavingsConfig(
    val savings: Boolean = false,
    val amount: Double?,
    val shouldSkipAutoSavings: Boolean = false
) : Serializable

/*
 * Holds display data for one savings account, with raw amounts kept beside optional preformatted
 * USD strings.
 */
package com.telmedor.money.savings.overview.model

import androidx.annotation.DrawableRes
import com.telmedor.money.gustosavings.R

/**
 * Every field has a default, so an empty instance can be built; the icon falls back to the piggy
 * drawable.
 */
data class SavingsAccountDetailsUI(
        val id: String = "",
        val availableBalance: Double = 0.0,
        val availableBalanceUsd: String? = null,
        val accountBalance: Double = 0.0,
        val accountBalanceUsd: String? = null,
        val reason: String = "",
        val nickname: String = "",
        val targetAmount: Double? = null,
        val targetAmountUsd: String? = null,
        val accountNumberLast4: String = "",
        val routingNumber: String = "",
        val accountNumber: String = "",
        @DrawableRes val iconResource: Int = R.drawable.ic_piggyheart,
        val percentSaved: Double? = null)

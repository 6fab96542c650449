/*
 * Carries core and premium tier rates, fees, effective dates, ATM figures and savings-goal limits
 * as one immutable value.
 */
package com.telmedor.money.banking.domain.entities

import java.math.BigDecimal
import java.util.Date

/**
 * APYs and foreign-transaction fees are BigDecimal, while the ATM fees and the safeguard amount
 * are Double.
 */
data class ConsumerBankingProgramDetails(
    val coreApy: BigDecimal,
    val premiumApy: BigDecimal,
    val apyEffectiveDate: Date,
    val fdicEffectiveDate: Date,
    val coreForeignTransactionFee: BigDecimal,
    val premiumForeignTransactionFee: BigDecimal,
    val numberOfAtmsNationwide: Int,
    val coreOutOfNetworkAtmFee: Double,
    val premiumOutOfNetworkAtmFee: Double,
    val roundUpSavingsSafeguardAmount: Double,
    val maxNumberSavingsGoals: Int,
)

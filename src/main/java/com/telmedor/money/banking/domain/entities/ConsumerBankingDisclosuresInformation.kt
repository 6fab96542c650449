/*
 * Holds the fixed figures a consumer banking disclosure needs, such as ATM charges, fees, APY
 * rates, limits and effective dates, in one immutable value with no logic of its own.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * As a data class it gets value equality, hashCode and copy from these properties; amounts mix
 * Double and BigDecimal, and dates use Joda LocalDate rather than java.time.
 */
data class ConsumerBankingDisclosuresInformation(
    val numberOfAtmsNationwide: Int,
    val qualifyingDepositAmount: Double,
    val qualifyingDepositWindow: Int,
    val premiumHelpCenterUrl: String,
    val coreOutOfNetworkAtmCharge: Double,
    val premiumOutOfNetworkAtmCharge: Double,
    val coreApy: BigDecimal,
    val coreForeignTransactionFee: BigDecimal,
    val premiumForeignTransactionFee: BigDecimal,
    val premiumApy: BigDecimal,
    val apyEffectiveDate: LocalDate,
    val fdicEffectiveDate: LocalDate,
    val roundUpSavingsSafeguardAmount: Double,
    val maxNumberSavingsGoals: Int,
    val instantPayTransferFees: InstantPayTransferFees,
    val expectedDebitCardArrival: ExpectedDebitCardArrival,
    val instantDisbursementFee: Double,
    val maximumAdvanceAmount: Double
)

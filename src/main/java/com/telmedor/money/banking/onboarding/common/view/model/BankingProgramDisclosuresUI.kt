/*
 * Holds the program disclosure values as display strings only: counts, amounts, APYs, effective
 * dates and a help-center URL are all plain String fields, so nothing here formats or parses them.
 */
package com.telmedor.money.banking.onboarding.common.view.model

data class BankingProgramDisclosuresUI(
    val numOfAtms: String,
    val qualifyingDepositAmount: String,
    val qualifyingDepositWindow: String,
    val premiumHelpCenterUrl: String,
    val coreOutOfNetworkAtmCharge: String,
    val premiumOutOfNetworkAtmCharge: String,
    val coreApy: String,
    val premiumApy: String,
    val apyEffectiveDate: String,
    val fdicEffectiveDate: String,
    val roundUpSavingsSafeguardAmount: String,
    val maxNumberSavingsGoals: String
)

@file:JvmName("AutoFundExperienceKt")

package com.telmedor.money.debitCard.model

import com.telmedor.money.data.service.AutoSavingsInfoQuery
import java.math.BigDecimal

/**
 * Gets the Auto Fund experience (none, check, or amount) based on the response.
 */
fun AutoSavingsInfoQuery.Data.toAutoFundExperience(): AutoFundExperience {
    // Absent fields default to false, leaning towards AMOUNT.
    val isPaidByCheck = this.employee?.isPaidByCheck ?: false
    val disablePaycheckSplit = this.wallet?.user?.disablePaycheckSplitSetupFeatures ?: false
    val paycheckSplit = this.savings?.autoSavingsInfo?.paycheckSplit
    val hasPaycheckSplitWithNonZeroValues = hasNonZeroPaycheckSplit(paycheckSplit)

    // Either condition blocks auto fund and beats the check branch, so a check-paid user with a
    // split gets NONE.
    return if (disablePaycheckSplit || hasPaycheckSplitWithNonZeroValues) {
        AutoFundExperience.NONE
    } else {
        when {
            isPaidByCheck -> AutoFundExperience.CHECK
            else -> AutoFundExperience.AMOUNT
        }
    }
}

/**
 * Returns true if the paycheck split a user has set up has non zero values and thus
 * should have auto fund disabled. This matters only if
 * [WalletUser.disable_paycheck_split_setup_features] is false.
 *
 * If there is no paycheck split set up currently, auto fund should be enabled.
 */
private fun hasNonZeroPaycheckSplit(paycheckSplit: AutoSavingsInfoQuery.PaycheckSplit?): Boolean {
    if (paycheckSplit == null) return false

    // Only the first non-null variant decides; zero amounts count as no split.
    val onDollarAmountSplit = paycheckSplit.onDollarAmountPaycheckSplit
    if (onDollarAmountSplit != null) {
        return onDollarAmountSplit.amount > 0
    }

    val onPercentSplit = paycheckSplit.onPercentPaycheckSplit
    if (onPercentSplit != null) {
        return onPercentSplit.percent > BigDecimal.ZERO
    }

    val onRemainderSplit = paycheckSplit.onRemainderPaycheckSplit
    // A remainder split has no value to test, so its presence disables auto fund.
    if (onRemainderSplit != null) {
        return true
    }

    return false
}

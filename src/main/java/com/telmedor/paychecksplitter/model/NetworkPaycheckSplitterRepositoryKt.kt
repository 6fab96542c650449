/*
 * Pulls the first banking-bridge error fragment out of either paycheck-split mutation response; a
 * missing payload, an empty error list or a first error without that fragment all give null.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.UpdatePaycheckSplitByAmountMutation
import com.telmedor.money.data.service.UpdatePaycheckSplitByPercentMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields

/**
 * Only the first error is read, and any later errors are ignored.
 */
fun UpdatePaycheckSplitByAmountMutation.Data.bankingBridgeError(): BankingBridgeErrorFields? =
    updateWalletPaycheckSplitByAmount
        ?.errors
        ?.firstOrNull()
        ?.bankingBridgeErrorFields

fun UpdatePaycheckSplitByPercentMutation.Data.bankingBridgeError(): BankingBridgeErrorFields? =
    updateWalletPaycheckSplitByPercent
        ?.errors
        ?.firstOrNull()
        ?.bankingBridgeErrorFields

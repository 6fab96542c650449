/*
 * Priority and account ID are required; amount stays Optional.Absent unless given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class WalletPaycheckSplitAmountInput(
    val amount: Optional<Double?> = Optional.Absent,
    val priority: Int,
    val walletBankAccountId: String
)

/*
 * Input pairing a BigDecimal percent with an account ID; both are required.
 */
package com.telmedor.money.data.service.type

import java.math.BigDecimal

data class WalletPaycheckSplitPercentInput(
    val percent: BigDecimal,
    val walletBankAccountId: String
)

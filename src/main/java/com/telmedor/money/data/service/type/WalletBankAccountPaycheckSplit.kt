/*
 * Declares the paycheck-split union over the amount and percentage object types; its companion
 * factory produces the generic Other builder, whose typename callers set themselves.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * A split of paycheck amount for a bank account
 */
class WalletBankAccountPaycheckSplit() {
  companion object : BuilderFactory<OtherWalletBankAccountPaycheckSplitBuilder> {
    val type: UnionType = UnionType("WalletBankAccountPaycheckSplit", WalletBankAccountPaycheckAmountSplit.type, WalletBankAccountPaycheckPercentageSplit.type)

    /**
     * Returns the Other builder, not either member builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherWalletBankAccountPaycheckSplitBuilder =
        OtherWalletBankAccountPaycheckSplitBuilder(customScalarAdapters)
  }
}

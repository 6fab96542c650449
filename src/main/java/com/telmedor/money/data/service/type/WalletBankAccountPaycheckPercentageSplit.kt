/*
 * Declares the percentage-split object type and a companion factory that hands out its builders,
 * each wired to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A split of paycheck amount for a bank account, defined as a percentage
 */
class WalletBankAccountPaycheckPercentageSplit()  {
  companion object : BuilderFactory<WalletBankAccountPaycheckPercentageSplitBuilder> {
    /**
     * Type descriptor carrying only the object name, with nothing else configured on the builder.
     */
    val type: ObjectType = ObjectType.Builder("WalletBankAccountPaycheckPercentageSplit").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountPaycheckPercentageSplitBuilder =
        WalletBankAccountPaycheckPercentageSplitBuilder(customScalarAdapters)
  }
}

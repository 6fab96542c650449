/*
 * Declares WalletBankAccountPaycheckAmountSplit as a schema object type, and its companion creates
 * builders for it through the BuilderFactory interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WalletBankAccountPaycheckAmountSplit {
  companion object : BuilderFactory<WalletBankAccountPaycheckAmountSplitBuilder> {
    val type: ObjectType = ObjectType.Builder("WalletBankAccountPaycheckAmountSplit").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountPaycheckAmountSplitBuilder =
        WalletBankAccountPaycheckAmountSplitBuilder(customScalarAdapters)
  }
}

/*
 * Gathers a paycheck split's amount and priority in __fields and wraps that map in a
 * WalletBankAccountPaycheckAmountSplitMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class WalletBankAccountPaycheckAmountSplitBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WalletBankAccountPaycheckAmountSplitMap>(customScalarAdapters) {
  /**
   * The property accepts null, and non-null values go through the USDollars scalar adapter.
   */
  var amount: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  /**
   * Stored in the map directly, and it cannot be null.
   */
  var priority: Int by __fields

  init {
    __typename = "WalletBankAccountPaycheckAmountSplit"
  }

  override fun build(): WalletBankAccountPaycheckAmountSplitMap =
      WalletBankAccountPaycheckAmountSplitMap(__fields)
}

/*
 * Builder that collects percentage-split fields into a map, sets the typename when constructed,
 * and wraps the collected fields on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import java.math.BigDecimal

@DataBuilderDsl
class WalletBankAccountPaycheckPercentageSplitBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WalletBankAccountPaycheckPercentageSplitMap>(customScalarAdapters) {
  /**
   * Stored through the response adapter for the Percentage scalar, so the BigDecimal is converted
   * by that adapter rather than held as is.
   */
  var percent: BigDecimal by BuilderProperty(customScalarAdapters.responseAdapterFor(Percentage.type))

  init {
    __typename = "WalletBankAccountPaycheckPercentageSplit"
  }

  override fun build(): WalletBankAccountPaycheckPercentageSplitMap =
      WalletBankAccountPaycheckPercentageSplitMap(__fields)
}

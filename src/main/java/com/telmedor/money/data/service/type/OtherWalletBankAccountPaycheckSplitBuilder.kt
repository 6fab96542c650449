/*
 * Builds a paycheck split value; it declares no properties of its own, so build wraps whatever
 * entries the inherited field map holds in an OtherWalletBankAccountPaycheckSplitMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherWalletBankAccountPaycheckSplitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherWalletBankAccountPaycheckSplitMap>(customScalarAdapters) {
  public override fun `build`(): OtherWalletBankAccountPaycheckSplitMap =
      OtherWalletBankAccountPaycheckSplitMap(__fields = __fields)
}

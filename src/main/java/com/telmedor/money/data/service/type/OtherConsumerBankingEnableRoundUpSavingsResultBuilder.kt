/*
 * Builds an OtherConsumerBankingEnableRoundUpSavingsResultMap from __fields as they stand at build
 * time. No __typename is preset, so the caller names the concrete type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingEnableRoundUpSavingsResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingEnableRoundUpSavingsResultMap>(customScalarAdapters) {
  public override fun build(): OtherConsumerBankingEnableRoundUpSavingsResultMap = OtherConsumerBankingEnableRoundUpSavingsResultMap(__fields)
}

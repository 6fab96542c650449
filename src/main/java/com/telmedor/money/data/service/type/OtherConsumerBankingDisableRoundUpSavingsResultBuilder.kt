/*
 * Builds an OtherConsumerBankingDisableRoundUpSavingsResultMap from __fields as they stand at
 * build time. The builder presets no __typename, so the caller sets the concrete type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingDisableRoundUpSavingsResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingDisableRoundUpSavingsResultMap>(customScalarAdapters) {
  public override fun build(): OtherConsumerBankingDisableRoundUpSavingsResultMap = OtherConsumerBankingDisableRoundUpSavingsResultMap(__fields)
}

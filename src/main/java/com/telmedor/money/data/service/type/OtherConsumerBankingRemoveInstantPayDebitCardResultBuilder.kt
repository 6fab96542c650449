/*
 * Builds an OtherConsumerBankingRemoveInstantPayDebitCardResultMap from the collected __fields.
 * With no init block, the type name stays unset until the caller assigns __typename.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingRemoveInstantPayDebitCardResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingRemoveInstantPayDebitCardResultMap>(customScalarAdapters) {
  public override fun build(): OtherConsumerBankingRemoveInstantPayDebitCardResultMap = OtherConsumerBankingRemoveInstantPayDebitCardResultMap(__fields)
}

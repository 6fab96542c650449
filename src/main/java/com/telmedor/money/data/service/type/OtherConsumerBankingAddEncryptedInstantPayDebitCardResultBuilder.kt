/*
 * Builds an OtherConsumerBankingAddEncryptedInstantPayDebitCardResultMap from the collected
 * __fields. No __typename is preset here, so the caller must set the concrete type name if the map
 * needs one.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingAddEncryptedInstantPayDebitCardResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingAddEncryptedInstantPayDebitCardResultMap>(customScalarAdapters) {
  public override fun build(): OtherConsumerBankingAddEncryptedInstantPayDebitCardResultMap = OtherConsumerBankingAddEncryptedInstantPayDebitCardResultMap(__fields)
}

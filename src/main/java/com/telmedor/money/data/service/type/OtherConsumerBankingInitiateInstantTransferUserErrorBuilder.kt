/*
 * Builds an OtherConsumerBankingInitiateInstantTransferUserErrorMap from the collected __fields.
 * It sets no __typename of its own, so the caller must supply the concrete error type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherConsumerBankingInitiateInstantTransferUserErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingInitiateInstantTransferUserErrorMap>(customScalarAdapters) {
  public override fun build(): OtherConsumerBankingInitiateInstantTransferUserErrorMap = OtherConsumerBankingInitiateInstantTransferUserErrorMap(__fields)
}

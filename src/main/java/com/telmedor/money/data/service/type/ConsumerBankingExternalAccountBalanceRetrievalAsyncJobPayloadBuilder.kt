/*
 * Builds a balance-retrieval payload map whose only field, availableBalance, is set through an
 * adapter, and build() wraps the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadMap>(customScalarAdapters) {
  /**
   * Converts the Double with the adapter registered for the USDollars scalar, which is looked up
   * once when the builder is created.
   */
  public var availableBalance: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  init {
    // Set in advance so the built payload map names its concrete type.
    __typename = "ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload"
  }

  public override fun build():
      ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadMap =
      ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadMap(__fields)
}

/*
 * Builds a ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadMap whose type name is
 * preset in init and whose one typed field, asyncJob, is stored in __fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadMap>(customScalarAdapters) {
  /**
   * Delegates to __fields under the key asyncJob: setting it adds that entry, and reading it
   * before any set throws NoSuchElementException.
   */
  public var asyncJob: ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap by __fields

  init {
    __typename = "ConsumerBankingInitiateExternalAccountBalanceRetrievalPayload"
  }

  public override fun build(): ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadMap =
      ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadMap(__fields)
}

/*
 * Collects a balance-retrieval async job's fields into the inherited __fields map, then wraps that
 * map as the job's map type on build(). Plain properties keep their values as given, while status
 * passes through a response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAsyncJobStatus_ResponseAdapter

@DataBuilderDsl
public class ConsumerBankingExternalAccountBalanceRetrievalAsyncJobBuilder(
  customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap>(customScalarAdapters) {
  public var id: String by __fields

  public var maxPollingSeconds: Int?
    by __fields

  public var payload: ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadMap?
    by __fields

  /**
   * Read and written through the status response adapter rather than stored as-is like the other
   * fields.
   */
  public var status: ConsumerBankingAsyncJobStatus by BuilderProperty(ConsumerBankingAsyncJobStatus_ResponseAdapter)

  init {
    // Set in advance so every built map carries this concrete type name, even when the caller sets
    // no other field.
    __typename = "ConsumerBankingExternalAccountBalanceRetrievalAsyncJob"
  }

  public override fun build(): ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap =
      ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap(__fields)
}

/*
 * Gathers an async job's id, polling limit and status into __fields, and build then wraps that map
 * in OtherConsumerBankingAsyncJobMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAsyncJobStatus_ResponseAdapter

@DataBuilderDsl
class OtherConsumerBankingAsyncJobBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingAsyncJobMap>(customScalarAdapters) {

  /**
   * Stored under the key "id". Reading it before it is assigned throws NoSuchElementException,
   * because the map delegate has no default.
   */
  var id: String by __fields

  var maxPollingSeconds: Int? by __fields

  /**
   * Values pass through ConsumerBankingAsyncJobStatus_ResponseAdapter on their way into and out of
   * the map, rather than going straight through the delegate.
   */
  var status: ConsumerBankingAsyncJobStatus by BuilderProperty<ConsumerBankingAsyncJobStatus>(ConsumerBankingAsyncJobStatus_ResponseAdapter)

  override
      fun build(): OtherConsumerBankingAsyncJobMap = OtherConsumerBankingAsyncJobMap(
    __fields = __fields,
  )
}

/*
 * Gathers field values for one provisioning job into the inherited field map, then wraps that map
 * as the job's map type. id, maxPollingSeconds and payload go into the map as assigned, while
 * status is passed through a response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAsyncJobStatus_ResponseAdapter

@DataBuilderDsl
class ConsumerBankingGooglePayInAppProvisioningAsyncJobBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ConsumerBankingGooglePayInAppProvisioningAsyncJobMap>(customScalarAdapters) {
  var id: String by __fields

  var maxPollingSeconds: Int? by __fields

  /**
   * Unlike the other properties, status is written through
   * ConsumerBankingAsyncJobStatus_ResponseAdapter on its way into the fields.
   */
  var status: ConsumerBankingAsyncJobStatus by BuilderProperty(ConsumerBankingAsyncJobStatus_ResponseAdapter)

  var payload: ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap? by __fields

  init {
    // Set at construction, so every built map carries the concrete type name even if the caller
    // never sets it.
    __typename = "ConsumerBankingGooglePayInAppProvisioningAsyncJob"
  }

  /**
   * The map class delegates every lookup to the field map passed here.
   */
  override fun build(): ConsumerBankingGooglePayInAppProvisioningAsyncJobMap =
      ConsumerBankingGooglePayInAppProvisioningAsyncJobMap(__fields)
}

/*
 * Collects the fields of an Apple Pay provisioning job into the inherited __fields map, then wraps
 * that map as a ConsumerBankingApplePayInAppProvisioningAsyncJobMap when build is called, which
 * makes it usable as a ConsumerBankingAsyncJobMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAsyncJobStatus_ResponseAdapter

/**
 * An apple wallet provisioning async job.
 */
@DataBuilderDsl
public class ConsumerBankingApplePayInAppProvisioningAsyncJobBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingApplePayInAppProvisioningAsyncJobMap>(customScalarAdapters) {
  public var id: String by __fields

  /**
   * The maximum number of seconds to poll for job completion.
   */
  public var maxPollingSeconds: Int? by __fields

  /**
   * Unlike the plain map-backed properties, status is read and written through
   * ConsumerBankingAsyncJobStatus_ResponseAdapter.
   */
  public var status: ConsumerBankingAsyncJobStatus by
      BuilderProperty<ConsumerBankingAsyncJobStatus>(ConsumerBankingAsyncJobStatus_ResponseAdapter)

  init {
    // Set at construction, before any caller's block runs.
    __typename = "ConsumerBankingApplePayInAppProvisioningAsyncJob"
  }

  override fun build(): ConsumerBankingApplePayInAppProvisioningAsyncJobMap =
      ConsumerBankingApplePayInAppProvisioningAsyncJobMap(__fields)
}

/*
 * Collects payload fields into the inherited __fields map, then wraps that map in the typed
 * payload map. The typename is assigned when the builder is created, before any caller block runs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("UNCHECKED_CAST", "RedundantExplicitType")
@DataBuilderDsl
public class ConsumerBankingInitiateGooglePayInAppProvisioningPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingInitiateGooglePayInAppProvisioningPayloadMap>(customScalarAdapters) {
  /**
   * Because the property is delegated to the map, its value is stored under the key "asyncJob" and
   * may be null.
   */
  public var asyncJob: ConsumerBankingGooglePayInAppProvisioningAsyncJobMap? by __fields

  init {
    __typename = "ConsumerBankingInitiateGooglePayInAppProvisioningPayload"
  }

  /**
   * Call this after all fields are set, because the result is built from whatever __fields holds
   * at that moment.
   */
  override fun build(): ConsumerBankingInitiateGooglePayInAppProvisioningPayloadMap =
      ConsumerBankingInitiateGooglePayInAppProvisioningPayloadMap(__fields)
}

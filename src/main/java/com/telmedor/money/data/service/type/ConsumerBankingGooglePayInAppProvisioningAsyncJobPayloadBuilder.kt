/*
 * Collects fields for a ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap and presets
 * its type name in init. build wraps the collected __fields in that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap>(customScalarAdapters) {
  /**
   * Runs at construction, before any caller block sets fields, so a built map carries this name
   * unless it is overwritten.
   */
  init {
    __typename = "ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload"
  }

  override fun build(): ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap = ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap(__fields)
}

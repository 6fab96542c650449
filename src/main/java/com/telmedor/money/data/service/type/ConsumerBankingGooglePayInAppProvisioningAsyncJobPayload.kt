/*
 * Describes the payload object type, which declares no interfaces, and serves as the factory for
 * payload builders. The job builder's payload field holds a
 * ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload {
  companion object : BuilderFactory<ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload")
        .build()

    /**
     * Returns a new builder on every call, so builders are never shared between callers.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadBuilder =
        ConsumerBankingGooglePayInAppProvisioningAsyncJobPayloadBuilder(customScalarAdapters)
  }
}

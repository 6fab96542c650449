/*
 * Describes the provisioning async job object type to the GraphQL layer and acts as the factory
 * for its builders through the companion object.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingGooglePayInAppProvisioningAsyncJob {
  companion object : BuilderFactory<ConsumerBankingGooglePayInAppProvisioningAsyncJobBuilder> {
    /**
     * Declared as implementing ConsumerBankingAsyncJob, so it can stand where that interface type
     * is expected.
     */
    val type: ObjectType = ObjectType.Builder("ConsumerBankingGooglePayInAppProvisioningAsyncJob")
        .interfaces(listOf(ConsumerBankingAsyncJob.type)).build()

    /**
     * Each call yields a fresh builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingGooglePayInAppProvisioningAsyncJobBuilder =
        ConsumerBankingGooglePayInAppProvisioningAsyncJobBuilder(customScalarAdapters)
  }
}

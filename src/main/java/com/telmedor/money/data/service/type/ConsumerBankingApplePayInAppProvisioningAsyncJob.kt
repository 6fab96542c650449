/*
 * Registers the Apple Pay in-app provisioning job as a GraphQL object type implementing the
 * ConsumerBankingAsyncJob interface. Its companion object also acts as the factory for this job's
 * builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * An apple wallet provisioning async job.
 */
public class ConsumerBankingApplePayInAppProvisioningAsyncJob {
  public companion object : BuilderFactory<ConsumerBankingApplePayInAppProvisioningAsyncJobBuilder>
      {
    /**
     * The GraphQL object type, implementing ConsumerBankingAsyncJob.
     */
    public val type: ObjectType = ObjectType.Builder("ConsumerBankingApplePayInAppProvisioningAsyncJob")
        .interfaces(listOf(ConsumerBankingAsyncJob.type))
        .build()

    /**
     * Each call passes the given scalar adapters to a fresh builder, so separate calls never share
     * field state.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingApplePayInAppProvisioningAsyncJobBuilder =
        ConsumerBankingApplePayInAppProvisioningAsyncJobBuilder(customScalarAdapters)
  }
}

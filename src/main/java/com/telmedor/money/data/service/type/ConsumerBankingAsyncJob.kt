/*
 * Declares the ConsumerBankingAsyncJob GraphQL interface type, which concrete job types such as
 * the Apple Pay provisioning job list among their interfaces.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

/**
 * An asynchronous job.
 */
public class ConsumerBankingAsyncJob {
  public companion object : BuilderFactory<OtherConsumerBankingAsyncJobBuilder> {
    /**
     * The GraphQL interface type.
     */
    public val type: InterfaceType = InterfaceType.Builder("ConsumerBankingAsyncJob").build()

    /**
     * Building against the interface itself yields an OtherConsumerBankingAsyncJobBuilder, not any
     * concrete job's builder.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingAsyncJobBuilder = OtherConsumerBankingAsyncJobBuilder(customScalarAdapters)
  }
}

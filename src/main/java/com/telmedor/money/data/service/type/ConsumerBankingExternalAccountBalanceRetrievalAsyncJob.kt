/*
 * Describes the balance-retrieval async job schema type, which is declared as implementing
 * ConsumerBankingAsyncJob, and creates builders for that job through its companion.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ConsumerBankingExternalAccountBalanceRetrievalAsyncJob {
  public companion object : BuilderFactory<ConsumerBankingExternalAccountBalanceRetrievalAsyncJobBuilder> {
    /**
     * Listing ConsumerBankingAsyncJob.type as an interface records that this object type
     * implements that job type.
     */
    public val type: ObjectType =
        ObjectType.Builder("ConsumerBankingExternalAccountBalanceRetrievalAsyncJob")
        .interfaces(listOf( 
          ConsumerBankingAsyncJob.type
          ))
        .build()

    /**
     * Returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingExternalAccountBalanceRetrievalAsyncJobBuilder =
        ConsumerBankingExternalAccountBalanceRetrievalAsyncJobBuilder(customScalarAdapters)
  }
}

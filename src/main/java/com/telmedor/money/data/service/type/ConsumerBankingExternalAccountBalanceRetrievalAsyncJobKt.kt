/*
 * Adds a builder-scope shortcut that creates a job builder with the scope's scalar adapters, runs
 * the block on it, and then builds it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingExternalAccountBalanceRetrievalAsyncJob(block:
    ConsumerBankingExternalAccountBalanceRetrievalAsyncJobBuilder.() -> Unit):
    ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap =
    ConsumerBankingExternalAccountBalanceRetrievalAsyncJobBuilder(customScalarAdapters).apply(block).build()

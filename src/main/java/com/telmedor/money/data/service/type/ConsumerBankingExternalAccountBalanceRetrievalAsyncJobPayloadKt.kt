/*
 * Top-level DSL entry that builds a balance-retrieval async job payload map inside an Apollo
 * builder scope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The scope's scalar adapters seed the builder, and the block fills fields before build.
 */
public inline fun BuilderScope.buildConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload(block: ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadBuilder.() -> Unit): ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadMap = ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadBuilder(customScalarAdapters).apply(block).build()

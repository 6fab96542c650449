/*
 * Runs a configuration block on a fresh account builder that uses the scope's scalar adapters,
 * then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingExternalAccount(block: ConsumerBankingExternalAccountBuilder.() -> Unit): ConsumerBankingExternalAccountMap = ConsumerBankingExternalAccountBuilder(customScalarAdapters).apply(block).build()

/*
 * Scope shortcut that creates a builder with the scope's scalar adapters, runs the caller's block
 * on it, and returns the built map.
 */
@file:JvmName("PendingConsumerBankingExternalAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.`buildPendingConsumerBankingExternalAccount`(block: PendingConsumerBankingExternalAccountBuilder.() -> Unit): PendingConsumerBankingExternalAccountMap = PendingConsumerBankingExternalAccountBuilder(customScalarAdapters).apply(block).build()

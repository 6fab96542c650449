/*
 * Builds a transfer payload map inside a BuilderScope: it creates a builder with the scope's
 * scalar adapters, runs the block on it, then calls build.
 */
@file:JvmName("CreateConsumerBankingInternalTransferPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCreateConsumerBankingInternalTransferPayload(block: CreateConsumerBankingInternalTransferPayloadBuilder.() -> Unit) : CreateConsumerBankingInternalTransferPayloadMap = CreateConsumerBankingInternalTransferPayloadBuilder(customScalarAdapters).apply(block).build()

/*
 * Fixes the JVM class name of the builder entry point below.
 */
@file:JvmName("ActivateConsumerBankingCardPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Inlined: it reuses the scope's scalar adapters, applies the block to a new builder, and returns
 * the built map.
 */
public inline fun BuilderScope.buildActivateConsumerBankingCardPayload(block:
    ActivateConsumerBankingCardPayloadBuilder.() -> Unit): ActivateConsumerBankingCardPayloadMap =
    ActivateConsumerBankingCardPayloadBuilder(customScalarAdapters).apply(block).build()
